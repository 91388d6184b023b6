package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A built serial descriptor: the descriptor kotlinx.serialization builds, with the type parameter
 * descriptors it was built with (j). Everything else is answered by the built descriptor.
 */
public final class qk2 implements SerialDescriptor {
    public final SerialDescriptor delegate;
    public final SerialDescriptor[] j;

    public qk2(SerialDescriptor delegate, SerialDescriptor[] typeParameters) {
        this.delegate = delegate;
        this.j = typeParameters;
    }

    @Override
    public final String getSerialName() {
        return delegate.getSerialName();
    }

    @Override
    public final SerialKind getKind() {
        return delegate.getKind();
    }

    @Override
    public final boolean isNullable() {
        return delegate.isNullable();
    }

    @Override
    public final boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public final int getElementsCount() {
        return delegate.getElementsCount();
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final String getElementName(int index) {
        return delegate.getElementName(index);
    }

    @Override
    public final int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof qk2 && delegate.equals(((qk2) other).delegate);
    }

    @Override
    public final int hashCode() {
        return xk1.l(this, j);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
