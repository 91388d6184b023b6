/*
 * Subclass of x0 that also implements z70, passing the context and flag straight to x0.
 */
package unnamed;

public class CoroutineBase extends x0 implements z70 {
    public CoroutineBase(s10 context, boolean z) {
        super(context, z);
    }
}
