package unnamed;

import android.os.Bundle;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.home.HomeFragment;

/**
 * One callback for three HomeFragment actions, chosen by id: 0 updates the search query, 1 opens
 * device detail, any other value opens the send-record screen.
 */
public final class HomeFragmentAction implements AssistedFactoryCallback {

    public final HomeFragment HomeFragment;

    public final int id;

    public HomeFragmentAction(HomeFragment home, int i) {
        this.id = i;
        this.HomeFragment = home;
    }

    @Override
    public final Object invoke(Object o) {
        ShareEvent event = (ShareEvent) o;
        qv2 unit = qv2.a;
        switch (this.id) {
            case 0:
                // getClass() fails fast with NullPointerException on a null event.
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

    private static void openSendRecord(ShareEvent event, HomeFragment homeFragment) {
        final String id;
        // The id is trimmed before the emptiness check, and the trimmed value is what gets
        // navigated with.
        id = StringUtils.trim(event.id).toString();
        if (!StringUtils.isEmpty(id)) {
            bt1 navController = NavHelper.findNavController(homeFragment);
            navController.getClass();
            Bundle bundle = new Bundle();
            // The send-record destination reads this id under the "deviceSn" key.
            bundle.putString("deviceSn", id);
            navController.b(R.id.action_mainFragment_to_sendRecordFragment, bundle);
        }
    }

    private static void showDeviceDetail(ShareEvent event, HomeFragment homeFragment) {
        homeFragment.openDeviceDetail$feature_home_release(event, null);
    }

    private static void updateQuery(ShareEvent event, HomeFragment homeFragment) {
        SuggestionViewModel suggestionViewModel = homeFragment.getViewModel();
        String id;
        id = event.id;
        xp2 queryFlow = suggestionViewModel.queryFlow;
        id.getClass();
        if (!StringUtils.isEmpty(id)) {
            // Skips the write when the flow already holds this id.
            if (!Objects2.equals(queryFlow.j(), id)) {
                queryFlow.l(null, id);
            }
        }
    }
}
