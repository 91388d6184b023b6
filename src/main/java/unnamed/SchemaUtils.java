package unnamed;

/**
 * Runtime parts shared by the schemas: the generated message base class and the unknown-field
 * handlers.
 */
public final class SchemaUtils {
    public static final Class generatedMessageClass = GeneratedMessage.class;
    public static final InfoFactory checkedFactory = new InfoFactory("lite");
    public static final InfoFactory liteFactory = new InfoFactory("full");

    private SchemaUtils() {
    }
}
