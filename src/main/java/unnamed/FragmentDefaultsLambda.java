/*
 * Supplies a view-model factory for a fragment, looked up from a store owner held in a
 * ValueHolder. produce reads that holder; if the store owner also implements DefaultFactoryOwner
 * and yields a non-null factory, produce returns that factory. Otherwise it falls back to the
 * owning fragment's own default factory. The second constructor accepts either a ValueHolder or a
 * kotlin.Lazy, adapts a Lazy into a ValueHolder, and hands off to the main constructor. The index
 * field selects a switch branch, but every branch runs the same steps, so each index yields the
 * same lookup.
 */
package unnamed;

public final class FragmentDefaultsLambda extends Supplier implements Producer {
    /**
     * Branch selector read by produce. Values 0 to 22 have their own case, and any other value,
     * including negatives, lands in default, which behaves identically.
     */
    public final int index;
    /**
     * Fragment whose default factory is the fallback when the store owner supplies none.
     */
    public final FragmentBase owner;
    /**
     * Holds the store owner. The constructors never read it; only produce does, on each call.
     */
    public final ValueHolder viewModelLazy;

    /** The same, with the store owner in a plain Kotlin lazy. */
    public FragmentDefaultsLambda(FragmentBase fragment, Object lazyOwner, int i) {
        // A ValueHolder passes through unchanged. Anything else is cast to kotlin.Lazy and wrapped
        // as a bound getValue reference, so a value of neither type throws ClassCastException, and
        // a null lazyOwner throws NullPointerException when the reference is bound.
        this(fragment, lazyOwner instanceof ValueHolder ? (ValueHolder) lazyOwner : (ValueHolder) ((kotlin.Lazy) lazyOwner)::getValue, i);
    }

    /**
     * Stores the three values as given, without checking them for null.
     */
    public FragmentDefaultsLambda(FragmentBase fragment, ValueHolder valueHolder, int i) {
        super(0);
        this.index = i;
        this.owner = fragment;
        this.viewModelLazy = valueHolder;
    }

    /**
     * Returns the factory rather than a view model; the caller decides when to call this. Each
     * call repeats the lookup, since no result is cached here.
     */
    @Override
    public final Object produce() {
        int i = this.index;
        FragmentBase fragment = this.owner;
        ValueHolder valueHolder = this.viewModelLazy;
        // All the cases below are identical, so changing the lookup means changing every branch,
        // or the result will start to depend on index.
        switch (i) {
            case 0: {
                // With a kotlin.Lazy given to the second constructor, this call is what first runs
                // its initializer. A held value that is not a StoreOwner throws
                // ClassCastException.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                // A store owner without DefaultFactoryOwner, or a null one, becomes null here, so
                // the lookup drops straight to the fragment.
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    // A DefaultFactoryOwner may still return null, and that case also falls
                    // through to the fragment's factory instead of returning null.
                    if (factory != null) {
                        return factory;
                    }
                }
                // The fallback result is returned without a null check, so whatever the fragment
                // reports is passed on.
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 1: {
                // Example: the holder yields an owner whose getDefaultFactory returns factory P,
                // so this branch returns P and never asks the fragment.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 2: {
                // Example: the holder yields a store owner that is not a DefaultFactoryOwner, so
                // factoryOwner is null and the fragment's own factory is returned.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 3: {
                // Example: the holder yields a DefaultFactoryOwner whose factory is null, so the
                // inner check fails and the fragment's factory is returned.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 4: {
                // Example: the holder yields null; instanceof is false for null, so no exception
                // occurs and the fragment's factory is returned.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 5: {
                // If the holder throws while producing the store owner, the exception leaves
                // produce as is and no fallback is tried.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 6: {
                // Calling produce twice calls getValue twice. Whether the store owner is created
                // only once depends on the holder, not on this class.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 7: {
                // The early return inside the inner if is what gives the store owner's factory
                // priority over the fragment's; both paths reassign the same local.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 8: {
                // The priority order is the same in every branch: a non-null factory from the
                // store owner first, then the fragment's default, with no third source.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 9: {
                // The fragment comes from owner, fixed at construction, so a factory from any
                // other fragment can only arrive through the store owner.
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 10: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 11: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 12: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 13: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 14: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 15: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                // Only the DefaultFactoryOwner interface is consulted here. A store owner offering
                // a factory through any other type is not asked, and the fragment's factory is
                // used.
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 16: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 17: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                // Example: the second constructor is given a Lazy whose block returns owner O. The
                // first produce runs that block here, and if O is a DefaultFactoryOwner reporting
                // factory Q, Q is returned.
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 18: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 19: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 20: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 21: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            case 22: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
            // Reached for any index outside 0 to 22, such as 23 or -1, and gives the same result
            // those cases would.
            default: {
                StoreOwner storeOwner = (StoreOwner) valueHolder.getValue();
                DefaultFactoryOwner factoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
                ModelFactory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultFactory();
                return factory;
            }
        }
    }
}
