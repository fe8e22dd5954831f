/*
 * A Line2 printed with the tag " Ry"; Triangle2.dualEdge uses it for a dual edge that runs out to
 * infinity.
 */
package pi6.geom;

//---------------------------------------------------------

/** Ray is a line starting at point a, running through point b.
*/
public final class Ray2 extends Line2
   {
   /** Constructor.
   */
   public Ray2 (Point2 A, Point2 B) { super(A,B); }

   /** Return a String representation of this ray.
   */
   public final String toString()
      {
      // Same format as Line2.toString except for the "Ry" prefix.
      return new String(" Ry[" + a.toString() + "|" + b.toString() + "]");
      }
   }
