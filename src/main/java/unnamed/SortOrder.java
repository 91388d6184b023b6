/*
 * A serializable value made of three flags, with equality, hash and text form based on those
 * flags.
 */
package unnamed;

@KotlinSerializable
public final class SortOrder {
    public static final SortCompanion Companion = new SortCompanion();
    public final boolean empty;
    public final boolean sorted;
    public final boolean unsorted;

    public SortOrder() {
        this.sorted = false;
        this.empty = false;
        this.unsorted = false;
    }

    /**
     * Bit 1 of i marks sorted as present, bit 2 empty, bit 4 unsorted, and absent flags default to
     * false; for example, i = 5 with all three arguments true gives sorted true, empty false,
     * unsorted true.
     */
    public SortOrder(int i, boolean z, boolean z2, boolean z3) {
        if ((i & 1) == 0) {
            this.sorted = false;
        } else {
            this.sorted = z;
        }
        if ((i & 2) == 0) {
            this.empty = false;
        } else {
            this.empty = z2;
        }
        if ((i & 4) == 0) {
            this.unsorted = false;
        } else {
            this.unsorted = z3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOrder)) {
            return false;
        }
        SortOrder sortOrder = (SortOrder) obj;
        if (this.sorted != sortOrder.sorted || this.empty != sortOrder.empty || this.unsorted != sortOrder.unsorted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.unsorted) + Format.combineBoolean(Boolean.hashCode(this.sorted) * 31, 31, this.empty);
    }

    @Override
    public final String toString() {
        return "Sort(sorted=" + this.sorted + ", empty=" + this.empty + ", unsorted=" + this.unsorted + ")";
    }
}
