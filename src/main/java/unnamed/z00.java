package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor bound to the class it describes (withContext): the original descriptor answers
 * everything, and the serial name carries the class name.
 */
public final class z00 implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass kClass;
    public final String serialName;

    public z00(SerialDescriptor original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
        this.serialName = original.getSerialName() + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public final boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public final boolean isInline() {
        return original.isInline();
    }

    @Override
    public final int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public final String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public final int getElementIndex(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof z00 && original.equals(((z00) other).original) && kClass.equals(((z00) other).kClass);
    }

    @Override
    public final int hashCode() {
        return 31 * kClass.hashCode() + serialName.hashCode();
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + kClass + ", original: " + original + ')';
    }
}
