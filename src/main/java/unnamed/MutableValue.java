package unnamed;

/** The same state flow as MutableState, under the name StateHolder uses. */
public final class MutableValue extends MutableState {
    public MutableValue(Object initialValue) {
        super(initialValue);
    }
}
