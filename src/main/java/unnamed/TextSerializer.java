package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/** The serializer of strings (kotlinx StringSerializer). */
public final class TextSerializer extends DelegatingSerializer<String> {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(StringSerializer.INSTANCE);
    }
}
