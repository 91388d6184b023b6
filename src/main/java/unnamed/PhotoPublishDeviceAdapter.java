/*
 * Shows devices as selectable cards in a RecyclerView. onCreateViewHolder inflates a card layout
 * and binds its three text views into a CardItemBinding, and onBindViewHolder fills in name,
 * resolution and online state, outlines the card matching the preselected serial or id, and
 * attaches a click listener carrying the device. The row count follows the devices list, which can
 * be replaced because the field is not final.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.inkco.timepouch.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPublishDeviceAdapter extends RecyclerAdapter {

    public List<DeviceInfo> devices;
    public final String selectedId;
    public final String selectedSn;
    /** Given the device of a tapped row. */
    public final Function1 onDeviceClick;

    /**
     * devices, selectedSn and selectedId must be non-null, since getClass() throws on null; the
     * listener is stored without a check.
     */
    public PhotoPublishDeviceAdapter(List<DeviceInfo> devices, String selectedSn, String selectedId, Function1 listener) {
        devices.getClass();
        selectedSn.getClass();
        selectedId.getClass();
        this.devices = devices;
        this.selectedId = selectedId;
        this.selectedSn = selectedSn;
        this.onDeviceClick = listener;
    }


    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        final CardViewHolder cardViewHolder;
        final PhotoPublishDeviceAdapter adapter;
        int state, selected;
        CharSequence charSequence;
        int deviceConnectionCode;
        cardViewHolder = (CardViewHolder) holder;
        DeviceInfo devicePayloadEntity = this.devices.get(position);
        final CardItemBinding homeStateFlow = cardViewHolder.binding;
        devicePayloadEntity.getClass();
        state = (devicePayloadEntity.onlineState);
        String id = (devicePayloadEntity.id);
        // Selection is compared against the adapter held by the holder, not this instance.
        adapter = cardViewHolder.adapter;
        String sn = (devicePayloadEntity.deviceId);
        // A device counts as selected when either its serial equals selectedSn or its id equals
        // selectedId, so one matching key is enough.
        boolean matched = Intrinsics.areEqual(sn, adapter.selectedSn);
        if (!matched) {
            String id2 = id;
            if (!Intrinsics.areEqual(id2, adapter.selectedId)) {
                selected = 0;
            } else {
                selected = 1;
            }
        } else {
            selected = 1;
        }

        // The chosen colour attribute feeds the card stroke below: the enabled-button background
        // when selected, transparent otherwise.
        if (selected != 0) {
            deviceConnectionCode = R.attr.buttonEnableBackgroundColor;
        } else {
            deviceConnectionCode = R.attr.transparentColor;
        }
        final TextView deviceName = (TextView) homeStateFlow.deviceName;
        final MaterialCardView card = (MaterialCardView) homeStateFlow.card;
        final TextView onlineState = (TextView) homeStateFlow.onlineState;
        final View root = (MaterialCardView) homeStateFlow.root;
        String name = devicePayloadEntity.name;
        // An empty name falls back to the type name, then to id.
        if (!TextUtils.isEmpty(name)) {
            charSequence = name;
        } else if (!TextUtils.isEmpty(name = devicePayloadEntity.typeName)) {
            charSequence = name;
        } else {
            charSequence = id;
        }
        deviceName.setText(charSequence);
        final TextView resolution = (TextView) homeStateFlow.resolution;
        PhotoResolution photoResolution = (PhotoResolution) devicePayloadEntity.photoResolution;
        final int width = photoResolution.width;
        int height = photoResolution.height;
        // The resolution text is set only when both sides are positive. 1920 by 1080 gives
        // "1920×1080", while 1920 by 0 or 0 by 1080 gives an empty string, which also replaces any
        // text left from a recycled row.
        if (width > 0) {
            id = "";
            if (height > 0) {
                sn = "\u00d7";
                id = width + sn + height;
            }
        } else {
            id = "";
        }
        resolution.setText(id);
        // Only state 1 counts as online; every other value, including unknown codes, shows the
        // offline text and colour.
        onlineState.setText(state == 1 ? R.string.photo_device_online : R.string.photo_device_offline);
        int textColor;
        if (state == 1) {
            final Context context = root.getContext();
            context.getClass();
            textColor = ClassNames.resolveColor(context, R.attr.deviceSearchPhoneCodeColor);
        } else {
            final Context context = root.getContext();
            context.getClass();
            textColor = ClassNames.resolveColor(context, R.attr.deviceSearchDisconnectCodeColor);
        }
        onlineState.setTextColor(textColor);
        int density = 0;
        if (selected != 0) {
            // Converts 2dp to pixels with truncation: density 3.0 gives 6px and density 2.625
            // gives 5px. Unselected cards get 0, which leaves no stroke.
            density = (int) (root.getResources().getDisplayMetrics().density * 2f);
        }
        card.setStrokeWidth(density);
        final Context context = root.getContext();
        context.getClass();
        card.setStrokeColor(ClassNames.resolveColor(context, deviceConnectionCode));
        // A new listener is made on every bind, so it always carries the device now at this
        // position.
        root.setOnClickListener(new ClickHandler(10, adapter, devicePayloadEntity));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // missingId tracks the lookup in progress, so the failure message names the first child
        // view that was not found.
        int missingId = R.id.textDeviceName;
        final Context context = viewGroup.getContext();
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_photo_publish_device, viewGroup, false);
        MaterialCardView root = (MaterialCardView) inflate;
        final TextView deviceName = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDeviceName);
        if (deviceName != null) {
            missingId = R.id.textOnlineState;
            final TextView onlineState = (TextView) ViewBindings.findChildViewById(inflate, R.id.textOnlineState);
            if (onlineState != null) {
                missingId = R.id.textResolution;
                final TextView resolution = (TextView) ViewBindings.findChildViewById(inflate, R.id.textResolution);
                if (resolution != null) {
                    final CardItemBinding homeStateFlow = new CardItemBinding(root, root, deviceName, onlineState, resolution, 2);
                    final CardViewHolder cardViewHolder = new CardViewHolder(this, homeStateFlow);
                    return cardViewHolder;
                }
            }
        }
        final Resources resources;
        resources = inflate.getResources();
        // Reached only when a required child is absent; the message includes the resource name of
        // that view's id.
        Failures.nullPointer("Missing required view with ID: ".concat(resources.getResourceName(missingId)));
        return null;
    }
}
