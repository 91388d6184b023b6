/*
 * Turns a method argument into a request body with the given converter and stores it on the
 * RequestBuilder; method and p are used only to label errors.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.RequestBody;
import retrofit2.Converter;

public final class BodyParameterHandler extends ViewBindings {
   public final Method method;
   public final int p;
   public final Converter converter;

   @Override
   public final void apply(RequestBuilder builder, Object value) {
      // A null argument is rejected before the converter runs.
      if (value == null) {
         throw DimensionBase.parameterError(
            this.method, this.p, "Body parameter value must not be null.");
      } else {
         RequestBody body;
         // An IOException from convert becomes a conversion error naming the value, and
         // builder.body is left unchanged.
         try {
            body = (RequestBody) this.converter.convert(value);
         } catch (IOException e) {
            throw DimensionBase.conversionError(
               this.method, e, this.p, "Unable to convert " + value + " to RequestBody");
         }

         builder.body = body;
      }
   }

   public BodyParameterHandler(Method method, int p, Converter converter) {
      super(3);
      this.method = method;
      this.p = p;
      this.converter = converter;
   }
}
