/*
 * Presents a ClassDescriptor as a MetadataReader bound to a specific KClass. Name, type, flags and
 * the indexed lookups are answered from the descriptor's fields and arrays, while local, anonymous
 * and annotation queries return fixed values. Identity combines the descriptor with the KClass.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class TypeContextDescriptor implements MetadataReader
{
    public final ClassDescriptor descriptor;

    public final KClass kClass;

    public final String fullName;

    @Override
    public final String getName() {
        return fullName;
    }

    @Override
    public final ViewBindings getType() {
        return descriptor.type;
    }

    @Override
    public final int getFlags() {
        return descriptor.flags;
    }

    @Override
    public final int indexOfName(final String s) {
        s.getClass();
        return descriptor.indexOfName(s);
    }

    /**
     * The indexed accessors do no bounds checks, so an out-of-range n throws
     * ArrayIndexOutOfBoundsException from the descriptor's array.
     */
    @Override
    public final String getStringAt(final int n) {
        return descriptor.strings[n];
    }

    @Override
    public final boolean isLocal() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean isAnonymous() {
        return false;
    }

    @Override
    public final List getNestedArgs(final int n) {
        return descriptor.nestedArgs[n];
    }

    @Override
    public final MetadataReader getParentAt(final int n) {
        return descriptor.parents[n];
    }

    @Override
    public final boolean hasFlagAt(final int n) {
        return descriptor.localFlags[n];
    }

    public TypeContextDescriptor(final ClassDescriptor descriptor, final KClass kClass) {
        this.descriptor = descriptor;
        this.kClass = kClass;
        // Built once here: a descriptor named "List" with KClass String becomes "List<String>",
        // and a null simple name is appended as the text "null".
        this.fullName = new StringBuilder(descriptor.name).append('<').append(kClass.getSimpleName()).append('>').toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the derived name plus 31 times the KClass hash, while equals compares descriptor
        // and KClass directly.
        return this.fullName.hashCode() + this.kClass.hashCode() * 31;
    }

    @Override
    public final boolean equals(final Object o) {
        // Non-matching types and null map to null, so equals returns false for them.
        final TypeContextDescriptor typeContextDescriptor = (o instanceof TypeContextDescriptor) ? ((TypeContextDescriptor)o) : null;
        return typeContextDescriptor != null && this.descriptor.equals(typeContextDescriptor.descriptor) && typeContextDescriptor.kClass.equals(this.kClass);
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.descriptor + ')';
    }
}
