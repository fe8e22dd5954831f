/*
 * A circle given by its center and its radius in the squared measure of Point2.distance2, as
 * Triangle2.circumcircle makes it; the radius is infinite for three points on a line.
 */
package pi6.geom;

//---------------------------------------------------------

/** A 2D Circle class.
*/
public final class Circle2
   {
   /** Constructor, giving center C and squared radius R.
   */
   public Circle2 (Point2 C, double R)
      {
      c = C;
      r = R;
      }

   /** Center of the circle.
   */
   public final Point2 c;

   /** Squared radius of the circle.
   */
   public final double r;
   }
