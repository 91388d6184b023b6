/*
 * Turns a request into an asynchronous call and picks the kind of call from the id given at
 * construction. Id 0 treats the request as an Unsubscribe, and any other id treats it as a
 * Connect. Both branches follow localRootAction's c fields to shared client data, take its
 * scheduler, and subscribe a km2 that wraps a vg2 future. apply returns a new CompletableFuture
 * that receives vg2's outcome through oi1, so it can return before the work completes.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class ActionDispatchFunction implements Function {
   /**
    * Selects the branch in apply: 0 runs the Unsubscribe path and every other value runs the
    * Connect path.
    */
   public final int id;
   public final x60 localRootAction;

   public ActionDispatchFunction(x60 localRootAction, int id) {
      this.id = id;
      this.localRootAction = localRootAction;
   }

   @Override
   public final Object apply(Object request) {
      int id = this.id;
      x60 localRootAction = this.localRootAction;
      switch (id) {
         case 0: {
            ek1 unsubscribe = (ek1) request;
            wr1.L(unsubscribe, ek1.class, "Unsubscribe");
            uq1 delegate = unsubscribe.a;
            CompletableFuture future = new CompletableFuture<>();
            x60 client = (x60) localRootAction.c;
            wr1.L(delegate, uq1.class, "Unsubscribe");
            // clientData sits three c fields below localRootAction. Each step is a cast, so a
            // different type anywhere on that chain throws ClassCastException.
            lm1 clientData = (lm1) ((x60) client.c).c;
            ei2 scheduler = clientData.b.b;
            wk1.I("scheduler is null", scheduler);
            vg2 observer = new vg2();
            // vg2 is itself a CompletableFuture, so resultFuture starts as the observer and may be
            // replaced by a combining stage further down.
            CompletableFuture resultFuture = observer;
            try {
               lm2 subscriber = new km2(observer, scheduler);
               try {
                  iq1 handler = (iq1) ((p72) clientData.e.e).get();
                  wp1 flow = new wp1(subscriber, clientData);
                  subscriber.d(flow);
                  flow.d.execute(new u50(handler, flow, delegate, 7));
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  // Failures other than NullPointerException go to oy.B and are rethrown as a
                  // NullPointerException whose cause is the original. A NullPointerException
                  // passes through unchanged.
                  oy.B(e);
                  NullPointerException failure = new NullPointerException("subscribeActual failed");
                  failure.initCause(e);
                  throw failure;
               }
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               oy.B(e);
               NullPointerException failure = new NullPointerException("subscribeActual failed");
               failure.initCause(e);
               throw failure;
            }

            // several topic filters produce a combined result
            if (delegate.c.size() != 1) {
               // Any count other than one, zero included, routes completion through an extra
               // future that oi1 fills with tag 5. A count of exactly one goes straight to future.
               CompletableFuture combined = new CompletableFuture<>();
               resultFuture.whenComplete(new oi1(combined, 5));
               resultFuture = combined;
            }

            resultFuture.whenComplete(new oi1(future, 3));
            return future;
         }
         default: {
            aj1 connect = (aj1) request;
            wr1.L(connect, aj1.class, "Connect");
            en1 delegate = connect.a;
            CompletableFuture future = new CompletableFuture<>();
            x60 client = (x60) localRootAction.c;
            wr1.L(delegate, en1.class, "Connect");
            x60 clientHolder = (x60) client.c;
            lm1 clientData = (lm1) clientHolder.c;
            dn1 connectFlow = new dn1(clientData, delegate);
            ei2 scheduler = clientData.b.b;
            wk1.I("scheduler is null", scheduler);
            vg2 observer = new vg2();
            try {
               connectFlow.d(new km2(observer, scheduler));
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               oy.B(e);
               NullPointerException failure = new NullPointerException("subscribeActual failed");
               failure.initCause(e);
               throw failure;
            }

            // Unlike the Unsubscribe path, there is no combining stage here: the outcome reaches
            // future through oi1 with tag 2.
            observer.whenComplete(new oi1(future, 2));
            return future;
         }
      }
   }
}
