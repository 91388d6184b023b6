/*
 * Wraps a provider so that its first get result is computed once and cached, using double-checked
 * locking on volatile fields. UNSET marks a value that is not yet computed, so a null result is
 * cached too. The static helpers avoid wrapping a provider that already has the needed type.
 */
package unnamed;

public final class ScopedProvider implements Provider2, n91 {
    public static final Object UNSET = new Object();

    public volatile Provider2 provider;

    public volatile Object value = UNSET;

    public ScopedProvider(Provider2 provider) {
        this.provider = provider;
    }

    public static n91 asLazy(Provider2 p) {
        if (p == null) {
            throw new NullPointerException();
        }
        if (p instanceof n91) {
            return (n91) p;
        }
        return new ScopedProvider(p);
    }

    public static Provider2 ensureScoped(Provider2 p) {
        if (p == null) {
            throw new NullPointerException();
        }
        if (p instanceof ScopedProvider) {
            return p;
        }
        return new ScopedProvider(p);
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    Object o = value;
                    // A re-entrant get on the same thread may have cached a value during
                    // provider.get(), and a different result from the outer call is rejected.
                    if (ScopedProvider.UNSET != o && o != result) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning different results: "
                                + o + " & " + result + ". This is likely due to a circular dependency.");
                    } else {
                        value = result;
                    }
                    // Null out provider once the value is cached
                    provider = null;
                }
            }
        }
        return result;
    }
}
