package unnamed;

/**
 * The view-model component: one provider per view model of the app, filled in by
 * ViewModelFactory2 in the order of the SwitchingProvider cases 0 to 25.
 */
public final class ViewModelModules implements ViewModelModule {
    public Provider2 pouchManager;
    public Provider2 imageProcessing;
    public Provider2 albumSecondary;
    public Provider2 album;
    public Provider2 rsViewModel;
    public Provider2 deleteAccount;
    public Provider2 l90ViewModel;
    public Provider2 deviceDetail;
    public Provider2 provisioning;
    public Provider2 deviceName;
    public Provider2 deviceBind;
    public Provider2 deviceShare;
    public Provider2 eg0ViewModel;
    public Provider2 vg0ViewModel;
    public Provider2 suggestion;
    public Provider2 login;
    public Provider2 homeState;
    public Provider2 auth;
    public Provider2 ww1ViewModel;
    public Provider2 imageEdit;
    public Provider2 photoPouch;
    public Provider2 photoSendProgress;
    public Provider2 photoSend;
    public Provider2 h92ViewModel;
    public Provider2 search;
    public Provider2 tp2ViewModel;
}
