/*
 * Keeps a volatile current ListenerNode and a copy-on-write set of listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
   public volatile ListenerNode current;
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}
