/*
 * Creates the objects behind one dependency-container binding. Each binding gets its own instance
 * of this class, and the pair of switchId and providerId chooses what get builds. Dependencies are
 * pulled back through the container's other provider fields. Any caching those providers apply
 * therefore decides whether a dependency is shared or rebuilt. Most cases construct a fresh object
 * on each call, a few look services up in a registry, and case 9 keeps one data store for the
 * whole process. An id with no case throws AssertionError carrying that id.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.StringFormat;

import kotlinx.coroutines.flow.FlowKt;

public final class SwitchingProvider implements Provider2 {
   /**
    * Chooses the outer group of cases; it is set once in the constructor and never changes.
    */
   public final int switchId;
   /**
    * Container whose provider fields supply the dependencies fetched in get, and whose config
    * supplies the Android Context.
    */
   public final DependencyContainer2 component;
   /**
    * Index inside the group chosen by switchId; an index without a matching case ends in
    * AssertionError.
    */
   public final int providerId;

   public SwitchingProvider(DependencyContainer2 component, int providerId, int switchId) {
      this.switchId = switchId;
      this.component = component;
      this.providerId = providerId;
   }

   // switchId 0 builds the shared dependencies, any other value builds view models.
   @Override
   public final Object get() {
      switch(this.switchId) {
      case 0:
         switch(this.providerId) {
         case 0:
            // Builds a tracker on top of the container's login checker.
            return new ActivityTracker((LoginChecker)this.component.loginChecker.get());
         case 1:
            // The login checker needs both the auth and sync repositories, so resolving it also
            // resolves those bindings.
            return new LoginChecker((AuthRepository)this.component.authRepository.get(), (SyncRepository)this.component.syncRepository.get());
         case 2:
            // The auth repository combines the remote account API, the preference store and the
            // local database.
            return new AuthRepository((AccountApi)this.component.accountApi.get(), (PreferenceStore)this.component.preferenceStore.get(), (LocalDatabase)this.component.localDatabase.get());
         case 3: {
            // AccountApi comes from the auth-specific registry, unlike DeviceApi,
            // VisionTemplateApi, FileUploadApi and ApiService in cases 12, 20, 22 and 26, which
            // use the general registry.
            ServiceRegistry authRegistry = (ServiceRegistry)this.component.authRegistry.get();
            // The tryGetService result is returned as is, with no further check.
            return (AccountApi)authRegistry.tryGetService(AccountApi.class);
         }
         case 4:
            // The base address comes from the inkco.backend system property, or the built-in auth
            // address when that property is unset; JSON format and the auth HTTP client come from
            // the container.
            return BaseCollections.createApi(System.getProperty("inkco.backend", "https://authm.service.example"), (StringFormat)this.component.json.get(), (HttpClient)this.component.authHttpClient.get());
         case 5:
            return DimensionBase.create(new ConstantFactory(2));
         case 6: {
            // Auth HTTP client: 15 seconds to connect, 2 minutes each for read and write, with the
            // retry interceptor added before the shared logging interceptor.
            RetryInterceptor retryInterceptor = new RetryInterceptor(3);
            LoggingInterceptor loggingInterceptor = (LoggingInterceptor)this.component.loggingInterceptor.get();
            HttpClientBuilder builder = new HttpClientBuilder();
            TimeUnit seconds = TimeUnit.SECONDS;
            builder.connectTimeout = TimeUtils.toMillis(15L, seconds);
            TimeUnit minutes = TimeUnit.MINUTES;
            builder.readTimeout = TimeUtils.toMillis(2L, minutes);
            builder.writeTimeout = TimeUtils.toMillis(2L, minutes);
            builder.interceptors.add(retryInterceptor);
            builder.interceptors.add(loggingInterceptor);
            return new HttpClient(builder);
         }
         case 7: {
            LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
            // A new logging interceptor is created on each call, with its level set before it is
            // returned.
            loggingInterceptor.level = 4;
            return loggingInterceptor;
         }
         case 8:
            return new PreferenceStore((DataStore)this.component.dataStore.get());
         case 9: {
            // Only the context is taken from the container here; every other input comes from the
            // shared DataStoreKt delegate.
            Context context = this.component.config.context;
            PreferenceCache delegate = DataStoreKt.instance;
            // Lock-free fast path: once the store exists it is returned directly at the end of the
            // case.
            CachedDataStore existing = delegate.instance;
            if (existing == null) {
               // Double-checked creation of the single preferences data store.
               synchronized(delegate.lock) {
                  // Checked again under the lock, so only the first thread to enter creates the
                  // store and later threads reuse it.
                  if (delegate.instance == null) {
                     Context applicationContext = context.getApplicationContext();
                     Callback2 produceMigrations = delegate.produceMigrations;
                     // Migrations and the file producer both receive the application context
                     // rather than the context passed in.
                     List migrations = (List)produceMigrations.invoke(applicationContext);
                     kotlinx.coroutines.CoroutineScope scope = delegate.scope;
                     LazyProducer produceFile = new LazyProducer(applicationContext, delegate);
                     // The file is produced lazily, migrations run as the store's only
                     // initializer, and the store is wrapped twice in CachedDataStore before it is
                     // published on the delegate.
                     FileStorage storage = new FileStorage(new LazyProducer(18, produceFile));
                     CorruptionHandler corruptionHandler = new CorruptionHandler(5);
                     List initializers = CollectionHelpers.listOf(new MultiTaskSuspendLambda(migrations, null, 11));
                     DataStoreFactory dataStore = new DataStoreFactory(storage, initializers, corruptionHandler, scope);
                     CachedDataStore cachedDataStore = new CachedDataStore(dataStore);
                     delegate.instance = new CachedDataStore(cachedDataStore);
                  }
                  // Returning from inside the lock also covers a thread that found the store
                  // already created by another thread.
                  return delegate.instance;
               }
            }
            return existing;
         }
         case 10:
            // Like cases 8, 17, 27, 28 and 34, this wraps the container's single dataStore
            // binding.
            return new LocalDatabase((DataStore)this.component.dataStore.get());
         case 11:
            // The sync repository combines the remote device API, the local database and the
            // application context from config.
            return new SyncRepository((DeviceApi)this.component.deviceApi.get(), (LocalDatabase)this.component.localDatabase.get(), this.component.config.context);
         case 12: {
            ServiceRegistry registry = (ServiceRegistry)this.component.registry.get();
            // Looked up in the general registry; the result is returned without a null check.
            return (DeviceApi)registry.tryGetService(DeviceApi.class);
         }
         case 13:
            // Same pattern as case 4, but the default is the general API address and the client is
            // apiHttpClient.
            return BaseCollections.createApi(System.getProperty("inkco.backend", "https://apim.service.example"), (StringFormat)this.component.json.get(), (HttpClient)this.component.apiHttpClient.get());
         case 14: {
            // Same timeouts as case 6; a ConfigInterceptor built from the preference store and
            // config repository is added between retry and logging.
            RetryInterceptor retryInterceptor = new RetryInterceptor(3);
            DependencyContainer2 component = this.component;
            PreferenceStore preferenceStore = (PreferenceStore)component.preferenceStore.get();
            ConfigRepository configRepository = (ConfigRepository)component.configRepository.get();
            ConfigInterceptor configInterceptor = new ConfigInterceptor(preferenceStore, configRepository);
            LoggingInterceptor loggingInterceptor = (LoggingInterceptor)this.component.loggingInterceptor.get();
            HttpClientBuilder builder = new HttpClientBuilder();
            TimeUnit seconds = TimeUnit.SECONDS;
            builder.connectTimeout = TimeUtils.toMillis(15L, seconds);
            TimeUnit minutes = TimeUnit.MINUTES;
            builder.readTimeout = TimeUtils.toMillis(2L, minutes);
            builder.writeTimeout = TimeUtils.toMillis(2L, minutes);
            builder.interceptors.add(retryInterceptor);
            builder.interceptors.add(configInterceptor);
            builder.interceptors.add(loggingInterceptor);
            return new HttpClient(builder);
         }
         case 15: {
            PreferenceStore preferenceStore = (PreferenceStore)this.component.preferenceStore.get();
            // The config repository reads the preference store and decodes with the shared JSON
            // format, so the case 14 client depends on both.
            return new ConfigRepository(preferenceStore, (StringFormat)this.component.json.get());
         }
         case 16:
            // Several helpers below need only the application context from config.
            return new AppPreferences(this.component.config.context);
         case 17:
            return new Navigator((DataStore)this.component.dataStore.get());
         case 18:
            // The MQTT monitor needs the context plus the auth and sync repositories.
            return new DeviceMqttMonitor(this.component.config.context, (AuthRepository)this.component.authRepository.get(), (SyncRepository)this.component.syncRepository.get());
         case 19:
            return new MusicRepository((VisionTemplateApi)this.component.visionTemplateApi.get());
         case 20: {
            ServiceRegistry registry = (ServiceRegistry)this.component.registry.get();
            return (VisionTemplateApi)registry.tryGetService(VisionTemplateApi.class);
         }
         case 21:
            return new FileUploader((FileUploadApi)this.component.fileUploadApi.get());
         case 22: {
            ServiceRegistry registry = (ServiceRegistry)this.component.registry.get();
            return (FileUploadApi)registry.tryGetService(FileUploadApi.class);
         }
         case 23:
            return new ErrorMessageResolver(this.component.config.context);
         case 24:
            return new ImageProcessor(this.component.config.context);
         case 25:
            // The account repository pairs ApiService with the coroutine scope holder built in
            // case 27.
            return new AccountRepository((ApiService)this.component.apiService.get(), (CoroutineScopeHolder)this.component.scopeHolder.get());
         case 26: {
            ServiceRegistry registry = (ServiceRegistry)this.component.registry.get();
            return (ApiService)registry.tryGetService(ApiService.class);
         }
         case 27:
            return new CoroutineScopeHolder((DataStore)this.component.dataStore.get());
         case 28:
            return new PageGrouper((DataStore)this.component.dataStore.get());
         case 29: {
            // SessionManager receives an immutable set holding exactly one BlufiClient2.
            Set clients = Collections.singleton((BlufiClient2)this.component.blufiClient.get());
            return new SessionManager(clients);
         }
         case 30:
            return new BlufiClient2(this.component.config.context);
         case 31:
            return new WifiPasswordCipher(this.component.config.context);
         case 32:
            return new BleScanner(this.component.config.context);
         case 33:
            return new WifiScanner(this.component.config.context);
         case 34:
            return new OnboardingStore((DataStore)this.component.dataStore.get());
         case 35:
            return new ImageLoader(this.component.config.context);
         case 36:
            // The store is fetched and discarded only to force its binding to resolve before
            // LogSink, which takes no arguments.
            this.component.dataStore.get();
            return new LogSink();
         default:
            // Reporting the id makes a binding index without a case visible in the error.
            throw new AssertionError(this.providerId);
         }
      default:
         // View-model group: each case resolves its repositories from the container and passes
         // them to the constructor in the order shown.
         switch(this.providerId) {
         case 0:
            // Combines music and sync repositories, the uploader and the error resolver.
            return new PouchManagerViewModel((MusicRepository)this.component.musicRepository.get(), (SyncRepository)this.component.syncRepository.get(), (FileUploader)this.component.fileUploader.get(), (ErrorMessageResolver)this.component.errorMessageResolver.get());
         case 1: {
            SyncRepository syncRepository = (SyncRepository)this.component.syncRepository.get();
            LoginChecker loginChecker = (LoginChecker)this.component.loginChecker.get();
            ImageProcessor imageProcessor = (ImageProcessor)this.component.imageProcessor.get();
            ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver)this.component.errorMessageResolver.get();
            return new ImageProcessingViewModel(syncRepository, loginChecker, imageProcessor, errorMessageResolver);
         }
         case 2:
            // Needs no dependencies, like StateHolder in case 16.
            return new AlbumSharedViewModel();
         case 3: {
            MusicRepository musicRepository = (MusicRepository)this.component.musicRepository.get();
            AccountRepository accountRepository = (AccountRepository)this.component.accountRepository.get();
            AuthRepository authRepository = (AuthRepository)this.component.authRepository.get();
            PageGrouper pageGrouper = (PageGrouper)this.component.pageGrouper.get();
            // Pages are grouped through the PageGrouper binding, which is also backed by the data
            // store.
            return new AlbumViewModel(musicRepository, accountRepository, authRepository, pageGrouper);
         }
         case 4: {
            AuthRepository authRepository = (AuthRepository)this.component.authRepository.get();
            ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver)this.component.errorMessageResolver.get();
            return new ChangePasswordViewModel(authRepository, errorMessageResolver);
         }
         case 5: {
            AccountRepository accountRepository = (AccountRepository)this.component.accountRepository.get();
            PreferenceStore preferenceStore = (PreferenceStore)this.component.preferenceStore.get();
            return new DeleteAccountViewModel(accountRepository, preferenceStore);
         }
         case 6:
            return new DeviceAboutViewModel((SyncRepository)this.component.syncRepository.get());
         case 7: {
            SyncRepository syncRepository = (SyncRepository)this.component.syncRepository.get();
            return new DeviceDetailViewModel(syncRepository, (Navigator)this.component.navigator.get());
         }
         case 8: {
            Context context = this.component.config.context;
            // The session manager holds the one-element BlufiClient2 set built in the dependency
            // group.
            SessionManager sessionManager = (SessionManager)this.component.sessionManager.get();
            SyncRepository syncRepository = (SyncRepository)this.component.syncRepository.get();
            WifiPasswordCipher wifiPasswordCipher = (WifiPasswordCipher)this.component.wifiPasswordCipher.get();
            return new ProvisioningController(context, sessionManager, syncRepository, wifiPasswordCipher);
         }
         case 9:
            return new DeviceNameViewModel((SyncRepository)this.component.syncRepository.get());
         case 10:
            // Device binding combines BLE scanning, navigation, the provisioning session and sync.
            return new DeviceBindViewModel((BleScanner)this.component.bleScanner.get(), (Navigator)this.component.navigator.get(), (SessionManager)this.component.sessionManager.get(), (SyncRepository)this.component.syncRepository.get());
         case 11: {
            SyncRepository syncRepository = (SyncRepository)this.component.syncRepository.get();
            AccountRepository accountRepository = (AccountRepository)this.component.accountRepository.get();
            ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver)this.component.errorMessageResolver.get();
            return new DeviceShareState(syncRepository, accountRepository, errorMessageResolver);
         }
         case 12: {
            SessionManager sessionManager = (SessionManager)this.component.sessionManager.get();
            // Wi-Fi password entry shares the session manager with provisioning and encrypts
            // through WifiPasswordCipher.
            return new WifiPasswordViewModel(sessionManager, (WifiPasswordCipher)this.component.wifiPasswordCipher.get());
         }
         case 13:
            return new WifiSelectViewModel((WifiScanner)this.component.wifiScanner.get(), (SessionManager)this.component.sessionManager.get());
         case 14:
            // Suggestions need five dependencies, including login state and navigation.
            return new SuggestionViewModel((AuthRepository)this.component.authRepository.get(), (SyncRepository)this.component.syncRepository.get(), (LoginChecker)this.component.loginChecker.get(), (MusicRepository)this.component.musicRepository.get(), (Navigator)this.component.navigator.get());
         case 15:
            return new LoginViewModel((AuthRepository)this.component.authRepository.get(), (AccountRepository)this.component.accountRepository.get(), (AppPreferences)this.component.appPreferences.get(), (ErrorMessageResolver)this.component.errorMessageResolver.get());
         case 16:
            return new StateHolder();
         case 17: {
            AuthRepository authRepository = (AuthRepository)this.component.authRepository.get();
            AccountRepository accountRepository = (AccountRepository)this.component.accountRepository.get();
            SyncRepository syncRepository = (SyncRepository)this.component.syncRepository.get();
            Navigator navigator = (Navigator)this.component.navigator.get();
            return new AuthViewModel(authRepository, accountRepository, syncRepository, navigator);
         }
         case 18:
            return new OnboardingViewModel((OnboardingStore)this.component.onboardingStore.get());
         case 19: {
            AccountRepository accountRepository = (AccountRepository)this.component.accountRepository.get();
            AuthRepository authRepository = (AuthRepository)this.component.authRepository.get();
            FileUploader fileUploader = (FileUploader)this.component.fileUploader.get();
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)this.component.scopeHolder.get();
            ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver)this.component.errorMessageResolver.get();
            return new ImageEditViewModel(accountRepository, authRepository, fileUploader, scopeHolder, errorMessageResolver);
         }
         case 20:
            // The photo pouch view model takes eight dependencies, the most of any case here.
            return new PhotoPouchViewModel((MusicRepository)this.component.musicRepository.get(), (AccountRepository)this.component.accountRepository.get(), (SyncRepository)this.component.syncRepository.get(), (FileUploader)this.component.fileUploader.get(), (ImageProcessor)this.component.imageProcessor.get(), (ImageLoader)this.component.imageLoader.get(), (Navigator)this.component.navigator.get(), (ErrorMessageResolver)this.component.errorMessageResolver.get());
         case 21: {
            AccountRepository accountRepository = (AccountRepository)this.component.accountRepository.get();
            SyncRepository syncRepository = (SyncRepository)this.component.syncRepository.get();
            LoginChecker loginChecker = (LoginChecker)this.component.loginChecker.get();
            ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver)this.component.errorMessageResolver.get();
            // This view model's upload status and startUpload are what PhotoSendClickListener
            // reads and retries.
            return new PhotoSendProgressViewModel(accountRepository, syncRepository, loginChecker, errorMessageResolver);
         }
         case 22: {
            FileUploader fileUploader = (FileUploader)this.component.fileUploader.get();
            SyncRepository syncRepository = (SyncRepository)this.component.syncRepository.get();
            ImageProcessor imageProcessor = (ImageProcessor)this.component.imageProcessor.get();
            ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver)this.component.errorMessageResolver.get();
            // The send screen reuses the uploader and image processor shared with the pouch and
            // editing view models.
            return new PhotoSendViewModel(fileUploader, syncRepository, imageProcessor, errorMessageResolver);
         }
         case 23: {
            SyncRepository syncRepository = (SyncRepository)this.component.syncRepository.get();
            LoginChecker loginChecker = (LoginChecker)this.component.loginChecker.get();
            ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver)this.component.errorMessageResolver.get();
            // QR scanning uses sync, login checking and error messages.
            return new QrScannerViewModel(syncRepository, loginChecker, errorMessageResolver);
         }
         case 24:
            // Search takes the raw context alongside the sync repository.
            return new SearchViewModel(this.component.config.context, (SyncRepository)this.component.syncRepository.get());
         case 25: {
            // The log sink is resolved only for its effect; its value is discarded.
            this.component.logSink.get();
            OSTaskExecutor viewModel = new OSTaskExecutor();
            // A DiagnosticsListener is installed into LoggerFactory2 before the executor is
            // returned.
            LoggerFactory2.install(new DiagnosticsListener());
            FlowKt.receiveAsFlow(LoggerFactory2.create(-2, 6, null));
            return viewModel;
         }
         default:
            throw new AssertionError(this.providerId);
         }
      }
   }
}
