/*
 * One click listener class serves several buttons of the photo send progress screen, and actionId
 * selects the behaviour. Value 0 hands control to the fragment's post-result navigation. Value 1
 * either retries a failed upload or returns to where the send began. Any other value returns to
 * the main screen. Each back path falls back to navigateUp when its target is not on the back
 * stack.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;
import com.talvirio.inkco.feature.photo.progress.PhotoSendProgressFragment;

public final class PhotoSendClickListener implements View.OnClickListener {
   /**
    * Fixed per listener instance; only 0 and 1 have their own branches, every other value takes
    * the default path.
    */
   public final int actionId;
   public final PhotoSendProgressFragment fragment;

   public PhotoSendClickListener(PhotoSendProgressFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int actionId = this.actionId;
      PhotoSendProgressFragment fragment = this.fragment;
      switch(actionId) {
      case 0:
         fragment.navigateAfterResult();
         return;
      case 1: {
         LazyViewModel progressViewModel = fragment.progressViewModel;
         // Retry is only considered while the preview is locked; when unlocked the click always
         // navigates back.
         if ((Boolean)fragment.previewLocked.getValue()) {
            SendStatus status = ((SendState)((PhotoSendProgressViewModel)progressViewModel.getValue()).uiStateFlow.getValue()).status;
            SendStatus failed = SendStatus.FAILED;
            // A failed upload is retried instead of leaving the screen.
            if (status == failed) {
               PhotoSendProgressViewModel viewModel = (PhotoSendProgressViewModel)progressViewModel.getValue();
               // The status is read again from the view model, so startUpload runs only while it
               // is still FAILED.
               if (((SendState)viewModel.uiStateFlow.getValue()).status == failed) {
                  viewModel.startUpload();
               }
               return;
            }
         }

         NavController navController = NavHostFragment.findNavController(fragment);
         PhotoSendEntrySource source = fragment.getSendEntry().source;
         int destinationId;
         // The precomputed table maps the entry source's ordinal; table value 1 returns to album
         // detail, any other value returns to photo selection.
         switch(EnumSwitchMaps.entrySourceSwitchMap[source.ordinal()]) {
         case 1:
            destinationId = R.id.albumDetailFragment;
            break;
         default:
            destinationId = R.id.photoSelectFragment;
            break;
         }

         // With inclusive false the target stays on the stack; popBackStack returns false when the
         // target is absent, and navigateUp is used then.
         if (!navController.popBackStack(destinationId, false)) {
            navController.navigateUp();
         }
         return;
      }
      default:
         // Same pop-or-navigate-up fallback as action 1, aimed at the main screen.
         if (!NavHostFragment.findNavController(fragment).popBackStack(R.id.mainFragment, false)) {
            NavHostFragment.findNavController(fragment).navigateUp();
         }
         return;
      }
   }
}
