/*
 * Hosts the home, album and mine tab fragments in the child fragment manager under the tags
 * main_home, main_album and main_mine, and shows only the selected one. onCreate restores
 * selectedTab from the saved bundle, and onSaveInstanceState writes it back. setupViews then
 * starts the device monitor job if it is not running, reuses any tab fragments restored under
 * their tags, hides the rest and shows the target, and links the bottom bar to the tab.
 * deviceMqttMonitor must be set before setupViews and authTokenRefresher before observeState, or
 * the uninitialized-property error is raised.
 */
package com.talvirio.inkco.feature.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talvirio.inkco.component.HomeBottomBarView;
import com.talvirio.inkco.feature.home.HomeFragment;

import unnamed.AlbumFragment;
import unnamed.ArrayUtils;
import unnamed.AuthTokenRefresher;
import unnamed.CommonUtils;
import unnamed.ContextUtils;
import unnamed.DeviceMqttMonitor;
import unnamed.DispatcherDefaults;
import unnamed.DispatcherHandle;
import unnamed.FailureResult;
import unnamed.Failures;
import unnamed.FragmentMainBinding;
import unnamed.FragmentTransactionRecord;
import unnamed.HomeTab;
import unnamed.InjectedService;
import unnamed.LambdaDispatcher;
import unnamed.LoginChecker;
import unnamed.MainFragmentBase;
import unnamed.MineFragment;
import unnamed.MonitorTask;
import unnamed.PropertyErrors;
import unnamed.ScopeFactory;
import unnamed.SharedDispatchers;
import unnamed.SupervisingJob;
import unnamed.TokenRefreshCollector;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.WhenErrors;

import kotlinx.coroutines.Job;

public final class MainFragment extends MainFragmentBase<FragmentMainBinding> {
    public DeviceMqttMonitor deviceMqttMonitor;
    public AuthTokenRefresher authTokenRefresher;
    public InjectedService injectedService;
    /** Checks the sign-in and refreshes the frame list when a tab is shown. */
    public LoginChecker deviceSyncManager;
    /**
     * Starts as SEND. onCreate overwrites it from the saved state, and setupViews uses it to
     * choose the visible child fragment and the bottom bar's selected tab.
     */
    public HomeTab selectedTab = HomeTab.SEND;
    /**
     * Filled in setupViews from tagged fragments or created lazily by fragmentForTab.
     * albumFragment and mineFragment stay null until they are restored or their tab is first
     * requested.
     */
    public Fragment homeFragment;
    public Fragment albumFragment;
    public Fragment mineFragment;


    @Override
    public final void setupViews() {
        DeviceMqttMonitor monitor = this.deviceMqttMonitor;
        if (monitor != null) {
            // Restart the monitoring job unless it is still running
            synchronized (monitor) {
                Job thang6 = monitor.job;
                // The check and the launch happen under the same lock, so two callers cannot both
                // see an inactive job and each launch one.
                if (thang6 == null || !thang6.isActive()) {
                    SupervisingJob supervisor = new SupervisingJob();
                    DispatcherHandle dispatcher = DispatcherDefaults.standard;
                    // Each relaunch gets a fresh SupervisingJob and the background dispatcher, and
                    // the new scope replaces the previous one.
                    monitor.scope = ScopeFactory.create(ContextUtils.plus(supervisor, SharedDispatchers.background));
                    monitor.job = CommonUtils.launch(monitor.scope, null,
                            new MonitorTask(monitor, null, 1), 3);
                }
            }
            FragmentManager registry = getChildFragmentManager();
            // After recreation the child fragment manager already holds restored fragments under
            // these tags. Reusing them avoids adding a second copy of a tab. Home is always
            // non-null after this line, while album and mine may stay null.
            Fragment target = registry.findFragmentByTag("main_home");
            homeFragment = target == null ? new HomeFragment() : target;
            albumFragment = registry.findFragmentByTag("main_album");
            mineFragment = registry.findFragmentByTag("main_mine");
            // Creates and caches the target fragment if the lookups above left it null.
            target = fragmentForTab(selectedTab);
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(registry);
            transaction.reorderingAllowed = true;
            // filterNotNull skips tabs that were never created. Every added fragment other than
            // the target is hidden, so at most the target stays visible.
            for (Object item : ArrayUtils.filterNotNull(new Fragment[]{homeFragment, albumFragment, mineFragment})) {
                Fragment fragment = (Fragment) item;
                if (fragment.isAdded() && fragment != target) {
                    transaction.hide(fragment);
                }
            }
            // Only a target that is not yet added goes into mainContentContainer. Its tag must
            // match the lookups above so it is found again after recreation. For example, with
            // ALBUM at ordinal 1, the tag is "main_album".
            if (!target.isAdded()) {
                String s = null;
                int ordinal = selectedTab.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal other than 0, 1 or 2 calls noMatch and returns before the
                            // transaction is committed or the bottom bar is set up.
                            WhenErrors.noMatch();
                            return;
                        } else {
                            s = "main_mine";
                        }
                    } else {
                        s = "main_album";
                    }
                } else {
                    s = "main_home";
                }
                transaction.addOperation(com.inkco.timepouch.R.id.mainContentContainer, target, s, 1);
            }
            // show also reveals a target that an earlier transaction hid, such as a tab revisited
            // after switching away.
            transaction.show(target);
            transaction.commit();
            ((FragmentMainBinding) getBinding()).homeBottomBar.updateSelectedTab(selectedTab, false);
            ((FragmentMainBinding) getBinding()).homeBottomBar.setOnTabSelectedListener(new LambdaDispatcher(8, this));
        } else {
            // A null monitor ends here, so setupViews never runs its fragment setup without one.
            PropertyErrors.throwUninitialized("deviceMqttMonitor");
            throw null;
        }
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The enum name is saved and onCreate reads it back with valueOf. Renaming a HomeTab
        // constant therefore makes an old saved selection fall back to SEND.
        outState.putString("selected_tab", this.selectedTab.name());
    }


    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // missingId always holds the view currently being looked up, so the error names the first
        // missing one. For example, if the bottom bar is present but mainContentContainer is
        // missing, the message names mainContentContainer. The container is only checked and is
        // not kept in the binding.
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_main, container, false);
        int missingId = com.inkco.timepouch.R.id.homeBottomBar;
        HomeBottomBarView homeBottomBar = (HomeBottomBarView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.homeBottomBar);
        if (homeBottomBar != null) {
            missingId = com.inkco.timepouch.R.id.mainContentContainer;
            if (ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.mainContentContainer) != null) {
                return new FragmentMainBinding((ConstraintLayout) view, homeBottomBar);
            }
        }
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void observeState() {
        AuthTokenRefresher refresher = this.authTokenRefresher;
        if (refresher != null) {
            // Collects the refresher's refreshState with a TokenRefreshCollector that holds this
            // fragment.
            collectFlow(refresher.refreshState, new TokenRefreshCollector(this, null));
        } else {
            PropertyErrors.throwUninitialized("authTokenRefresher");
            throw null;
        }
    }


    /**
     * Maps ordinal 0 to home, 1 to album and 2 to mine. A missing fragment is created and stored
     * in its field, so later calls return the same instance. Any other ordinal calls noMatch and
     * returns null.
     */
    public final Fragment fragmentForTab(HomeTab tab) {
        int ordinal = tab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Fragment mine = this.mineFragment;
                    if (mine == null) {
                        MineFragment newMine = new MineFragment();
                        this.mineFragment = newMine;
                        mine = newMine;
                    }
                    return mine;
                }
                WhenErrors.noMatch();
                return null;
            }
            Fragment album = this.albumFragment;
            if (album == null) {
                AlbumFragment newAlbum = new AlbumFragment();
                this.albumFragment = newAlbum;
                album = newAlbum;
            }
            return album;
        }
        Fragment home = this.homeFragment;
        if (home == null) {
            HomeFragment newHome = new HomeFragment();
            this.homeFragment = newHome;
            home = newHome;
        }
        return home;
    }


    @Override
    public final void onCreate(Bundle b) {
        // super.onCreate runs first; selectedTab is then set whether or not there is saved state.
        super.onCreate(b);
        HomeTab restoredTab;
        if (b != null) {
            String string = b.getString("selected_tab");
            if (string != null) {
                Object parsedValue = null;
                try {
                    // valueOf throws for a name that is not a HomeTab constant. The failure is
                    // wrapped in a FailureResult, which becomes null below and then SEND. A null
                    // bundle or a missing key also gives SEND.
                    parsedValue = HomeTab.valueOf(string);
                } catch(Throwable e) {
                    parsedValue = new FailureResult(e);
                }
                HomeTab parsedTab = (HomeTab) (parsedValue instanceof FailureResult ? null : parsedValue);
                restoredTab = parsedTab != null ? parsedTab : HomeTab.SEND;
            } else {
                restoredTab = HomeTab.SEND;
            }
        } else {
            restoredTab = HomeTab.SEND;
        }
        this.selectedTab = restoredTab;
    }

}
