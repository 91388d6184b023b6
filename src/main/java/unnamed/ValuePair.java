package unnamed;

/**
 * Immutable pair; neither field is checked, so either may be null.
 */
public final class ValuePair
{
    public final PrimaryValue first;
    public final SwitchableHolder second;
    public ValuePair(PrimaryValue first, SwitchableHolder second) {
      this.first = first; this.second = second;
    }

}
