/*
 * Singly linked node with one next link and a shared EMPTY instance.
 */
package unnamed;

public final class LinkNode {
   public LinkNode next;
   public static final LinkNode EMPTY = new LinkNode();
}
