package unnamed;

/**
 * Each provider field is created with the number of the SwitchingProvider case that builds it.
 */
public final class DependencyContainer2 implements Injector, ComponentBinder, HiltEntryPoint, GeneratedComponent {
   public final DependencyContainer2 self = this;
   public final AssetCertificateLoader config;
   public final ConfirmDialogs firstDependency;
   public final ConfirmDialogs secondDependency;
   public final Provider2 json;
   public final Provider2 loggingInterceptor;
   public final Provider2 authHttpClient;
   public final Provider2 authRegistry;
   public final Provider2 accountApi;
   public final Provider2 dataStore;
   public final Provider2 preferenceStore;
   public final Provider2 localDatabase;
   public final Provider2 authRepository;
   public final Provider2 configRepository;
   public final Provider2 apiHttpClient;
   public final Provider2 registry;
   public final Provider2 deviceApi;
   public final Provider2 syncRepository;
   public final Provider2 loginChecker;
   public final Provider2 deviceForegroundSyncObserverProvider;
   public final Provider2 appPreferences;
   public final Provider2 navigator;
   public final Provider2 deviceMqttMonitor;
   public final Provider2 visionTemplateApi;
   public final Provider2 musicRepository;
   public final Provider2 fileUploadApi;
   public final Provider2 fileUploader;
   public final Provider2 errorMessageResolver;
   public final Provider2 imageProcessor;
   public final Provider2 apiService;
   public final Provider2 scopeHolder;
   public final Provider2 accountRepository;
   public final Provider2 pageGrouper;
   public final Provider2 blufiClient;
   public final Provider2 sessionManager;
   public final Provider2 wifiPasswordCipher;
   public final Provider2 bleScanner;
   public final Provider2 wifiScanner;
   public final Provider2 onboardingStore;
   public final Provider2 imageLoader;
   public final Provider2 logSink;

   /**
    * The three dependencies are stored before any provider is created, so those providers can
    * already reach them through this.
    */
   public DependencyContainer2(AssetCertificateLoader config, ConfirmDialogs firstDependency, ConfirmDialogs secondDependency) {
      this.config = config;
      this.firstDependency = firstDependency;
      this.secondDependency = secondDependency;
      // Each provider gets this while construction is still running, so fields assigned further
      // down are still null at that moment. Every provider is scoped: it builds its object once.
      this.json = ScopedProvider.ensureScoped(new SwitchingProvider(this, 5, 0));
      this.loggingInterceptor = ScopedProvider.ensureScoped(new SwitchingProvider(this, 7, 0));
      this.authHttpClient = ScopedProvider.ensureScoped(new SwitchingProvider(this, 6, 0));
      this.authRegistry = ScopedProvider.ensureScoped(new SwitchingProvider(this, 4, 0));
      this.accountApi = ScopedProvider.ensureScoped(new SwitchingProvider(this, 3, 0));
      this.dataStore = ScopedProvider.ensureScoped(new SwitchingProvider(this, 9, 0));
      this.preferenceStore = ScopedProvider.ensureScoped(new SwitchingProvider(this, 8, 0));
      this.localDatabase = ScopedProvider.ensureScoped(new SwitchingProvider(this, 10, 0));
      this.authRepository = ScopedProvider.ensureScoped(new SwitchingProvider(this, 2, 0));
      this.configRepository = ScopedProvider.ensureScoped(new SwitchingProvider(this, 15, 0));
      this.apiHttpClient = ScopedProvider.ensureScoped(new SwitchingProvider(this, 14, 0));
      this.registry = ScopedProvider.ensureScoped(new SwitchingProvider(this, 13, 0));
      this.deviceApi = ScopedProvider.ensureScoped(new SwitchingProvider(this, 12, 0));
      this.syncRepository = ScopedProvider.ensureScoped(new SwitchingProvider(this, 11, 0));
      this.loginChecker = ScopedProvider.ensureScoped(new SwitchingProvider(this, 1, 0));
      this.deviceForegroundSyncObserverProvider = ScopedProvider.ensureScoped(new SwitchingProvider(this, 0, 0));
      this.appPreferences = ScopedProvider.ensureScoped(new SwitchingProvider(this, 16, 0));
      this.navigator = ScopedProvider.ensureScoped(new SwitchingProvider(this, 17, 0));
      this.deviceMqttMonitor = ScopedProvider.ensureScoped(new SwitchingProvider(this, 18, 0));
      this.visionTemplateApi = ScopedProvider.ensureScoped(new SwitchingProvider(this, 20, 0));
      this.musicRepository = ScopedProvider.ensureScoped(new SwitchingProvider(this, 19, 0));
      this.fileUploadApi = ScopedProvider.ensureScoped(new SwitchingProvider(this, 22, 0));
      this.fileUploader = ScopedProvider.ensureScoped(new SwitchingProvider(this, 21, 0));
      this.errorMessageResolver = ScopedProvider.ensureScoped(new SwitchingProvider(this, 23, 0));
      this.imageProcessor = ScopedProvider.ensureScoped(new SwitchingProvider(this, 24, 0));
      this.apiService = ScopedProvider.ensureScoped(new SwitchingProvider(this, 26, 0));
      this.scopeHolder = ScopedProvider.ensureScoped(new SwitchingProvider(this, 27, 0));
      this.accountRepository = ScopedProvider.ensureScoped(new SwitchingProvider(this, 25, 0));
      this.pageGrouper = ScopedProvider.ensureScoped(new SwitchingProvider(this, 28, 0));
      this.blufiClient = ScopedProvider.ensureScoped(new SwitchingProvider(this, 30, 0));
      this.sessionManager = ScopedProvider.ensureScoped(new SwitchingProvider(this, 29, 0));
      this.wifiPasswordCipher = ScopedProvider.ensureScoped(new SwitchingProvider(this, 31, 0));
      this.bleScanner = ScopedProvider.ensureScoped(new SwitchingProvider(this, 32, 0));
      this.wifiScanner = ScopedProvider.ensureScoped(new SwitchingProvider(this, 33, 0));
      this.onboardingStore = ScopedProvider.ensureScoped(new SwitchingProvider(this, 34, 0));
      this.imageLoader = ScopedProvider.ensureScoped(new SwitchingProvider(this, 35, 0));
      this.logSink = ScopedProvider.ensureScoped(new SwitchingProvider(this, 36, 0));
   }
}
