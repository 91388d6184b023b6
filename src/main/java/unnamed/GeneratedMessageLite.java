package unnamed;

/**
 * A generated protocol buffer message of the lite runtime.
 */
public abstract class GeneratedMessageLite extends GeneratedMessage {
}
