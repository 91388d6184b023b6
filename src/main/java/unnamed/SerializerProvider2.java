/*
 * Wraps a data serializer in an ApiResponseSerializer to give the serializer for the response
 * type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final <T> KSerializer serializer(KSerializer dataSerializer) {
        return new ApiResponseSerializer(dataSerializer);
    }
}
