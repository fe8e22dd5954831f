/*
 * Holds a pair of points and prints them; Ray2 and Segment2 reuse the stored points and change
 * only the printed tag.
 */
package pi6.geom;

//---------------------------------------------------------

/** Line is a base class handling lines between
*  two points.
*/
public class Line2
   {
   /** Constructor, giving two points as arguments.
   */
   public Line2 (Point2 A, Point2 B)
      {
      // The given points are kept by reference, not copied.
      a = A;
      b = B;
      }

   /** Return point A.
   */
   public final Point2 getPointA()
      {
      return a;
      }

   /** Return point B.
   */
   public final Point2 getPointB()
      {
      return b;
      }

   /** Returns a String representation of this line.
   */
   public String toString()
      {
      // Output looks like " Ln[A|B]", using each point's toString.
      return new String(" Ln[" + a.toString() + "|" + b.toString() + "]");
      }

   /** The two points of this line.
   */
   final Point2 a, b;
   }
