/*
 * Puts off building a descriptor until it is first needed. The supplied function sits in a lazy
 * holder, and most queries are forwarded to the object it yields. Annotations, isAnonymous and
 * isLocal are answered directly, with an empty list, false and false, so asking for them never
 * builds the delegate.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.List;

// Forwards every call to a descriptor that is created lazily on first use.
public final class LazySerialDescriptor implements MetadataReader {
    public final LazyValueHolder lazyDelegate;

    public LazySerialDescriptor(Function0 serialDescriptor) {
        this.lazyDelegate = new LazyValueHolder(serialDescriptor);
    }

    @Override
    public final List getAnnotations() {
        // Answered without the delegate, so reading annotations leaves it unbuilt.
        return EmptyList.INSTANCE;
    }

    public final MetadataReader getDelegate() {
        // Every forwarding method goes through this getter. The holder's value is cast to
        // MetadataReader, so the function passed to the constructor must produce one.
        return (MetadataReader) this.lazyDelegate.getValue();
    }

    @Override
    public final int indexOfName(String name) {
        // Index lookups by name, like the other forwarded calls, depend entirely on the delegate's
        // answer.
        return getDelegate().indexOfName(name);
    }

    @Override
    public final String getName() {
        return getDelegate().getName();
    }

    @Override
    public final ViewBindings getType() {
        return getDelegate().getType();
    }

    @Override
    public final int getFlags() {
        return getDelegate().getFlags();
    }

    @Override
    public final String getStringAt(int index) {
        return getDelegate().getStringAt(index);
    }

    @Override
    public final boolean isAnonymous() {
        return false;
    }

    @Override
    public final List getNestedArgs(int index) {
        return getDelegate().getNestedArgs(index);
    }

    @Override
    public final MetadataReader getParentAt(int index) {
        return getDelegate().getParentAt(index);
    }

    @Override
    public final boolean isLocal() {
        return false;
    }

    @Override
    public final boolean hasFlagAt(int index) {
        return getDelegate().hasFlagAt(index);
    }
}
