/*
 * Empty abstract subtype of lo1 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractMqttEncoder extends lo1 {
}
