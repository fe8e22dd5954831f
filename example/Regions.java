/*
 * Example: triangulates the points given as X Y pairs on the command line, then prints the
 * points and each point with its Voronoi region. Run after the build:
 *    java -cp target/classes example/Regions.java 0 0 4 0 4 4 0 4 1 2
 */
import java.util.Vector;
import pi6.geom.Point2;
import pi6.geom.Triangulation2;

//---------------------------------------------------------

/** Prints the regions of the points given on the command line.
*/
public class Regions
   {
   /** Insert the points, then print them and their regions.
   */
   public static void main (String[] args)
      {
      Triangulation2 tr = new Triangulation2();
      for (int i = 0; i + 1 < args.length; i += 2)
         tr.insert(new Point2(Double.parseDouble(args[i]), Double.parseDouble(args[i+1])));

      System.out.print(tr);

      // The report alternates a point and its region.
      Vector v = tr.reportRegions();
      for (int i = 0; i < v.size(); i += 2)
         System.out.println(v.get(i) + " ->" + v.get(i+1));
      }
   }
