/*
 * Holds a value with a length and an owner, read according to kind. For kind 0 the value is a
 * string that getValue parses into a ValueDescriptor, and the owner is returned as a StringSource.
 * For any other kind the value is already a ValueDescriptor and the owner is returned as a
 * ByteQueue. getLength returns the stored length for every kind.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TypedEntry extends TypedBase {
    public final int kind;
    public final long length;
    public final Owner owner;
    public final Object value;

    /**
     * The value and owner must match kind, since the getters cast them to that kind's types.
     */
    public TypedEntry(Object value, long length, Owner owner, int kind) {
        this.kind = kind;
        this.value = value;
        this.length = length;
        this.owner = owner;
    }

    @Override
    public final long getLength() {
        switch (this.kind) {
            case 0:
                return this.length;
            default:
                return this.length;
        }
    }

    @Override
    public final ValueDescriptor getValue() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null string yields no descriptor instead of a parse attempt.
                if (str == null) {
                    return null;
                }
                try {
                    Pattern pattern = ValueDescriptor.pattern;
                    return Objects2.parse(str);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            default:
                return (ValueDescriptor) obj;
        }
    }

    @Override
    public final Owner getOwner() {
        switch (this.kind) {
            case 0:
                // A mismatched owner fails here with ClassCastException rather than at
                // construction.
                return (StringSource) this.owner;
            default:
                return (ByteQueue) this.owner;
        }
    }
}
