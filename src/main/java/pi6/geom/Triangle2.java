/*
 * Triangle node of a linked triangulation, where half-plane nodes with only a and b stand for the
 * outside beyond a boundary edge. find walks from triangle to triangle across edges to locate a
 * point. circumcircle caches a circle used by the containment test and as the dual vertex.
 * reportRegions does a depth-first walk that collects each vertex with the polygon of
 * circumcenters around it. Static flags shared by all triangles and points mark what one report
 * has already visited.
 */
package pi6.geom;

import java.util.Vector;

//---------------------------------------------------------

/** A 2D Triangle class with in-circle test.
    This triangle class also supports special half-plane triangles,
    that have no c-vertex, and have no circum-circle.
*/
public final class Triangle2
   {
   /** Constructor for standard triangle, a,b,c are the vertices.
       The vertices are ordered counter-clockwise, if they
       are not already.
   */
   public Triangle2 (Point2 A, Point2 B, Point2 C)
      {
      a = A;

      // Only C right of A->B (result 2) is clockwise; C left of or on the line keeps the order.
      if (C.pointLineTest(A,B) == 2)
         {
         // points not in counterclockwise order ...
         System.out.println("Warning, Triangle2(A,B,C) expects points in counterclockwise order.");
         System.out.println("" + A + B + C);

         //... fix it:
         b = C;
         // Swapping B and C reverses the winding, so edge tests in find and findnext see a
         // consistent orientation.
         c = B;
         }

      else
         {
         b = B;
         c = C;
         }

      // The circle is cached in circum for circumcircle_contains and reportRegion; half-plane
      // triangles never get one.
      circumcircle();

      // initialize region reporting flags:
      visitflag = visitTrValue;
      // A new triangle and its points take the current flag values, so they count as visited until
      // reportRegions flips the statics.
      a.visitflag = visitPtValue;
      b.visitflag = visitPtValue;
      c.visitflag = visitPtValue;
      }

   /** Constructor for half-plane, a, b are the vertices of the line.
   */
   public Triangle2 (Point2 A, Point2 B)
      {
      a = A;
      b = B;
      // c stays null and circum is never computed, so code that reads c or circum checks halfplane
      // first.
      halfplane = true;

      // initialize region reporting flags:
      visitflag = visitTrValue;
      a.visitflag = visitPtValue;
      b.visitflag = visitPtValue;
      }

   /** The point location routine starts the search using this routine.
   */
   public final Triangle2 find (Point2 p)
      {
      // A result of 2 or more means p lies past this edge, so the search crosses to that neighbor;
      // passing this lets findnext skip the edge it came through.
      if (p.pointLineTest(a,b) >= 2)
         return abnext.findnext(p, this);
      // A half-plane has only edge ab, so passing that test ends the search.
      if (halfplane)
         return this;
      if (p.pointLineTest(b,c) >= 2)
         return bcnext.findnext(p, this);
      if (p.pointLineTest(c,a) >= 2)
         return canext.findnext(p, this);
      // p passed all three edge tests, so this triangle holds it.
      return this;
      }

   /** Recursive routine continues the search for a triangle containing
       the point p. If we come to one from one side, the other sides
       are already checked, only the remaining two sides need to be validated.
   */
   private Triangle2 findnext (Point2 p, Triangle2 v)
      {
      if (halfplane)
         {
         // Results 3 and 4 move along the outside to canext or bcnext. A result of 2 is reported
         // but still followed across ab.
         switch (p.pointLineTest(a,b))
            {
            case 0:
            case 1:  return this;
            case 2:  System.out.println("Should not happen: point not in halfplane.");
                     return abnext.findnext(p, this);
            case 3:  return canext.findnext(p, this);
            case 4:  return bcnext.findnext(p, this);
            }
         }

      Point2 p1, p2, p3;
      Triangle2 t1, t2;

      // Relabels so p1→p2 and p2→p3 are the two edges not shared with v, with t1 and t2 behind
      // them. For example, arriving from abnext tests bc toward bcnext, then ca toward canext. The
      // last branch covers arrival from canext.
      if (abnext == v)
         {
         p1 = b; p2 = c; p3 = a;
         t1 = bcnext; t2 = canext;
         }
      else if (bcnext == v)
         {
         p1 = c; p2 = a; p3 = b;
         t1 = canext; t2 = abnext;
         }
      else
         {
         p1 = a; p2 = b; p3 = c;
         t1 = abnext; t2 = bcnext;
         }

      if (p.pointLineTest(p1,p2) >= 2)
         return t1.findnext(p, this);
      if              (p.pointLineTest(p2,p3) >= 2)
         return t2.findnext(p, this);
      return this;
      }

   /** Switch neighbors.
   */
   public final void switchNeighbors (Triangle2 Old, Triangle2 New)
      {
      // Only the first matching pointer is replaced; on a miss the neighbors stay unchanged and a
      // message is printed.
      if      (abnext == Old) abnext = New;
      else if (bcnext == Old) bcnext = New;
      else if (canext == Old) canext = New;
      else System.out.println("Error, switchNeighbors can't find Old."+ Old);
      }

   /** Return neighbor opposite vertex p, in counter-clockwise order.
   */
   public final Triangle2 neighborCCW (Point2 p)
      {
      // Returns the neighbor across the edge ending at p in a→b→c order; neighborCW uses the edge
      // starting at p. Both return null if p is not a vertex.
      if      (a == p) return canext;
      else if (b == p) return abnext;
      else if (c == p) return bcnext;

      System.out.println("Error, neighbor can't find p: " + p);
      return null;
      }

   /** Return neighbor opposite vertex p, in clockwise order.
   */
   public final Triangle2 neighborCW (Point2 p)
      {
      if      (a == p) return abnext;
      else if (b == p) return bcnext;
      else if (c == p) return canext;

      System.out.println("Error, neighbor can't find p: " + p);
      return null;
      }

   /** Create circum-circle of triangle.
   */
   public final Circle2 circumcircle ()
      {
      // u and v are (|a|²−|b|²)/2 and (|b|²−|c|²)/2, and den is the determinant of a−b and b−c;
      // Cramer's rule on the two bisector equations gives the center. Example: a=(0,0), b=(2,0),
      // c=(0,2) gives u=−2, v=0, den=4, center (1,1).
      double u = ( (a.x - b.x)*(a.x + b.x) + (a.y - b.y)*(a.y + b.y) )/2;
      double v = ( (b.x - c.x)*(b.x + c.x) + (b.y - c.y)*(b.y + c.y) )/2;
      double den = (a.x - b.x)*(b.y - c.y) - (b.x - c.x)*(a.y - b.y);

      // den is zero for collinear points; the circle then gets infinite radius at a, so the
      // containment test is true for any finite distance.
      if (den == 0)
         {
         circum = new Circle2(a, Double.POSITIVE_INFINITY);
         }

      else
         {
         Point2 cen = new Point2( (u*(b.y - c.y) - v*(a.y - b.y))/den,
                                  (v*(a.x - b.x) - u*(b.x - c.x))/den );
         // The radius is stored in the same distance2 measure that circumcircle_contains compares
         // against.
         circum = new Circle2(cen, cen.distance2(a));
         }

      return circum;
      }

   /** Test if point p is contained in circum-circle of triangle.
   */
   public final boolean circumcircle_contains (Point2 p)
      {
      // The comparison is strict, so a point exactly on the circle is not contained.
      if (circum.r > circum.c.distance2(p))
         return true;
      else return false;
      }

   /** Report all regions of triangulation.
   */
   protected final Vector reportRegions ()
      {
      // invalidate all nodes by toggling the visitflag:
      visitTrValue = !visitTrValue;
      // Every node was last marked with the old values, so flipping the shared statics makes all
      // of them unvisited at once, with no pass to reset them.
      visitPtValue = !visitPtValue;

      // Entries alternate: a vertex, then its region polygon, in the order the walk first meets
      // each vertex.
      Vector v = new Vector();
      reportMoreRegions(v);
      return v;
      }

   /** Continue region reporting.
   */
   private void reportMoreRegions (Vector v)
      {
      // This triangle is marked before recursing, so neighbors cannot walk back into it.
      visitflag = visitTrValue;

      if (a.visitflag != visitPtValue)
         {
         a.visitflag = visitPtValue;
         v.add(a);
         v.add(reportRegion(a));
         }

      if (b.visitflag != visitPtValue)
         {
         b.visitflag = visitPtValue;
         v.add(b);
         v.add(reportRegion(b));
         }

      // Half-planes have no c, so only a and b are reported from them.
      if (!halfplane && c.visitflag != visitPtValue)
         {
         c.visitflag = visitPtValue;
         v.add(c);
         v.add(reportRegion(c));
         }

      // Recursion assumes all three neighbor pointers are set, including on half-planes.
      if (abnext.visitflag != visitTrValue) abnext.reportMoreRegions(v);
      if (bcnext.visitflag != visitTrValue) bcnext.reportMoreRegions(v);
      if (canext.visitflag != visitTrValue) canext.reportMoreRegions(v);
      }

   /** Return one region around p.
   */
   protected final Polygon2 reportRegion (Point2 p)
      {
      Polygon2 poly = new Polygon2();
      Polygon2 poly2 = null;

      poly.setClosed();
      Triangle2 t = this;

      // When this and its ab neighbor are both half-planes, the region comes from p's Bisector
      // with the other vertex, stored as two points. If neither vertex case matches, an empty
      // non-closed polygon is returned.
      if ( halfplane && abnext.halfplane )
         {
         poly.setNonClosed();

         if (p == a && b == canext.a)
            {
            Line2 l = a.Bisector(b);
            poly.appendPoint(l.getPointA());
            poly.appendPoint(l.getPointB());
            }
         else if (p == b && a == bcnext.b)
            {
            Line2 l = b.Bisector(a);
            poly.appendPoint(l.getPointA());
            poly.appendPoint(l.getPointB());
            }

         return poly;
         }

      // Circles p clockwise until it is back at this, adding each real triangle's circumcenter.
      do
         {
         if (!t.halfplane) poly.appendPoint(t.circum.c);
         else
            {
            poly.setNonClosed();

            // At a half-plane the end point b of the dual ray is added. If the next triangle is
            // real, the points gathered so far move to poly2 and a fresh polygon starts with the
            // ray end.
            if (t.neighborCW(p).halfplane)
               poly.appendPoint(t.dualEdge(t.neighborCCW(p)).b);
            else
               {
               poly2 = poly;
               poly = new Polygon2();
               poly.appendPoint(t.dualEdge(t.neighborCW(p)).b);
               }
            }

         t = t.neighborCW(p);
         }
      while (!(t == this));

      // The earlier points go after the later ones, so the result begins at the point where the
      // fresh polygon was started.
      if (poly2 != null) poly.appendAllPoints(poly2);

      return poly;
      }

   /** Return the edge dual to the edge shared with neighbor triangle t.
   *  Not defined if this and t are both half-planes.
   */
   private Line2 dualEdge (Triangle2 t)
      {
      // The ray starts at the real triangle's circumcenter and points along (−(b.y−a.y), b.x−a.x),
      // the half-plane edge turned a quarter turn counterclockwise. For example, edge (0,0)→(1,0)
      // gives the direction (0,1).
      if (t.halfplane)
         {
         if (this.halfplane)
            {
            System.out.println("Warning, no dual edge between two halfplanes.");
            System.out.println("" + this + t);
            return null;
            }

         else return new Ray2(this.circum.c,
                              new Point2(this.circum.c.x - (t.b.y - t.a.y),
                                         this.circum.c.y + (t.b.x - t.a.x)));
         }

      else if (this.halfplane)
         return new Ray2(t.circum.c,
                         new Point2(t.circum.c.x - (this.b.y - this.a.y),
                                    t.circum.c.y + (this.b.x - this.a.x)));
      // Two real triangles give the segment between their circumcenters.
      return new Segment2(this.circum.c, t.circum.c);
      }

   /** Return a String representation of this triangle.
   */
   public final String toString()
      {
      // A half-plane prints only its two vertices.
      String res = " Tr[" + a.toString() + "|" + b.toString();

      if (!halfplane)
         res += "|" + c.toString();

      res += "]";
      return res;
      }

   /** Vertices of the triangle.
       Vertices a->b->c are organized in counter-clockwise order,
       neighbor abnext is opposite of vertex c, etc.
       halfplane is a special type of triangle, with only vertices a and b.
   */
   protected  Point2 a, b, c;

   /** If this triangle represents the half-plane starting from
       a->b (cw->ccw).
       So for half-plane neighbours: abnext is one of the infinite
       neighbours of a, bcnext is opposite vertex a on infinity etc.
   */
   protected boolean halfplane = false;

   /** Triangle neighbors in counter-clock wise order:
       abnext is opposite of vertex c, etc.
   */
   protected  Triangle2 abnext, bcnext, canext;

   /** Circum-circle of this triangle.
   */
   private  Circle2 circum;

   /** Flag for region reporting: this node already visited if value is equal to
   *  the current global static variable visitTrValue.
   */
   private boolean visitflag;

   /** Initial values for reportRegions routine.
   */
   private static boolean visitTrValue = false;
   /**
    * These statics are shared by every Triangle2 and flipped by each report; a node counts as
    * visited when its flag equals the current value.
    */
   private static boolean visitPtValue = false;
   }
