package unnamed;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/**
 * A media type such as "text/plain; charset=utf-8", parsed by OkHttp.
 */
public final class ValueDescriptor {
    /** type/subtype as the media type syntax allows them. */
    public static final Pattern pattern =
            Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public ValueDescriptor(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** Parses text; throws IllegalArgumentException when it is no media type. */
    public static ValueDescriptor get(String text) {
        return new ValueDescriptor(MediaType.get(text));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueDescriptor && this.mediaType.equals(((ValueDescriptor) other).mediaType);
    }

    @Override
    public int hashCode() {
        return this.mediaType.hashCode();
    }

    @Override
    public String toString() {
        return this.mediaType.toString();
    }
}
