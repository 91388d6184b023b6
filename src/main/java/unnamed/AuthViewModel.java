package unnamed;

public final class AuthViewModel extends ViewModel {
    public final AuthRepository repository;
    public final MutableStateFlow state;
    public final ChannelFlowAdapter stateFlow;
    public final MutableStateFlow loadingState;
    public final AccountRepository session;
    public final SyncRepository tokenStore;
    public final Navigator preferences;

    /**
     * A null argument throws NullPointerException before any field is set.
     */
    public AuthViewModel(AuthRepository authRepository, AccountRepository accountRepository, SyncRepository tokenStore, Navigator preferences) {
        authRepository.getClass();
        accountRepository.getClass();
        tokenStore.getClass();
        preferences.getClass();
        super();
        this.repository = authRepository;
        this.session = accountRepository;
        this.tokenStore = tokenStore;
        this.preferences = preferences;

        EmptyMap loginError = EmptyMap.INSTANCE;
        LoginState loginState = LoginState.LOGGED_OUT;
        EmptyList accounts = EmptyList.INSTANCE;
        // Starts logged out, with empty strings, no accounts, 0 and an empty error map.
        this.state = LoggerFactory2.createFlow(new AuthState(loginState, "", "", accounts, 0, loginError));
        this.stateFlow = new ChannelFlowAdapter(this.state);
        this.loadingState = LoggerFactory2.createFlow(0);
        // Work starts in the view model scope as soon as the view model is built.
        ActivityStartCoroutine coroutine = new ActivityStartCoroutine(this, null, 3);
        ClassNames.launch(BundleFactory.viewModelScope(this), null, coroutine, 3);
    }
}
