/*
 * Read-only Map view over a delegate map, marked for serialization as a JSON object. Reads go to
 * the delegate, but a key that is not a String or a value that is not an x71 answers as absent.
 * Every mutating method throws UnsupportedOperationException. equals and hashCode come from the
 * delegate, so an instance compares equal to any Map with the same entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

@Serializable(with = JsonObjectSerializer.class)
public final class ReadOnlyJsonObject extends x71 implements Map, ReadOnlyMap {
   public static final Companion Companion = new Companion();
   public final Map delegate;

   public ReadOnlyJsonObject(Map delegate) {
      super();
      this.delegate = delegate;
   }

   /**
    * Every mutating Map method, including the defaults such as compute, merge and replaceAll, is
    * overridden to throw the same exception. None of them reaches the delegate.
    */
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * A key that is not a String answers false without querying the delegate, so containsKey(1) is
    * false.
    */
   public boolean containsKey(Object key) {
      boolean contains;
      if (key instanceof String) {
         String name = (String)key;
         contains = this.delegate.containsKey(name);
      } else {
         contains = false;
      }

      return contains;
   }

   public boolean containsValue(Object value) {
      boolean contains;
      // Only JsonElement (x71) values can match. Anything else answers false.
      if (value instanceof x71) {
         x71 element = (x71)value;
         contains = this.delegate.containsValue(element);
      } else {
         contains = false;
      }

      return contains;
   }

   /**
    * entrySet, keySet and values are returned straight from the delegate, and this class adds no
    * wrapping around them.
    */
   public Set entrySet() {
      return this.delegate.entrySet();
   }

   /**
    * Equality is delegated, so comparing with a plain Map that holds the same entries returns
    * true.
    */
   public boolean equals(Object other) {
      return Intrinsics.areEqual(this.delegate, other);
   }

   /**
    * A key that is not a String returns null, the same result as a missing String key.
    */
   public Object get(Object key) {
      if (!(key instanceof String)) {
         return null;
      }

      String name = (String)key;
      return (x71)this.delegate.get(name);
   }

   /**
    * The hash matches the delegate's, which keeps it consistent with the delegated equals.
    */
   public int hashCode() {
      return this.delegate.hashCode();
   }

   public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   public Set keySet() {
      return this.delegate.keySet();
   }

   public Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public int size() {
      return this.delegate.size();
   }

   /**
    * Joins the entries with commas inside braces, and EntryFormatter renders each entry.
    */
   public String toString() {
      return CollectionUtils.joinToString(this.delegate.entrySet(), ",", "{", "}", new EntryFormatter(16), 24);
   }

   public Collection values() {
      return this.delegate.values();
   }
}
