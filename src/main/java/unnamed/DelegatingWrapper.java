/*
 * Adds nothing of its own; it only hands the delegate to ForwardingBase.
 */
package unnamed;

public final class DelegatingWrapper extends ForwardingBase {
  public DelegatingWrapper(DelegateTarget delegate) {
    super(delegate);
  }
}
