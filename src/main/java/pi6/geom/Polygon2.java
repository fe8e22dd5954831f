/*
 * Collects points in order in a Vector, with a flag telling whether the polygon closes or has an
 * end at infinity. Triangle2.reportRegion fills one per region.
 */
package pi6.geom;

import java.util.Vector;

//---------------------------------------------------------

/** A 2D Polygon class - supports unbounded polygons.
*/
public final class Polygon2
   {
   /** Constructor.
   */
   public Polygon2 ()
      {
      // New polygons start non-closed with no points.
      isClosed = false;
      }

   /** Mark as closed.
   */
   public final void setClosed ()
      {
      isClosed = true;
      }

   /** Mark as non-closed.
   */
   public final void setNonClosed ()
      {
      isClosed = false;
      }

   /** Return number of points.
   */
   public final int getNumPoints ()
      {
      return PointList.size();
      }

   /** Return all points.
   */
   public final Vector getPoints ()
      {
      // Returns the internal Vector itself, so changes made by callers change this polygon.
      return PointList;
      }

   /** Add a point.
   */
   public final void appendPoint (Point2 p)
      {
      PointList.add(p);
      }

   /** Add all points of polygon.
   */
   public final void appendAllPoints (Polygon2 p)
      {
      // Appends references to all of p's points in p's order after the existing points.
      PointList.addAll(p.PointList);
      }

   /** Return a String representation of this polygon.
   */
   public final String toString()
      {
      String cl;

      if (isClosed)
         cl = " cls";
      else
         cl = " non";

      // E.g. a closed polygon with three points prints as " Pg[3 cls|[...]]", and the inner list
      // uses Vector's own bracketed format.
      return new String(" Pg[" + getNumPoints() + cl
                        + "|" + PointList + "]");
      }

   /** Flag if polygon is closed, or non-closed (a vertex is at infinity).
   */
   private boolean isClosed;

   /** The list of points defining the polygon.
   */
   private final Vector PointList = new Vector();
   }
