/*
 * A point in the plane, kept in a DList by the triangulation. pointLineTest tells on which side of
 * a directed line the point lies, distance2 measures squared distance, and Bisector gives the line
 * of points equally far from this point and another. visitflag marks points already reported.
 */
package pi6.geom;

//---------------------------------------------------------

/** A 2D Point class.
*/
public final class Point2 extends DListElement
   {
   /** Constructor, giving the coordinates.
   */
   public Point2 (double X, double Y)
      {
      x = X;
      y = Y;
      }

   /** Test where this point lies against the directed line a->b:
       0 on the segment a-b (ends included), 1 left, 2 right,
       3 on the line before a, 4 on the line beyond b.
   */
   public final int pointLineTest (Point2 a, Point2 b)
      {
      // The sign of the cross product gives the side; on the line, the dot product with a->b
      // tells before a, between, or beyond b.
      double cross = (b.x - a.x)*(y - a.y) - (b.y - a.y)*(x - a.x);
      if (cross > 0) return 1;
      if (cross < 0) return 2;

      double dot = (b.x - a.x)*(x - a.x) + (b.y - a.y)*(y - a.y);
      if (dot < 0) return 3;
      if (dot > a.distance2(b)) return 4;
      return 0;
      }

   /** Return the squared distance to p.
   */
   public final double distance2 (Point2 p)
      {
      return (x - p.x)*(x - p.x) + (y - p.y)*(y - p.y);
      }

   /** Return the perpendicular bisector of this point and b.
   */
   public final Line2 Bisector (Point2 b)
      {
      // The line runs through the midpoint, along this->b turned a quarter turn counterclockwise.
      Point2 m = new Point2((x + b.x)/2, (y + b.y)/2);
      return new Line2(m, new Point2(m.x - (b.y - y), m.y + (b.x - x)));
      }

   /** Returns a String representation of this point.
   */
   public final String toString()
      {
      return new String(" Pt[" + x + "|" + y + "]");
      }

   /** Coordinates of this point.
   */
   public final double x, y;

   /** Flag for region reporting, see Triangle2.visitflag.
   */
   boolean visitflag;
   }
