package unnamed;

/**
 * What is known about a message class: flags (bit 2: message-set wire format), its default
 * instance and its syntax.
 */
public final class SchemaInfo {
    /** The syntax a .proto file was written in. */
    public enum Syntax {
        PROTO2, PROTO3, EDITIONS
    }

    public final int flags;
    public final MessageFields fields;
    public final Syntax syntax;

    public SchemaInfo(int flags, MessageFields fields, Syntax syntax) {
        this.flags = flags;
        this.fields = fields;
        this.syntax = syntax;
    }

    public Syntax getSyntax() {
        return this.syntax;
    }
}
