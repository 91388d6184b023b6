package unnamed;

/** Companion of the JSON primitive: gives its serializer. */
public final class p81 {

    public final a91 serializer() {
        return r81.a;
    }
}
