/*
 * RecyclerView adapter for the Wi-Fi network list in provisioning, diffed with
 * DiffCallbacks.wifiNetworks. The constructor turns on stable ids, and each item's id is its
 * SSID's hash code. onCreateViewHolder inflates item_provisioning_wifi and checks that its four
 * child views exist. onBindViewHolder fills the name, lock icon, signal icon and divider from the
 * WifiNetwork at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.inkco.timepouch.R;

public final class WifiListAdapter extends AlbumSelectorAdapter {

   public final WifiItemListener listener;


   public WifiListAdapter(WifiItemListener listener) {
      super(DiffCallbacks.wifiNetworks);
      this.listener = listener;
      // Stable ids can only change while no observers are registered. A new adapter has none, so
      // this normally sets them to true.
      if(this.hasObservers()) {
         ExceptionThrower.throwIllegalState("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
         throw null;
      } else {
         this.setHasStableIds(true);
      }
   }

   @Override
   public final long getItemId(int position) {
      // Two networks with the same SSID, or with colliding hash codes, get the same id.
      return (long)((WifiNetwork)this.getItem(position)).ssid.hashCode();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      WifiViewHolder viewHolder = (WifiViewHolder)holder;
      Object item = this.getItem(position);
      item.getClass();
      WifiNetwork network = (WifiNetwork)item;
      // With 5 items, lastPosition is 4, so only position 4 hides its divider.
      int lastPosition = this.getItemCount() - 1;
      int isLast;
      if(position == lastPosition) {
         isLast = 1;
      } else {
         isLast = 0;
      }

      viewHolder.network = network;
      ItemViewBinding binding = viewHolder.binding;
      ((TextView)binding.textWifiName).setText(network.ssid);
      ((ImageView)binding.imageWifiLock).setVisibility(network.security == WifiSecurity.SECURED?0:8);
      // Level 2 maps to signal_2 and level 3 to signal_3. Level 1 and any other value, such as 0
      // or 4, keep signal_1.
      int signalLevel = network.signalLevel;
      int signalIcon = R.drawable.ic_wifi_signal_1;
      if(signalLevel != 1) {
         if(signalLevel != 2) {
            if(signalLevel == 3) {
               signalIcon = R.drawable.ic_wifi_signal_3;
            }
         } else {
            signalIcon = R.drawable.ic_wifi_signal_2;
         }
      }

      ((ImageView)binding.imageWifiSignal).setImageResource(signalIcon);
      View divider = (View)binding.viewDivider;
      int dividerVisibility;
      if(isLast != 0) {
         // 8 is View.GONE and 0 is View.VISIBLE, the same values the lock icon uses: shown only
         // for SECURED networks.
         dividerVisibility = 8;
      } else {
         dividerVisibility = 0;
      }

      divider.setVisibility(dividerVisibility);
   }

   @Override
   public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_provisioning_wifi, parent, false);
      // missingId always names the view being looked up. If imageWifiLock exists but
      // imageWifiSignal does not, the failure message names imageWifiSignal.
      int missingId = R.id.imageWifiLock;
      ImageView imageWifiLock = (ImageView)ViewBindings.findChildViewById(root, R.id.imageWifiLock);
      if(imageWifiLock != null) {
         missingId = R.id.imageWifiSignal;
         ImageView imageWifiSignal = (ImageView)ViewBindings.findChildViewById(root, R.id.imageWifiSignal);
         if(imageWifiSignal != null) {
            missingId = R.id.textWifiName;
            TextView textWifiName = (TextView)ViewBindings.findChildViewById(root, R.id.textWifiName);
            if(textWifiName != null) {
               missingId = R.id.viewDivider;
               View viewDivider = ViewBindings.findChildViewById(root, R.id.viewDivider);
               if(viewDivider != null) {
                  ItemViewBinding binding = new ItemViewBinding((ConstraintLayout)root, imageWifiLock, imageWifiSignal, textWifiName, viewDivider, 3);
                  return new WifiViewHolder(binding, this.listener);
               }
            }
         }
      }

      // Reached only when one of the four views is absent, so the message names the first missing
      // id.
      ChannelFactory.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }
}
