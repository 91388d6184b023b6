package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user's frames on the mine tab, one page each: picture, name and battery. statusMap holds
 * the latest reported status (a DeviceStatus) by serial, which wins over the stored battery.
 * A tap on a page hands its DeviceInfo to onClick. The device search lists the frames it found
 * (ConnectRequest items) with the same rows.
 */
public final class DeviceAdapter extends ListAdapter<Object, DeviceAdapter.Holder> {
    public Map statusMap = Collections.emptyMap();
    /** The address of the device being connected to, for the rows' connection state. */
    public String connectingAddress;
    public final Function1 onClick;

    public DeviceAdapter() {
        this(null);
    }

    public DeviceAdapter(Function1 onClick) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem instanceof DeviceInfo && newItem instanceof DeviceInfo
                        ? Intrinsics.areEqual(((DeviceInfo) oldItem).deviceId, ((DeviceInfo) newItem).deviceId)
                        : oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onClick = onClick;
    }

    /** Found frames (search) get a one-line row; the user's frames a full page. */
    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof ConnectRequest ? 1 : 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? com.inkco.timepouch.R.layout.item_device_search_result : com.inkco.timepouch.R.layout.item_mine_device;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = getItem(position);
        if (item instanceof ConnectRequest) {
            // A frame found by the device search: its advertised name, and "connecting" while
            // the session connects to it. A tap hands the ConnectRequest to onClick.
            ConnectRequest request = (ConnectRequest) item;
            holder.textName.setText(request.name);
            holder.textBattery.setText(request.address.equalsIgnoreCase(this.connectingAddress == null ? "" : this.connectingAddress)
                    ? holder.itemView.getContext().getString(com.inkco.timepouch.R.string.device_connecting) : "");
            holder.itemView.setOnClickListener(v -> {
                if (this.onClick != null) {
                    this.onClick.invoke(request);
                }
            });
            return;
        }
        DeviceInfo device = (DeviceInfo) item;
        holder.textName.setText(device.name);
        Object status = this.statusMap == null ? null : this.statusMap.get(device.deviceId);
        int battery = device.battery;
        if (status instanceof DeviceStatus && ((DeviceStatus) status).level != null) {
            battery = ((DeviceStatus) status).level;
        }
        holder.textBattery.setText(holder.itemView.getContext().getString(com.inkco.timepouch.R.string.mine_device_battery, battery));
        ImageLoader.loadImage(holder.imageDevice, device.pictureUrl, null, null);
        holder.itemView.setOnClickListener(v -> {
            if (this.onClick != null) {
                this.onClick.invoke(device);
            }
        });
    }

    /** The views of one page. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView imageDevice;
        public final TextView textName;
        public final TextView textBattery;

        public Holder(View view) {
            super(view);
            this.imageDevice = view.findViewById(com.inkco.timepouch.R.id.imageDevice);
            this.textName = view.findViewById(com.inkco.timepouch.R.id.textDeviceName);
            this.textBattery = view.findViewById(com.inkco.timepouch.R.id.textDeviceBattery);
        }
    }
}
