/*
 * One entry in pl2's ring buffer, holding an index, a value and a waiter. Under the owner's lock,
 * a() writes hp.n into the entry's slot and calls owner.j(), but only if its index is not below
 * owner.o() and that slot still holds this entry.
 */
package unnamed;

public final class SequenceSlot implements wi0 {
    public final pl2 owner;
    public final long index;
    public final Object value;
    public final dr waiter;

    public SequenceSlot(final pl2 owner, final long index, final Object value, final dr waiter) {
        this.owner = owner;
        this.index = index;
        this.value = value;
        this.waiter = waiter;
    }

    @Override
    public final void a() {
        final pl2 owner = this.owner;
        synchronized (owner) {
            if (this.index < owner.o()) {
                return;
            }
            final Object[] buffer = owner.j;
            final long index = this.index;
            // Masking with length - 1 wraps the index onto the buffer when the length is a power
            // of two. For example, index 10 in 8 slots maps to slot 2.
            if (buffer[(int)index & buffer.length - 1] != this) {
                return;
            }
            hp.B(buffer, index, (Object)hp.n);
            owner.j();
        }
    }
}
