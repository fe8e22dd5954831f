/*
 * Base for anything stored in a DList: holds the next and previous links and inserts a new element
 * directly after itself.
 */
package pi6.geom;

//------------------------------------------------------------------------------

/** DListElement is a double linked list element.
*/
public abstract class DListElement
   {
   /** Return next element in list.
   */
   public final DListElement getNext()
      {
      return nextElement;
      }

   /** Append an element.
   */
   public final void append (DListElement el)
      {
      // Splices el between this and the old next element, fixing that element's back link so links
      // stay consistent in both directions.
      el.prevElement = this;

      el.nextElement = nextElement;
      if (el.nextElement != null)
         el.nextElement.prevElement = el;

      nextElement = el;
      }

   /**
   * Pointer to next, previous element in Doubly connected list.
   */
   DListElement nextElement = null;
   /**
    * Package-private so DList can reset the links of a new anchor.
    */
   DListElement prevElement = null;
   }
