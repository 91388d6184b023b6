/*
 * Builds a fixed object graph at construction: every field wraps a factory in ScopedProvider.of,
 * and four aggregate providers combine groups of those providers into larger objects. Field
 * initializers run before the constructor body, so the primary providers already exist when the
 * constructor wires primaryAggregateProvider and the later groups. Groups reuse each other's
 * providers: primaryNinthProvider feeds the secondary aggregate and tertiaryNinthProvider feeds
 * the quaternary one. Some inputs live only as constructor locals and reach nothing but their own
 * aggregate.
 */
package unnamed;

public final class DependencyContainer implements Defaults {
    public final DependencyContainer self = this;
    /**
     * Declared above the wrapper because Java runs field initializers in text order. Moving this
     * line below the next one would hand KindedProvider a null.
     */
    public final InstanceProvider primaryBaseProvider = ScopedProvider.of(FactoryPool.primaryBaseFactory);
    /**
     * Wraps primaryBaseProvider with kind 0, so the primary aggregate receives both this wrapper
     * and the base provider as separate inputs.
     */
    public final InstanceProvider primaryBaseWrapperProvider = ScopedProvider.of(new KindedProvider(primaryBaseProvider, 0));
    public final InstanceProvider primaryThirdProvider = ScopedProvider.of(FactoryRegistry.primaryThirdFactory);
    public final InstanceProvider primaryFourthProvider = ScopedProvider.of(LazySupport.primaryFourthFactory);
    public final InstanceProvider primaryFifthProvider = ScopedProvider.of(Equality.primaryFifthFactory);
    public final InstanceProvider primarySixthProvider = ScopedProvider.of(FutureAtomicHelper.primarySixthFactory);
    public final InstanceProvider primarySeventhProvider = ScopedProvider.of(FactoryRegistry.primarySeventhFactory);
    public final InstanceProvider primaryEighthProvider = ScopedProvider.of(FutureAtomicHelper.primaryEighthFactory);
    public final InstanceProvider primaryNinthProvider = ScopedProvider.of(FactoryBank.primaryNinthFactory);
    public final InstanceProvider primaryTenthProvider = ScopedProvider.of(FactoryPool.primaryTenthFactory);
    /**
     * Assigned in the constructor rather than inline, because one of its inputs,
     * primaryEleventhProvider, is a constructor local.
     */
    public final InstanceProvider primaryAggregateProvider;
    public final InstanceProvider secondaryFirstProvider;
    public final InstanceProvider secondarySecondProvider;
    public final InstanceProvider secondaryThirdProvider;
    public final InstanceProvider secondaryFourthProvider;
    public final InstanceProvider secondaryFifthProvider;
    public final InstanceProvider secondarySixthProvider;
    public final InstanceProvider secondarySeventhProvider;
    public final InstanceProvider secondaryEighthProvider;
    public final InstanceProvider secondaryAggregateProvider;
    public final InstanceProvider tertiaryFirstProvider;
    public final InstanceProvider tertiarySecondProvider;
    public final InstanceProvider tertiaryThirdProvider;
    public final InstanceProvider tertiaryFourthProvider;
    public final InstanceProvider tertiaryFifthProvider;
    public final InstanceProvider tertiarySixthProvider;
    public final InstanceProvider tertiarySeventhProvider;
    public final InstanceProvider tertiaryEighthProvider;
    public final InstanceProvider tertiaryNinthProvider;
    public final InstanceProvider tertiaryTenthProvider;
    public final InstanceProvider tertiaryAggregateProvider;
    public final InstanceProvider quaternaryFirstProvider;
    public final InstanceProvider quaternarySecondProvider;
    public final InstanceProvider quaternaryThirdProvider;
    public final InstanceProvider quaternaryFourthProvider;
    public final InstanceProvider quaternaryFifthProvider;
    public final InstanceProvider quaternarySixthProvider;
    public final InstanceProvider quaternarySeventhProvider;
    public final InstanceProvider quaternaryAggregateProvider;
    public final InstanceProvider detachedProvider;
    public final InstanceProvider trailingProvider;

    public DependencyContainer() {
        // Kept local: only primaryAggregateProvider, built on the next line, uses this provider.
        InstanceProvider primaryEleventhProvider = ScopedProvider.of(FactoryBank.primaryEleventhFactory);
        // Eleven providers in fixed positional order, plus a trailing 1. The tertiary aggregate
        // uses the same AggregateFactory with 0 in that place, and reordering these arguments
        // would put dependencies in the wrong slots.
        primaryAggregateProvider = ScopedProvider.of(new AggregateFactory(primaryBaseWrapperProvider, primaryBaseProvider, primaryThirdProvider, primaryFourthProvider, primaryFifthProvider, primarySixthProvider, primarySeventhProvider, primaryEighthProvider, primaryNinthProvider, primaryTenthProvider, primaryEleventhProvider, 1));
        secondaryFirstProvider = ScopedProvider.of(FactoryPool.secondaryFirstFactory);
        secondarySecondProvider = ScopedProvider.of(FactoryCatalog.secondarySecondFactory);
        secondaryThirdProvider = ScopedProvider.of(FactoryDirectory.secondaryThirdFactory);
        secondaryFourthProvider = ScopedProvider.of(FactoryBank.secondaryFourthFactory);
        secondaryFifthProvider = ScopedProvider.of(UiHelpers.secondaryFifthFactory);
        secondarySixthProvider = ScopedProvider.of(SharedBase.secondarySixthFactory);
        secondarySeventhProvider = ScopedProvider.of(FactoryDirectory.secondarySeventhFactory);
        secondaryEighthProvider = ScopedProvider.of(SharedBase.secondaryEighthFactory);
        // The secondary group has no ninth provider of its own. The aggregate below takes
        // primaryNinthProvider in that slot, next to this local tenth provider.
        InstanceProvider secondaryTenthProvider = ScopedProvider.of(FactoryCatalog.secondaryTenthFactory);
        // Ten inputs, so the primary and secondary aggregates both receive the very same
        // primaryNinthProvider object.
        secondaryAggregateProvider = ScopedProvider.of(new WideAggregateFactory(secondaryFirstProvider, secondarySecondProvider, secondaryThirdProvider, secondaryFourthProvider, secondaryFifthProvider, secondarySixthProvider, secondarySeventhProvider, secondaryEighthProvider, primaryNinthProvider, secondaryTenthProvider));
        tertiaryFirstProvider = ScopedProvider.of(Equality.tertiaryFirstFactory);
        tertiarySecondProvider = ScopedProvider.of(UiHelpers.tertiarySecondFactory);
        tertiaryThirdProvider = ScopedProvider.of(FactoryCatalog.tertiaryThirdFactory);
        tertiaryFourthProvider = ScopedProvider.of(SharedBase.tertiaryFourthFactory);
        tertiaryFifthProvider = ScopedProvider.of(FactoryBank.tertiaryFifthFactory);
        tertiarySixthProvider = ScopedProvider.of(FactoryDirectory.tertiarySixthFactory);
        tertiarySeventhProvider = ScopedProvider.of(FactoryCatalog.tertiarySeventhFactory);
        tertiaryEighthProvider = ScopedProvider.of(FactoryDirectory.tertiaryEighthFactory);
        tertiaryNinthProvider = ScopedProvider.of(Equality.tertiaryNinthFactory);
        tertiaryTenthProvider = ScopedProvider.of(UiHelpers.tertiaryTenthFactory);
        // Local, used only as the eleventh input of the tertiary aggregate.
        InstanceProvider tertiaryEleventhProvider = ScopedProvider.of(LazySupport.tertiaryEleventhFactory);
        // Same AggregateFactory as the primary group, with 0 instead of 1 as the last argument.
        tertiaryAggregateProvider = ScopedProvider.of(new AggregateFactory(tertiaryFirstProvider, tertiarySecondProvider, tertiaryThirdProvider, tertiaryFourthProvider, tertiaryFifthProvider, tertiarySixthProvider, tertiarySeventhProvider, tertiaryEighthProvider, tertiaryNinthProvider, tertiaryTenthProvider, tertiaryEleventhProvider, 0));
        quaternaryFirstProvider = ScopedProvider.of(UiHelpers.quaternaryFirstFactory);
        quaternarySecondProvider = ScopedProvider.of(FactoryPool.quaternarySecondFactory);
        quaternaryThirdProvider = ScopedProvider.of(FactoryRegistry.quaternaryThirdFactory);
        quaternaryFourthProvider = ScopedProvider.of(LazySupport.quaternaryFourthFactory);
        quaternaryFifthProvider = ScopedProvider.of(Equality.quaternaryFifthFactory);
        quaternarySixthProvider = ScopedProvider.of(FutureAtomicHelper.quaternarySixthFactory);
        quaternarySeventhProvider = ScopedProvider.of(FactoryRegistry.quaternarySeventhFactory);
        // Local like the other unexposed inputs; only the quaternary aggregate uses it.
        InstanceProvider quaternaryEighthProvider = ScopedProvider.of(FutureAtomicHelper.quaternaryEighthFactory);
        // Nine inputs: this group's eight providers plus tertiaryNinthProvider. The quaternary
        // aggregate therefore depends on a tertiary provider, which must already be assigned, as
        // it is above.
        quaternaryAggregateProvider = ScopedProvider.of(new CompactAggregateFactory(quaternaryFirstProvider, quaternarySecondProvider, quaternaryThirdProvider, quaternaryFourthProvider, quaternaryFifthProvider, quaternarySixthProvider, quaternarySeventhProvider, quaternaryEighthProvider, tertiaryNinthProvider));
        // The last two providers are built here and are used by none of the aggregates in this
        // class.
        detachedProvider = ScopedProvider.of(SharedBase.detachedFactory);
        trailingProvider = ScopedProvider.of(UiHelpers.trailingFactory);
    }
}
