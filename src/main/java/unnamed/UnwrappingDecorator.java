/*
 * Receiver wrapper that pairs a delegate with a listener. Wrapping another UnwrappingDecorator
 * stores that decorator's inner delegate instead, so decorators never nest more than one level.
 */
package unnamed;

public final class UnwrappingDecorator implements Receiver {
   public final Callback2 listener;
   public final Receiver delegate;

   public UnwrappingDecorator(Receiver delegate, Callback2 listener) {
      super();
      // A null delegate throws NullPointerException here.
      delegate.getClass();
      this.listener = listener;
      this.delegate = delegate instanceof UnwrappingDecorator ? ((UnwrappingDecorator)delegate).delegate : delegate;
   }
}
