package unnamed;

import com.talvirio.inkco.MainActivity;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * enclosingClassId chooses the behaviour and fixes the type creator must have. For 0 it is a
 * MainActivity, for 1 a BackEventCallback, and for anything else an InitializerEntry array. A
 * mismatched pair fails with ClassCastException.
 */
public final class ViewModelFactory2 implements ViewModelProviderFactory {
    public final Object creator;

    public final int enclosingClassId;

    public ViewModelFactory2(int enclosingClassId, Object creator) {
        super();
        this.creator = creator;
        this.enclosingClassId = enclosingClassId;
    }

    @Override
    public final BaseViewModel create(Class modelClass, ViewModelExtras extras) {
        BaseViewModel viewModel = null;
        switch (enclosingClassId) {
            // modelClass is ignored here: every request returns a new RetainedComponentHolder
            // built from the singleton container.
            case 0: {
                SavedStateHolder holder = new SavedStateHolder(extras);
                DependencyContainer2 container = ((DependencyContainer2) (SingletonEntryPoint) EntryPointAccess.get((MainActivity) creator, SingletonEntryPoint.class)).singleton;
                RetainedComponent component = new RetainedComponent(container);
                return new RetainedComponentHolder(component, holder);
            }
            case 1: {
                ViewModelLifecycle lifecycle = new ViewModelLifecycle();
                BackEventCallback callbackSource = (BackEventCallback) creator;
                SavedStateSupport.fromExtras(extras);
                DependencyContainer2 dependencyContainer = (DependencyContainer2) callbackSource.component;
                ViewModelModules viewModelModules = new ViewModelModules();
                // Each provider gets a distinct index, 0 through 25, in the same order the fields
                // are filled.
                viewModelModules.pouchManager = new SwitchingProvider(dependencyContainer, 0, 1);
                viewModelModules.imageProcessing = new SwitchingProvider(dependencyContainer, 1, 1);
                viewModelModules.albumSecondary = new SwitchingProvider(dependencyContainer, 2, 1);
                viewModelModules.album = new SwitchingProvider(dependencyContainer, 3, 1);
                viewModelModules.rsViewModel = new SwitchingProvider(dependencyContainer, 4, 1);
                viewModelModules.deleteAccount = new SwitchingProvider(dependencyContainer, 5, 1);
                viewModelModules.l90ViewModel = new SwitchingProvider(dependencyContainer, 6, 1);
                viewModelModules.deviceDetail = new SwitchingProvider(dependencyContainer, 7, 1);
                viewModelModules.provisioning = new SwitchingProvider(dependencyContainer, 8, 1);
                viewModelModules.deviceName = new SwitchingProvider(dependencyContainer, 9, 1);
                viewModelModules.deviceBind = new SwitchingProvider(dependencyContainer, 10, 1);
                viewModelModules.deviceShare = new SwitchingProvider(dependencyContainer, 11, 1);
                viewModelModules.eg0ViewModel = new SwitchingProvider(dependencyContainer, 12, 1);
                viewModelModules.vg0ViewModel = new SwitchingProvider(dependencyContainer, 13, 1);
                viewModelModules.suggestion = new SwitchingProvider(dependencyContainer, 14, 1);
                viewModelModules.login = new SwitchingProvider(dependencyContainer, 15, 1);
                viewModelModules.homeState = new SwitchingProvider(dependencyContainer, 16, 1);
                viewModelModules.auth = new SwitchingProvider(dependencyContainer, 17, 1);
                viewModelModules.ww1ViewModel = new SwitchingProvider(dependencyContainer, 18, 1);
                viewModelModules.imageEdit = new SwitchingProvider(dependencyContainer, 19, 1);
                viewModelModules.photoPouch = new SwitchingProvider(dependencyContainer, 20, 1);
                viewModelModules.photoSendProgress = new SwitchingProvider(dependencyContainer, 21, 1);
                viewModelModules.photoSend = new SwitchingProvider(dependencyContainer, 22, 1);
                viewModelModules.h92ViewModel = new SwitchingProvider(dependencyContainer, 23, 1);
                viewModelModules.search = new SwitchingProvider(dependencyContainer, 24, 1);
                viewModelModules.tp2ViewModel = new SwitchingProvider(dependencyContainer, 25, 1);
                ViewModelModules modules = (ViewModelModules) (ViewModelModule) EntryPointCasts.castTo(ViewModelModule.class, viewModelModules);
                ProviderMapBuilder viewModelsBuilder = new ProviderMapBuilder(3);
                // Keys must equal modelClass.getName(), because that is the lookup below. A model
                // class whose name matches no key gets no provider.
                viewModelsBuilder.put("h9", modules.pouchManager);
                viewModelsBuilder.put("ia", modules.imageProcessing);
                viewModelsBuilder.put("ya", modules.albumSecondary);
                viewModelsBuilder.put("rb", modules.album);
                viewModelsBuilder.put("rs", modules.rsViewModel);
                viewModelsBuilder.put("u80", modules.deleteAccount);
                viewModelsBuilder.put("l90", modules.l90ViewModel);
                viewModelsBuilder.put("v90", modules.deviceDetail);
                viewModelsBuilder.put("ec0", modules.provisioning);
                viewModelsBuilder.put("qc0", modules.deviceName);
                viewModelsBuilder.put("me0", modules.deviceBind);
                viewModelsBuilder.put("if0", modules.deviceShare);
                viewModelsBuilder.put("eg0", modules.eg0ViewModel);
                viewModelsBuilder.put("vg0", modules.vg0ViewModel);
                viewModelsBuilder.put("o11", modules.suggestion);
                viewModelsBuilder.put("jd1", modules.login);
                viewModelsBuilder.put("ae1", modules.homeState);
                viewModelsBuilder.put("kh1", modules.auth);
                viewModelsBuilder.put("ww1", modules.ww1ViewModel);
                viewModelsBuilder.put("s02", modules.imageEdit);
                viewModelsBuilder.put("p22", modules.photoPouch);
                viewModelsBuilder.put("i32", modules.photoSendProgress);
                viewModelsBuilder.put("q32", modules.photoSend);
                viewModelsBuilder.put("h92", modules.h92ViewModel);
                viewModelsBuilder.put("ik2", modules.search);
                viewModelsBuilder.put("tp2", modules.tp2ViewModel);
                Map viewModels = viewModelsBuilder.map;
                // provider is null when modelClass is not registered in the map.
                InstanceProvider provider = (InstanceProvider) (viewModels.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(viewModels)).get(modelClass.getName());
                ExtrasKey key = ExtrasKeys.creationCallback;
                // callback is null unless the caller put one in the extras under creationCallback.
                Callback2 callback = (Callback2) extras.map.get(key);
                EntryPointCasts.castTo(ViewModelModule.class, viewModelModules);
                // No assisted factories are registered, so this lookup is always empty
                Object assistedFactory = Collections.EMPTY_MAP.get(modelClass);
                // Without an assisted factory, a creation callback is an error, and so is a
                // missing provider. Only a registered class with no callback gets built.
                if (assistedFactory == null) {
                    if (callback != null) {
                        Errors.formattedFailure(modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.", "Found creation callback but class ");
                        return viewModel;
                    }
                    if (provider == null) {
                        Errors.formattedFailure(modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.", "Expected the @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    viewModel = (BaseViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (callback == null) {
                        Errors.formattedFailure(modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    viewModel = (BaseViewModel) callback.create(assistedFactory);
                }
                // Ties clearing the lifecycle to the view model's closeables, so it is cleared
                // when the view model is.
                Closeable closeable = lifecycle::clear;
                ViewModelCloseables closeables = viewModel.closeables;
                // Close right away when the view model was already cleared, else keep it for later
                if (closeables.cleared) {
                    ViewModelCloseables.close(closeable);
                } else {
                    synchronized (closeables.lock) {
                        closeables.closeables.add(closeable);
                    }
                }
                return viewModel;
            }
            // Uses the first entry whose type equals modelClass, and later duplicates are ignored.
            // An initializer that returns null is treated like no match, and both cases report a
            // lookup failure and return null.
            default: {
                TypeReference modelType = TypeReferences.of(modelClass);
                InitializerEntry[] initializers = (InitializerEntry[]) creator;
                InitializerEntry[] entries = Arrays.copyOf(initializers, initializers.length);
                InitializerEntry match = null;
                for (InitializerEntry entry : entries) {
                    if (entry.type.equals(modelType)) {
                        match = entry;
                        break;
                    }
                }
                BaseViewModel created;
                if (match != null) {
                    created = (BaseViewModel) match.initializer.create(extras);
                } else {
                    created = null;
                }
                if (created != null) {
                    viewModel = created;
                } else {
                    Errors.lookupFailure(StringHelpers.concat("No initializer set for given class ", TypeNames.nameOf(modelType)));
                }
                return viewModel;
            }
        }
    }
}
