package unnamed;

/** Holds one int state value. */
public abstract class RadioStateBase {

    public final int state;

    public RadioStateBase(int state) {
        this.state = state;
    }
}
