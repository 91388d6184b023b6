/*
 * Holds a PrimaryValue and any object in two final fields set by the constructor.
 */
package unnamed;

public final class ValuePair
{
    public final PrimaryValue first;
    public final Object second;
    public ValuePair(PrimaryValue first, Object second) {
      this.first = first; this.second = second;
    }

}
