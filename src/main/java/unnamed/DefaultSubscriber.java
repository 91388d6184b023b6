/*
 * Memberless final subclass; every behavior comes from ConsumerSubscriber.
 */
package unnamed;

public final class DefaultSubscriber extends ConsumerSubscriber {
}
