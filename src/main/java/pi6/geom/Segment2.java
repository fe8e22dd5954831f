/*
 * A Line2 printed with the tag " Sg"; Triangle2.dualEdge builds it between the circumcenters of
 * two real triangles.
 */
package pi6.geom;

//---------------------------------------------------------

/** Segment is a finite line between two points.
*/
public final class Segment2 extends Line2
   {
   /** Constructor, gives the points of a and b of this segment.
   */
   public Segment2 (Point2 A, Point2 B) { super(A,B); }

   /** Return a String representation of this segment.
   */
   public final String toString()
      {
      // Same format as Line2.toString except for the "Sg" prefix.
      return new String(" Sg[" + a.toString() + "|" + b.toString() + "]");
      }
   }
