/*
 * Serializes arrays of objects with a given element serializer. Decoding collects elements in an
 * ArrayList and converts it into a typed array at the end. The descriptor wraps the element
 * descriptor as a list. iterate and sizeOf read an existing array, and insertElement and
 * finishBuilder fill the list and convert it.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;

public final class ObjectArraySerializer extends CollectionLikeCodec {
    public final ArrayListClassDesc descriptor;
    public final KClass arrayType;

    public ObjectArraySerializer(KClass arrayType, KSerializer tSerializer) {
        super(tSerializer);
        this.arrayType = arrayType;
        // requireNonNull makes construction fail at once if the element serializer reports no
        // descriptor.
        this.descriptor = new ArrayListClassDesc(Objects.requireNonNull(tSerializer.getDescriptor()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object builderSize() {
        return new ArrayList<>();
    }

    @Override
    public int getSizeOf(Object collection) {
        ArrayList list = (ArrayList) collection;
        list.getClass();
        return list.size();
    }

    @Override
    public Iterator iterate(Object array) {
        Object[] array2 = (Object[]) array;
        array2.getClass();
        return ArrayIteratorKt.iterator(array2);
    }

    @Override
    public int sizeOf(Object array) {
        Object[] array2 = (Object[]) array;
        array2.getClass();
        return array2.length;
    }

    @Override
    public Object toBuilder(Object array) {
        throw null;
    }

    @Override
    public Object finishBuilder(Object builder) {
        ArrayList list = (ArrayList) builder;
        list.getClass();

        Class jClass = JvmClassMappingKt.getJavaClass(arrayType);
        jClass.getClass();

        // The array is created with arrayType's Java class as its component type, so the result
        // is, for example, a String[] rather than an Object[]. Because it is exactly list.size()
        // long, toArray fills and returns that same array.
        Object array = Array.newInstance(jClass, list.size());
        array.getClass();

        Object[] resultArray = list.toArray((Object[]) array);
        resultArray.getClass();

        return resultArray;
    }

    @Override
    public void insertElement(int i, Object builder, Object value) {
        ArrayList list = (ArrayList) builder;
        list.getClass();

        // add(i, value) inserts at i and shifts later items, so i must lie between 0 and the
        // current size or it throws IndexOutOfBoundsException.
        list.add(i, value);
    }
}
