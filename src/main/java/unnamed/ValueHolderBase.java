/*
 * Empty abstract base that implements ConnectionState2 and adds no members.
 */
package unnamed;

public abstract class ValueHolderBase implements ConnectionState2 {
}
