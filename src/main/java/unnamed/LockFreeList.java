/*
 * Holds the head of a linked structure of ListNode objects, changed atomically through static
 * field updaters shared by every instance. iterator returns a new LockFreeListIterator with its
 * current, previous and next cursors cleared.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeList implements Iterable
{
    public final LongCounter lock;
    /** First node of the spine; headUpdater updates it. */
    public volatile ListNode head;
    public static final AtomicReferenceFieldUpdater headUpdater;
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater rightUpdater;
    
    public LockFreeList()
    {
        this.lock = LockFactory.create();
    }
    
    @Override
    public final Iterator iterator()
    {
        LockFreeListIterator listIterator = new LockFreeListIterator();
        
        listIterator.current = null;
        listIterator.previous = null;
        listIterator.next = null;
        
        return listIterator;
    }
    
    static
    {
        // Each updater finds its field by name through reflection, so renaming head, next, val or
        // right, changing their types or dropping volatile makes class initialization fail with an
        // exception.
        headUpdater = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeList.class, 
                ListNode.class, 
                "head");
        
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
                ListEntry.class, 
                ListEntry.class, 
                "next");
        
        AtomicReferenceFieldUpdater.newUpdater(
                ListEntry.class, 
                Object.class, 
                "val");
        
        rightUpdater = AtomicReferenceFieldUpdater.newUpdater(
                ListNode.class, 
                ListNode.class, 
                "right");
    }
}
