/*
 * Deferred action run from the photo-select screen that returns Unit. invoke dispatches on mode.
 * Mode 0 picks between the album picker and the system photo picker. Any other mode starts the
 * camera flow with the ALBUM or LOCAL source. Which branch fires depends on confirmed and on the
 * fragment's isSystemRecommendation().
 */
package unnamed;

import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoSourceTask implements Function0 {

   public final int mode;
   public final boolean confirmed;
   public final PhotoSelectFragment fragment;

   public PhotoSourceTask(boolean confirmed, PhotoSelectFragment fragment, int mode) {
      super();
      this.mode = mode;
      this.confirmed = confirmed;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         return this.handlePickerChoice();
      default:
         return this.handleSourceChoice();
      }
   }

   private final Object handlePickerChoice() {
      Unit result = Unit.INSTANCE;
      PhotoSelectFragment fragment = this.fragment;
      boolean confirmed = this.confirmed;
      if(confirmed) {
         fragment.launchAlbumPicker();
      } else if(!fragment.isSystemRecommendation()) {
         fragment.photoPickerLauncher.launch(MediaPickerRequests.buildRequest());
      }

      return result;
   }

   private final Object handleSourceChoice() {
      Unit result = Unit.INSTANCE;
      PhotoSelectFragment fragment = this.fragment;
      boolean confirmed = this.confirmed;
      if(confirmed) {
         // When confirmed and isSystemRecommendation() is true, no camera launch happens. The
         // LOCAL path below ignores that flag.
         if(!fragment.isSystemRecommendation()) {
            fragment.launchCameraWithPermission(CameraSource.ALBUM);
         }
      } else {
         fragment.launchCameraWithPermission(CameraSource.LOCAL);
      }

      return result;
   }
}
