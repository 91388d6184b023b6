/*
 * Reflection GenericArrayType built from a component type, which it also uses for comparing,
 * hashing and naming.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
   public final Type componentType;

   public GenericArrayTypeImpl(final Type componentType) {
      this.componentType = componentType;
   }

   @Override
   public final boolean equals(final Object other) {
      // Any GenericArrayType, including another library's implementation, can equal this one;
      // DimensionBase.typesEqual makes the decision.
      if (other instanceof GenericArrayType) {
         GenericArrayType otherType = (GenericArrayType) other;
         if (DimensionBase.typesEqual(this, otherType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      // A component whose name is T prints as T[].
      return DimensionBase.typeName(this.componentType) + "[]";
   }
}
