/*
 * Builds the app-wide provider graph from three constructor inputs plus thirty-seven providers,
 * each made from this container and a case number. Most providers come from CommonUtils.provider.
 * Four of them (authRepository, syncRepository, scopeHolder, accountRepository) are
 * SwitchingProvider instances passed through ScopedProvider.ensureScoped. Every field is final and
 * set once in the constructor, so the graph cannot be rewired after construction.
 */
package unnamed;

/**
 * Each provider field is created with the number of the SwitchingProvider case that builds it.
 */
public final class DependencyContainer2 implements Injector, ComponentBinder, HiltEntryPoint, GeneratedComponent {
   public final DependencyContainer2 self = this;
   /**
    * The three constructor inputs are stored unchanged and are the only fields not produced by a
    * provider.
    */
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
    * Case numbers do not follow field order: deviceForegroundSyncObserverProvider takes 0 and
    * loginChecker takes 1, yet both are assigned after fifteen other providers. Each number from 0
    * to 36 is used by exactly one field, so a new provider needs a number not yet taken here.
    */
   public DependencyContainer2(AssetCertificateLoader config, ConfirmDialogs firstDependency, ConfirmDialogs secondDependency) {
      this.config = config;
      this.firstDependency = firstDependency;
      this.secondDependency = secondDependency;
      this.json = CommonUtils.provider(this, 5);
      this.loggingInterceptor = CommonUtils.provider(this, 7);
      this.authHttpClient = CommonUtils.provider(this, 6);
      this.authRegistry = CommonUtils.provider(this, 4);
      this.accountApi = CommonUtils.provider(this, 3);
      this.dataStore = CommonUtils.provider(this, 9);
      this.preferenceStore = CommonUtils.provider(this, 8);
      this.localDatabase = CommonUtils.provider(this, 10);
      // authRepository is built directly as SwitchingProvider(this, 2, 0) and then scoped;
      // syncRepository (11), scopeHolder (27) and accountRepository (25) follow the same pattern.
      this.authRepository = ScopedProvider.ensureScoped(new SwitchingProvider(this, 2, 0));
      this.configRepository = CommonUtils.provider(this, 15);
      this.apiHttpClient = CommonUtils.provider(this, 14);
      this.registry = CommonUtils.provider(this, 13);
      this.deviceApi = CommonUtils.provider(this, 12);
      this.syncRepository = ScopedProvider.ensureScoped(new SwitchingProvider(this, 11, 0));
      this.loginChecker = CommonUtils.provider(this, 1);
      this.deviceForegroundSyncObserverProvider = CommonUtils.provider(this, 0);
      this.appPreferences = CommonUtils.provider(this, 16);
      this.navigator = CommonUtils.provider(this, 17);
      this.deviceMqttMonitor = CommonUtils.provider(this, 18);
      this.visionTemplateApi = CommonUtils.provider(this, 20);
      this.musicRepository = CommonUtils.provider(this, 19);
      this.fileUploadApi = CommonUtils.provider(this, 22);
      this.fileUploader = CommonUtils.provider(this, 21);
      this.errorMessageResolver = CommonUtils.provider(this, 23);
      this.imageProcessor = CommonUtils.provider(this, 24);
      this.apiService = CommonUtils.provider(this, 26);
      // scopeHolder (case 27) is assigned before accountRepository (case 25), another place where
      // assignment order and case order differ.
      this.scopeHolder = ScopedProvider.ensureScoped(new SwitchingProvider(this, 27, 0));
      this.accountRepository = ScopedProvider.ensureScoped(new SwitchingProvider(this, 25, 0));
      this.pageGrouper = CommonUtils.provider(this, 28);
      this.blufiClient = CommonUtils.provider(this, 30);
      this.sessionManager = CommonUtils.provider(this, 29);
      this.wifiPasswordCipher = CommonUtils.provider(this, 31);
      this.bleScanner = CommonUtils.provider(this, 32);
      this.wifiScanner = CommonUtils.provider(this, 33);
      this.onboardingStore = CommonUtils.provider(this, 34);
      this.imageLoader = CommonUtils.provider(this, 35);
      this.logSink = CommonUtils.provider(this, 36);
   }
}
