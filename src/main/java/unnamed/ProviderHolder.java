/*
 * Builds the static list of ServiceProvider instances once, at class load, holding a single
 * DefaultServiceProvider. A failure while creating it is rethrown as ServiceConfigurationError,
 * the error type ServiceLoader uses for provider problems.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderHolder {
    public static final List providers;

    static {
        // Providers are listed statically instead of being looked up at runtime
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // The iterator is drained into a list once, so later reads of providers never recreate a
        // provider.
        providers = CollectionUtils.toList(CollectionUtils.asSequence(iterator));
    }
}
