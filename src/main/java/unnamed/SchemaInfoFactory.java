package unnamed;

/**
 * Gives the SchemaInfo of a message class.
 */
public interface SchemaInfoFactory {
    SchemaInfo getSchema(Class messageType);
}
