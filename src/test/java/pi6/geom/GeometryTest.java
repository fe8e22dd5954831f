/*
 * Tests of the in-circle test of Triangle2, the rules of Point2, and the printed forms of the
 * list, line and polygon classes.
 */
package pi6.geom;

import static org.junit.Assert.*;
import org.junit.Test;

//---------------------------------------------------------

/** Tests of the geometry classes.
*/
public class GeometryTest
   {
   /** A triangle orders its points counter-clockwise and tests its circum-circle.
   */
   @Test
   public void triangleCircumcircle ()
      {
      Point2 a = new Point2(0,0), b = new Point2(2,0), c = new Point2(0,2);
      Triangle2 t = new Triangle2(a, c, b);
      assertSame(b, t.b);
      assertSame(c, t.c);

      Circle2 cc = t.circumcircle();
      assertEquals(1.0, cc.c.x, 0);
      assertEquals(1.0, cc.c.y, 0);
      assertTrue(t.circumcircle_contains(new Point2(1.5,1.5)));
      assertFalse(t.circumcircle_contains(new Point2(2,2)));
      assertFalse(t.circumcircle_contains(new Point2(3,3)));

      Triangle2 flat = new Triangle2(a, b, new Point2(1,0));
      assertEquals(Double.POSITIVE_INFINITY, flat.circumcircle().r, 0);
      }

   /** The five answers of pointLineTest, distance2 and Bisector.
   */
   @Test
   public void pointRules ()
      {
      Point2 a = new Point2(0,0), b = new Point2(2,0);
      assertEquals(0, new Point2(2,0).pointLineTest(a,b));
      assertEquals(1, new Point2(1,1).pointLineTest(a,b));
      assertEquals(2, new Point2(1,-1).pointLineTest(a,b));
      assertEquals(3, new Point2(-1,0).pointLineTest(a,b));
      assertEquals(4, new Point2(3,0).pointLineTest(a,b));
      assertEquals(13.0, a.distance2(new Point2(2,3)), 0);

      Line2 l = new Point2(1,1).Bisector(new Point2(3,2));
      for (Point2 q : new Point2[] {l.getPointA(), l.getPointB()})
         assertEquals(q.distance2(new Point2(1,1)), q.distance2(new Point2(3,2)), 1e-12);
      assertTrue(l.getPointA().distance2(l.getPointB()) > 0);
      }

   /** Lists, lines and polygons print in their forms.
   */
   @Test
   public void printing ()
      {
      Point2 a = new Point2(0,1), b = new Point2(2,3);
      DList list = new DList();
      list.append(a);
      list.append(b);
      assertEquals("  Pt[0.0|1.0]\n  Pt[2.0|3.0]\n", list.toString());
      assertEquals(" Ry[ Pt[0.0|1.0]| Pt[2.0|3.0]]", new Ray2(a,b).toString());
      assertEquals(" Sg[ Pt[0.0|1.0]| Pt[2.0|3.0]]", new Segment2(a,b).toString());

      Polygon2 p = new Polygon2();
      p.appendPoint(a);
      assertEquals(" Pg[1 non|[ Pt[0.0|1.0]]]", p.toString());
      p.setClosed();
      p.appendPoint(b);
      assertEquals(" Pg[2 cls|[ Pt[0.0|1.0],  Pt[2.0|3.0]]]", p.toString());
      }
   }
