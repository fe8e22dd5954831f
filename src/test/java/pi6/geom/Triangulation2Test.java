/*
 * Tests of Triangulation2: the Delaunay property and the regions for random points, point
 * location inside and outside the hull, and the cases of few, collinear and repeated points.
 */
package pi6.geom;

import static org.junit.Assert.*;
import java.util.Random;
import java.util.Vector;
import org.junit.Test;

//---------------------------------------------------------

/** Tests of the triangulation.
*/
public class Triangulation2Test
   {
   /** Random points give a Delaunay triangulation and their Voronoi regions.
   */
   @Test
   public void randomPoints ()
      {
      Random rnd = new Random(6);
      Triangulation2 tr = new Triangulation2();
      Vector pts = new Vector();
      for (int i = 0; i < 50; i++)
         {
         Point2 p = new Point2(rnd.nextInt(1000), rnd.nextInt(1000));
         pts.add(p);
         tr.insert(p);
         }
      assertDelaunay(tr, pts);

      Vector v = tr.reportRegions();
      assertEquals(2*pts.size(), v.size());
      int closed = 0;
      for (int i = 0; i < v.size(); i += 2)
         {
         Point2 p = (Point2)v.get(i);
         assertTrue(pts.contains(p));
         assertEquals(i, v.indexOf(p));
         if (!v.get(i+1).toString().contains("cls")) continue;
         closed++;
         for (Object c : ((Polygon2)v.get(i+1)).getPoints())
            for (Object q : pts)
               assertTrue(((Point2)c).distance2(p) <= ((Point2)c).distance2((Point2)q) + 1e-6);
         }
      assertTrue(closed > 0);
      }

   /** A point outside the hull is in a half-plane, one inside in a triangle.
   */
   @Test
   public void location ()
      {
      Triangulation2 tr = square();
      assertTrue(tr.find(new Point2(5,1)).halfplane);
      assertFalse(tr.find(new Point2(1,0.5)).halfplane);
      }

   /** Few, collinear, repeated points and points on edges.
   */
   @Test
   public void specialCases ()
      {
      Triangulation2 tr = new Triangulation2();
      Point2 a = new Point2(0,0), b = new Point2(2,0);
      tr.insert(a);
      tr.insert(b);
      Vector v = tr.reportRegions();
      assertEquals(4, v.size());
      for (Object q : ((Polygon2)v.get(1)).getPoints())
         assertEquals(a.distance2((Point2)q), b.distance2((Point2)q), 0);

      tr.insert(new Point2(1,0));
      tr.insert(new Point2(5,0));
      tr.insert(new Point2(-3,0));
      tr.insert(new Point2(1,1));
      tr.insert(new Point2(1,1));
      assertEquals(6, tr.reportRegions().size()/2);

      tr = square();
      Vector pts = new Vector();
      pts.add(new Point2(2,2));
      pts.add(new Point2(2,0));
      tr.insert((Point2)pts.get(0));
      tr.insert((Point2)pts.get(1));
      v = tr.reportRegions();
      for (int i = 0; i < v.size(); i += 2)
         pts.add(v.get(i));
      assertDelaunay(tr, pts);
      }

   /** Return a triangulation of the corners of a square.
   */
   private static Triangulation2 square ()
      {
      Triangulation2 tr = new Triangulation2();
      tr.insert(new Point2(0,0));
      tr.insert(new Point2(4,0));
      tr.insert(new Point2(4,4));
      tr.insert(new Point2(0,4));
      return tr;
      }

   /** Assert that no point of pts lies inside the circle of any real triangle.
   */
   private static void assertDelaunay (Triangulation2 tr, Vector pts)
      {
      Vector nodes = new Vector();
      nodes.add(tr.find((Point2)pts.get(0)));
      for (int i = 0; i < nodes.size(); i++)
         {
         Triangle2 t = (Triangle2)nodes.get(i);
         for (Triangle2 n : new Triangle2[] {t.abnext, t.bcnext, t.canext})
            if (!nodes.contains(n)) nodes.add(n);
         if (!t.halfplane)
            for (Object p : pts)
               assertFalse(t + " " + p, p != t.a && p != t.b && p != t.c
                                        && t.circumcircle_contains((Point2)p));
         }
      }
   }
