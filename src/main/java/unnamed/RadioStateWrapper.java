/*
 * A concrete RadioStateBase that passes its single int argument to the base constructor.
 */
package unnamed;

public final class RadioStateWrapper extends RadioStateBase {
    public RadioStateWrapper(int i) {
        super(i);
    }
}
