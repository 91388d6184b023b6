package unnamed;

public final class Companion {
    /**
     * Hands back the shared CompanionSerializer.INSTANCE instead of creating a serializer.
     */
    public final ValueSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
