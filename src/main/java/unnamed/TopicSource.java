/*
 * Lists where a topic came from: default, system recommended, or user created.
 */
package unnamed;

public enum TopicSource {
    DEFAULT,
    SYSTEM_RECOMMENDATION,
    USER_CREATED;

    TopicSource() {
    }
}
