/*
 * Builds ViewModel instances for the lifecycle library, choosing one of three strategies by
 * enclosingClassId, with creator holding a different object in each. Id 0 reads the component from
 * a MainActivity's application and returns a new RetainedComponentHolder for any requested class.
 * Id 1 wires 26 SwitchingProviders into a map keyed by class name, looks up modelClass there and
 * checks it against any creation callback in the extras. Every other id treats creator as an array
 * of InitializerEntry and runs the first entry whose type matches.
 */
package unnamed;

import com.talvirio.inkco.MainActivity;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class ViewModelFactory2 implements ViewModelProviderFactory {
    /**
     * Its expected type depends on enclosingClassId: a MainActivity for 0, a BackEventCallback for
     * 1 and an InitializerEntry array otherwise. A mismatch fails with ClassCastException inside
     * create.
     */
    public final Object creator;

    /**
     * Selects the branch in create; any value other than 0 and 1 falls through to the
     * initializer-array branch.
     */
    public final int enclosingClassId;

    public ViewModelFactory2(int enclosingClassId, Object creator) {
        super();
        this.creator = creator;
        this.enclosingClassId = enclosingClassId;
    }

    /** The creation-extras key under which a caller may pass an assisted-injection callback. */
    public static final CreationExtras.Key CREATION_CALLBACK_KEY = new CreationExtras.Key() {
    };

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Stays null until a branch assigns it, so the early returns after a reported failure
        // return null.
        ViewModel viewModel = null;
        switch (enclosingClassId) {
            // This branch ignores modelClass: it builds the same holder type fresh on every call,
            // whatever class is asked for.
            case 0: {
                SavedStateHolder holder = new SavedStateHolder(extras);
                // Casts the activity's Application to ComponentManagerOwner and its generated
                // component to DependencyContainer2; either cast throws if the application is set
                // up differently.
                DependencyContainer2 container = (DependencyContainer2) ((ComponentManagerOwner) ((MainActivity) creator).getApplication()).generatedComponent();
                RetainedComponent component = new RetainedComponent(container);
                return new RetainedComponentHolder(component, holder);
            }
            case 1: {
                // Created first and later attached to the view model as a closeable, so clearing
                // the view model also calls its clear.
                ViewModelLifecycle lifecycle = new ViewModelLifecycle();
                BackEventCallback callbackSource = (BackEventCallback) creator;
                // The result is discarded, but the call still runs the library's checks on extras,
                // which throw when entries it needs are missing.
                SavedStateHandleSupport.createSavedStateHandle(extras);
                // In this branch the container comes from the creator's component field, not from
                // an application.
                DependencyContainer2 dependencyContainer = (DependencyContainer2) callbackSource.component;
                ViewModelModules viewModelModules = new ViewModelModules();
                // The second argument, 0 to 25, picks what each provider builds, and the map below
                // pairs each provider with a class name through the field it is stored in.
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
                ViewModelModules modules = (ViewModelModules) ViewModelModule.class.cast(viewModelModules);
                ProviderMapBuilder viewModelsBuilder = new ProviderMapBuilder(3);
                // Keys must equal modelClass.getName(), because that is the lookup below: the class
                // that SwitchingProvider case N builds. A class whose name matches no key gets no
                // provider.
                viewModelsBuilder.put("unnamed.PouchManagerViewModel", modules.pouchManager);
                viewModelsBuilder.put("unnamed.ImageProcessingViewModel", modules.imageProcessing);
                viewModelsBuilder.put("unnamed.AlbumSharedViewModel", modules.albumSecondary);
                viewModelsBuilder.put("unnamed.AlbumViewModel", modules.album);
                viewModelsBuilder.put("unnamed.ChangePasswordViewModel", modules.rsViewModel);
                viewModelsBuilder.put("unnamed.DeleteAccountViewModel", modules.deleteAccount);
                viewModelsBuilder.put("unnamed.DeviceAboutViewModel", modules.l90ViewModel);
                viewModelsBuilder.put("unnamed.DeviceDetailViewModel", modules.deviceDetail);
                viewModelsBuilder.put("unnamed.ProvisioningController", modules.provisioning);
                viewModelsBuilder.put("unnamed.DeviceNameViewModel", modules.deviceName);
                viewModelsBuilder.put("unnamed.DeviceBindViewModel", modules.deviceBind);
                viewModelsBuilder.put("unnamed.DeviceShareState", modules.deviceShare);
                viewModelsBuilder.put("unnamed.WifiPasswordViewModel", modules.eg0ViewModel);
                viewModelsBuilder.put("unnamed.WifiSelectViewModel", modules.vg0ViewModel);
                viewModelsBuilder.put("unnamed.SuggestionViewModel", modules.suggestion);
                viewModelsBuilder.put("unnamed.LoginViewModel", modules.login);
                viewModelsBuilder.put("unnamed.StateHolder", modules.homeState);
                viewModelsBuilder.put("unnamed.AuthViewModel", modules.auth);
                viewModelsBuilder.put("unnamed.OnboardingViewModel", modules.ww1ViewModel);
                viewModelsBuilder.put("unnamed.ImageEditViewModel", modules.imageEdit);
                viewModelsBuilder.put("unnamed.PhotoPouchViewModel", modules.photoPouch);
                viewModelsBuilder.put("unnamed.PhotoSendProgressViewModel", modules.photoSendProgress);
                viewModelsBuilder.put("unnamed.PhotoSendViewModel", modules.photoSend);
                viewModelsBuilder.put("unnamed.QrScannerViewModel", modules.h92ViewModel);
                viewModelsBuilder.put("unnamed.SearchViewModel", modules.search);
                viewModelsBuilder.put("unnamed.OSTaskExecutor", modules.tp2ViewModel);
                Map viewModels = viewModelsBuilder.map;
                // The lookup is by modelClass.getName(). For example, a class named
                // unnamed.LoginViewModel gets the provider built with argument 15, while any name
                // outside the 26 keys yields null.
                Provider2 provider = (Provider2) (viewModels.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(viewModels)).get(modelClass.getName());
                CreationExtras.Key key = CREATION_CALLBACK_KEY;
                // Null when the caller put nothing under CREATION_CALLBACK_KEY; a non-null
                // callback with no assisted factory is reported as a failure.
                Callback2 callback = (Callback2) extras.get(key);
                ViewModelModule.class.cast(viewModelModules);
                // No assisted factories are registered, so this lookup is always empty
                Object assistedFactory = Collections.EMPTY_MAP.get(modelClass);
                // Because the lookup above is empty, this is the branch that runs. A present
                // callback or a missing provider ends in a reported failure; otherwise the
                // provider supplies the instance.
                if (assistedFactory == null) {
                    if (callback != null) {
                        // Errors.formattedFailure reports the problem, and if it returns, create
                        // returns the still-null viewModel.
                        Errors.formattedFailure(modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.", "Found creation callback but class ");
                        return viewModel;
                    }
                    if (provider == null) {
                        Errors.formattedFailure(modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.", "Expected the @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    // The cast checks only that the built object is a ViewModel, not that it is an
                    // instance of modelClass.
                    viewModel = (ViewModel) provider.get();
                } else {
                    // A class may be bound in only one of the two maps, and being found in both is
                    // treated as an internal error.
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (callback == null) {
                        Errors.formattedFailure(modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    viewModel = (ViewModel) callback.invoke(assistedFactory);
                }
                // A method reference to lifecycle.clear, so the lifecycle made at the start of
                // this branch is cleared together with the view model.
                Closeable closeable = lifecycle::clear;
                // Closed right away when the view model was already cleared, else kept for later
                viewModel.addCloseable(closeable);
                return viewModel;
            }
            default: {
                Class modelType = modelClass;
                InitializerEntry[] initializers = (InitializerEntry[]) creator;
                // Scans a copy of creator's array rather than the array itself.
                InitializerEntry[] entries = Arrays.copyOf(initializers, initializers.length);
                InitializerEntry match = null;
                // The first match wins: with entries for A, B and a second B, asking for B runs
                // the first B entry's initializer and never reaches the other.
                for (InitializerEntry entry : entries) {
                    // Matches with equals on the class, so a subclass of an entry's type does not
                    // match it.
                    if (entry.type.equals(modelType)) {
                        match = entry;
                        break;
                    }
                }
                ViewModel created;
                if (match != null) {
                    created = (ViewModel) match.initializer.create(extras);
                } else {
                    created = null;
                }
                // An unmatched class and an initializer that returns null both end in the same
                // IllegalArgumentException.
                if (created != null) {
                    viewModel = created;
                } else {
                    throw new IllegalArgumentException("No initializer set for given class " + modelType.getName());
                }
                return viewModel;
            }
        }
    }
}
