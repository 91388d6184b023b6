package unnamed;

/** A node of a LockFreeList's spine; right is the next node, updated atomically. */
public final class ListNode {

    public volatile ListNode right;

    public volatile ListEntry first;
}
