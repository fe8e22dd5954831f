/*
 * Keeps DListElement objects in a doubly linked chain with a head (anchor) and a tail (last). Only
 * appending at the tail is supported, and the actual splicing is done by DListElement.append.
 */
package pi6.geom;

//------------------------------------------------------------------------------

/** DList is a double-linked list.
*/
public final class DList
   {
   /** Append a new element.
   */
   public final void append (DListElement el)
      {
      // With a non-empty list the new element goes after the current tail; with an empty one it
      // becomes the anchor, and its stale links are cleared here.
      if (last != null)
         {
         last.append(el);
         }
      else
         {
         anchor     = el;
         el.nextElement = null;
         el.prevElement = null;
         }

      last = el;
      }

   /** Return entire list as String.
   */
   public final String toString()
      {
      DListElement t = anchor;
      StringBuffer str = new StringBuffer("");

      while (t != null)
         {
         // Each element gets its own line with a leading space, so an empty list gives an empty
         // string.
         str.append(" " + t.toString() + "\n");
         t = t.getNext();
         }

      return str.toString();
      }

   /**
   * The list anchor.
   * May be referenced, but not changed, by other objects.
   */
   public  DListElement anchor = null;

   /**
   * Tail of double-linked list.
   */
   public  DListElement last = null;
   }
