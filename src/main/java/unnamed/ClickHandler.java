/*
 * One click listener class serves several screens, and the id fixed at construction picks the
 * branch that runs and how target and argument are cast. Ids 0 to 3 dismiss a popup and then run
 * its action. Most other ids pass the clicked item to a callback on an adapter, holder, host or
 * controller. Id 7 opens a confirm dialog for removing a share member. If the id does not match
 * the object types, onClick throws ClassCastException when the view is clicked.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.device.share.DeviceShareFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
   public final int id;
   public final Object target;
   public final Object argument;

   /**
    * Nothing here checks that target and argument have the types the branch for id expects. A
    * mismatch only shows up when the view is clicked.
    */
   public ClickHandler(int id, Object target, Object argument) {
      this.id = id;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      Object argument = this.argument;
      Object target = this.target;
      switch(id) {
      case 0: {
         PopupWindow window = (PopupWindow)target;
         Function0 action = (Function0)argument;
         // The popup is dismissed before the action runs, so it is already closed when the action
         // starts, even if the action opens another window or throws.
         window.dismiss();
         action.invoke();
         break;
      }
      case 1: {
         PopupWindow window = (PopupWindow)target;
         Function0 action = (Function0)argument;
         window.dismiss();
         action.invoke();
         break;
      }
      case 2: {
         PopupWindow window = (PopupWindow)target;
         Function0 action = (Function0)argument;
         window.dismiss();
         action.invoke();
         break;
      }
      case 3: {
         PopupWindow window = (PopupWindow)target;
         Function0 action = (Function0)argument;
         window.dismiss();
         action.invoke();
         break;
      }
      case 4: {
         PhotoGridAdapter adapter = (PhotoGridAdapter)target;
         Function0 action = (Function0)argument;
         // While the adapter is in selection mode the click is swallowed and the action is not
         // run.
         if (!adapter.selectionMode) {
            action.invoke();
         }
         break;
      }
      case 5: {
         ShareHolder holder = (ShareHolder)target;
         PhotoGridAdapter adapter = (PhotoGridAdapter)argument;
         PhotoItem item = holder.item;
         // A holder with no bound item ignores the click. Otherwise selection mode sends the item
         // to the adapter's onSelectItem, and normal mode sends it to the holder's onItemClick.
         if (item != null) {
            if (adapter.selectionMode) {
               adapter.onSelectItem.invoke(item);
            } else {
               holder.onItemClick.invoke(item);
            }
         }
         break;
      }
      case 6: {
         ViewModelHost host = (ViewModelHost)target;
         HomeDeviceUiModel model = (HomeDeviceUiModel)argument;
         Function1 callback = host.callback;
         // When the host has no callback set, the click does nothing.
         if (callback != null) {
            callback.invoke(model);
         }
         break;
      }
      case 7: {
         Fragment fragment = (DeviceShareFragment)target;
         String userId = ((ShareMember)argument).userId;
         String title = fragment.getString(R.string.device_share_remove_member_title);
         String message = fragment.getString(R.string.device_share_remove_member_message);
         String cancel = fragment.getString(R.string.common_cancel);
         String confirm = fragment.getString(R.string.common_confirm);
         // The member's user id is captured in the DialogAction, so the confirm button acts on the
         // member whose row was clicked and not on a later one.
         ConfirmDialogs.showConfirmDialog(fragment, title, message, cancel, confirm, new DialogAction(2, fragment, userId), null, 192);
         break;
      }
      case 8: {
         ViewModelHost host = (ViewModelHost)target;
         DeviceInfo device = (DeviceInfo)argument;
         ((LambdaDispatcher)host.callback).invoke(device);
         break;
      }
      case 9: {
         PhotoSelectorAdapter adapter = (PhotoSelectorAdapter)target;
         Request request = (Request)argument;
         ((PhotoSelectCallback)adapter.callback).invoke(request);
         break;
      }
      case 10: {
         PhotoPublishDeviceAdapter adapter = (PhotoPublishDeviceAdapter)target;
         DeviceInfo device = (DeviceInfo)argument;
         adapter.onDeviceClick.invoke(device);
         break;
      }
      case 11: {
         Holder holder = (Holder)target;
         Label label = (Label)argument;
         holder.channel.invoke(label);
         break;
      }
      // Every id outside 0 to 11, including negative ids, lands here and is treated as a
      // send-record click.
      default: {
         Controller controller = (Controller)target;
         SendRecordEntry entry = (SendRecordEntry)argument;
         controller.events.invoke(entry);
      }
      }
   }
}
