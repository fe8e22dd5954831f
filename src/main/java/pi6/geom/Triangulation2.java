/*
 * Builds the linked Delaunay triangulation that Triangle2 walks. Each point is located with
 * Triangle2.find, the node holding it is split into three, and edges opposite the new point are
 * flipped while the node across them holds it in its circle. A half-plane (a,b) counts as the
 * triangle a, b, infinity, so the same split and flips grow the hull. While all points lie on one
 * line the structure is the ring of half-planes along both sides of it, made anew for each point.
 */
package pi6.geom;

import java.util.Vector;

//---------------------------------------------------------

/** A 2D Delaunay triangulation with point location and region reports.
*/
public final class Triangulation2
   {
   /** Constructor for an empty triangulation.
   */
   public Triangulation2 ()
      {
      }

   /** Insert point p; a point equal to one already inserted is left out.
   */
   public void insert (Point2 p)
      {
      for (DListElement e = points.anchor; e != null; e = e.getNext())
         if (((Point2)e).x == p.x && ((Point2)e).y == p.y) return;

      points.append(p);
      if (points.anchor == p) return;

      // find would never return for a point on the line beyond its ends, so such a point goes
      // into the ring without it.
      if (node == null || node.halfplane && node.abnext.halfplane
                          && p.pointLineTest(node.a, node.b) != 1
                          && p.pointLineTest(node.a, node.b) != 2)
         {
         ring();
         return;
         }

      // Split the node holding p; a half-plane's missing c stands for the vertex at infinity.
      Triangle2 t = node.find(p);
      Point2[] v = { t.a, t.b, t.c };
      Triangle2[] n = { node(v[0], v[1], p), node(v[1], v[2], p), node(v[2], v[0], p) };
      Vector stack = new Vector();

      for (int i = 0; i < 3; i++)
         {
         glue(n[i], v[i], v[(i+1)%3], t.neighborCW(v[i]));
         glue(n[i], v[(i+1)%3], p, n[(i+1)%3]);
         stack.add(n[i]);
         }

      while (!stack.isEmpty())
         {
         // The last node checked and not flipped is a live node to start the next search from.
         t = (Triangle2)stack.remove(stack.size() - 1);
         node = t;

         // t is (p,q,r) counter-clockwise, u is (r,q,s) across the edge opposite p.
         Point2 q = (t.a == p) ? t.b : (t.b == p) ? t.c : t.a;
         Point2 r = (t.a == p) ? t.c : (t.b == p) ? t.a : t.b;
         Triangle2 u = t.neighborCW(q);
         Point2 s = (u.a == q) ? u.b : (u.b == q) ? u.c : u.a;

         if (u.halfplane ? p.pointLineTest(u.a, u.b) < 2 : u.circumcircle_contains(p))
            {
            Triangle2 n1 = node(p, q, s), n2 = node(p, s, r);
            glue(n1, p, q, t.neighborCW(p));
            glue(n1, q, s, u.neighborCW(q));
            glue(n2, s, r, u.neighborCW(s));
            glue(n2, r, p, t.neighborCW(r));
            glue(n1, s, p, n2);
            stack.add(n1);
            stack.add(n2);
            }
         }
      }

   /** Return the node holding p, a half-plane for a point outside the hull;
       null with fewer than two points.
   */
   public Triangle2 find (Point2 p)
      {
      if (node == null) return null;
      return node.find(p);
      }

   /** Report all regions: each point followed by its region polygon;
       empty with fewer than two points.
   */
   public Vector reportRegions ()
      {
      if (node == null) return new Vector();
      return node.reportRegions();
      }

   /** Return the inserted points as String.
   */
   public String toString()
      {
      return points.toString();
      }

   /** Make the ring of half-planes along both sides of the line through all points.
   */
   private void ring ()
      {
      // Points on one line are in line order when sorted by x, then by y.
      Vector s = new Vector();
      for (DListElement e = points.anchor; e != null; e = e.getNext())
         s.add(e);
      s.sort((e, f) -> ((Point2)e).x != ((Point2)f).x
                       ? Double.compare(((Point2)e).x, ((Point2)f).x)
                       : Double.compare(((Point2)e).y, ((Point2)f).y));

      int m = s.size() - 1;
      Triangle2[] up = new Triangle2[m], lo = new Triangle2[m];
      for (int i = 0; i < m; i++)
         {
         up[i] = new Triangle2((Point2)s.get(i), (Point2)s.get(i+1));
         lo[i] = new Triangle2((Point2)s.get(i+1), (Point2)s.get(i));
         }

      // At each end the half-planes of both sides meet.
      for (int i = 0; i < m; i++)
         {
         up[i].abnext = lo[i];
         lo[i].abnext = up[i];
         up[i].bcnext = (i < m-1) ? up[i+1] : lo[i];
         up[i].canext = (i > 0)   ? up[i-1] : lo[i];
         lo[i].bcnext = (i > 0)   ? lo[i-1] : up[i];
         lo[i].canext = (i < m-1) ? lo[i+1] : up[i];
         }

      node = up[0];
      }

   /** Make the node with vertices a, b, c counter-clockwise, where null is infinity.
   */
   private static Triangle2 node (Point2 a, Point2 b, Point2 c)
      {
      if (a == null) return new Triangle2(b, c);
      if (b == null) return new Triangle2(c, a);
      if (c == null) return new Triangle2(a, b);
      return new Triangle2(a, b, c);
      }

   /** Link t across its edge x->y with o, and o across y->x with t.
   */
   private static void glue (Triangle2 t, Point2 x, Point2 y, Triangle2 o)
      {
      // Links are set by edge, as two nodes of a ring may share more than one edge.
      link(t, x, y, o);
      link(o, y, x, t);
      }

   /** Set the neighbor of t across its edge x->y to o.
   */
   private static void link (Triangle2 t, Point2 x, Point2 y, Triangle2 o)
      {
      if (t.a == x && t.b == y) t.abnext = o;
      else if (t.b == x && t.c == y) t.bcnext = o;
      else t.canext = o;
      }

   /** The inserted points, in insertion order.
   */
   private final DList points = new DList();

   /** A live node of the triangulation, null with fewer than two points.
   */
   private Triangle2 node = null;
   }
