package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.HomeDeviceInfoView;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Pages of the home device pager: one card per frame with its name, online state, battery and main photo.
 * A tap on the main photo goes to callback with the page's device.
 */
public final class ViewModelHost extends ListAdapter<HomeDeviceUiModel, ViewModelHost.PageHolder> {
    public Map photoDirections;
    public Function1 callback;

    public ViewModelHost(AdapterDefaults diffCallback) {
        super(diffCallback);
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_device_page, parent, false);
        return new PageHolder(view);
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        HomeDeviceUiModel device = getItem(position);
        holder.infoView.binding.textDeviceName.setText(device.deviceName);
        holder.infoView.binding.textConnected.setText(device.isOnline ? R.string.home_device_online : R.string.home_device_offline);
        holder.textBattery.setText(device.batteryPercent == null ? "" : holder.itemView.getContext().getString(R.string.device_battery_percent, device.batteryPercent));
        // The main photo is the frame's latest one (or the default picture standing in for it).
        if (!device.recentPhotos.isEmpty()) {
            ImageLoader.loadImage(holder.imageMainPhoto, ((PreviewImage) device.recentPhotos.get(0)).url, null, null);
        }
        holder.imageMainPhoto.setOnClickListener(new MainPhotoClick(this, device));
    }

    /** The views of one page. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final HomeDeviceInfoView infoView;
        public final ImageView imageMainPhoto;
        public final TextView textBattery;

        public PageHolder(View itemView) {
            super(itemView);
            this.infoView = itemView.findViewById(R.id.deviceInfoView);
            this.imageMainPhoto = itemView.findViewById(R.id.imageMainPhoto);
            this.textBattery = itemView.findViewById(R.id.textBattery);
        }
    }

    /** Hands the page's device to callback, read at click time. */
    public static final class MainPhotoClick implements View.OnClickListener {
        public final ViewModelHost host;
        public final HomeDeviceUiModel device;

        public MainPhotoClick(ViewModelHost host, HomeDeviceUiModel device) {
            this.host = host;
            this.device = device;
        }

        @Override
        public final void onClick(View v) {
            Function1 callback = this.host.callback;
            if (callback != null) {
                callback.invoke(this.device);
            }
        }
    }
}
