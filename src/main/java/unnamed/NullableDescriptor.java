/*
 * Wraps a descriptor to present its nullable form: the name gains a trailing '?', isAnonymous
 * answers true, and the other queries go to the wrapped descriptor. The dependency set is computed
 * once from the wrapped descriptor at construction. Equality and hashing depend only on the
 * wrapped descriptor, so wrappers of equal descriptors are interchangeable.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NullableDescriptor implements MetadataReader, NullableMarker {
    public final MetadataReader  delegate;
    public final Set            typeDependencies;
    public final String        nullableName;

    public NullableDescriptor(MetadataReader memberDescriptor) {
        memberDescriptor.getClass();
        this.delegate        = memberDescriptor;
        // For example, a wrapped name "Foo" becomes "Foo?"; it is read once here and stored.
        this.nullableName   = memberDescriptor.getName() + "?";
        this.typeDependencies = DescriptorSets.collectSet(memberDescriptor);
    }

    @Override
    public final int indexOfName(String str) {
        // A null name fails fast before delegation.
        str.getClass();

        return delegate.indexOfName(str);
    }

    @Override
    public final String getName() { return this.nullableName; }

    @Override
    public final ViewBindings getType() {
        return this.delegate.getType();
    }

    @Override
    public final boolean isLocal() {
        return this.delegate.isLocal();
    }

    @Override
    public final int getFlags() {
        return this.delegate.getFlags();
    }

    @Override
    public final String getStringAt(int v) {
        return this.delegate.getStringAt(v);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof NullableDescriptor) {
                NullableDescriptor that = (NullableDescriptor) object;
                return Intrinsics.areEqual(this.delegate, that.delegate);
            }
            return false;
        }
        return true;
    }

    @Override
    public final Set getDependencies() {
        return this.typeDependencies;
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final boolean isAnonymous() {
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps this hash apart from the wrapped descriptor's own while staying
        // consistent with equals.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final List getNestedArgs(int v) {
        return this.delegate.getNestedArgs(v);
    }

    @Override
    public final MetadataReader getParentAt(int v) {
        return this.delegate.getParentAt(v);
    }

    @Override
    public final boolean hasFlagAt(int v) {
        return this.delegate.hasFlagAt(v);
    }

    @Override
    public final String toString() {
        // Uses the wrapped descriptor's toString, which is not necessarily its name, before the
        // '?'.
        return this.delegate + "?";
    }
}
