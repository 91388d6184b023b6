/*
 * Routes a device item from the home screen to one of three handlers chosen by the id given at
 * construction: 0 updates the search query, 1 opens device details, and any other value navigates
 * to the send-record screen. Each handler reads fields of the HomeDeviceUiModel and acts on the
 * fragment, and every path returns Unit.
 */
package unnamed;

import android.os.Bundle;

import android.text.TextUtils;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeFragmentAction implements Callback2 {

    public final HomeFragment HomeFragment;

    public final int id;

    public HomeFragmentAction(HomeFragment home, int i) {
        this.id = i;
        this.HomeFragment = home;
    }

    @Override
    public final Object invoke(Object o) {
        HomeDeviceUiModel event = (HomeDeviceUiModel) o;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // getClass() is called only to force a NullPointerException when the event is
                // null, before any handler runs.
                event.getClass();
                updateQuery(event, this.HomeFragment);
                return unit;
            case 1:
                event.getClass();
                showDeviceDetail(event, this.HomeFragment);
                return unit;
            default:
                event.getClass();
                openSendRecord(event, this.HomeFragment);
        }
        return unit;
    }

    private static void openSendRecord(HomeDeviceUiModel event, HomeFragment homeFragment) {
        final String id;
        // The serial is trimmed before the emptiness check, and the trimmed value is what gets
        // navigated with.
        id = StringsKt.trim(event.deviceId).toString();
        // A blank serial such as "   " trims to "" and skips navigation entirely.
        if (!TextUtils.isEmpty(id)) {
            NavController navController = NavHostFragment.findNavController(homeFragment);
            navController.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("deviceSn", id);
            navController.navigate(R.id.action_mainFragment_to_sendRecordFragment, bundle);
        }
    }

    private static void showDeviceDetail(HomeDeviceUiModel event, HomeFragment homeFragment) {
        homeFragment.openDeviceDetail(event, null);
    }

    private static void updateQuery(HomeDeviceUiModel event, HomeFragment homeFragment) {
        SuggestionViewModel suggestionViewModel = homeFragment.getViewModel();
        String id;
        id = event.id;
        MutableStateFlow queryFlow = suggestionViewModel.queryFlow;
        id.getClass();
        // An empty id leaves the query untouched rather than clearing it.
        if (!TextUtils.isEmpty(id)) {
            // Writes only when the value differs, so invoking twice with the same id leaves the
            // flow unchanged.
            if (!Intrinsics.areEqual(queryFlow.getValue(), id)) {
                queryFlow.setValue(id);
            }
        }
    }
}
