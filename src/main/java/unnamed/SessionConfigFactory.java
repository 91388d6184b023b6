/*
 * Builds the session configuration for an activity-level component. The configuration holds a
 * frozen map of class-name keys and a BackEventCallback built from the two held sources. The same
 * object also creates fragment components that receive it as their parent, and it implements
 * several injector interfaces.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SessionConfigFactory implements KeyedComponent, GeneratedComponent, InjectionEntry, ComponentMarker, ChangePasswordComponent, PhotoDeviceSelectDialogFragmentInjector {

   /**
    * Refers to this same instance and is assigned during construction.
    */
   public final SessionConfigFactory self = this;
   public final DependencyContainer2 sessionSource;
   public final RetainedComponent deviceSource;

   public SessionConfigFactory(DependencyContainer2 sessionSource, RetainedComponent deviceSource) {
      super();
      this.sessionSource = sessionSource;
      this.deviceSource = deviceSource;
   }

   public final SessionConfig createSessionConfig() {
      MapBuilder builder = new MapBuilder(3);
      // All 26 entries map to TRUE. Each key is the name of the class SwitchingProvider case N
      // builds, the name the view-model factory looks a class up by.
      builder.put("unnamed.PouchManagerViewModel", Boolean.TRUE);
      builder.put("unnamed.ImageProcessingViewModel", Boolean.TRUE);
      builder.put("unnamed.AlbumSharedViewModel", Boolean.TRUE);
      builder.put("unnamed.AlbumViewModel", Boolean.TRUE);
      builder.put("unnamed.ChangePasswordViewModel", Boolean.TRUE);
      builder.put("unnamed.DeleteAccountViewModel", Boolean.TRUE);
      builder.put("unnamed.DeviceAboutViewModel", Boolean.TRUE);
      builder.put("unnamed.DeviceDetailViewModel", Boolean.TRUE);
      builder.put("unnamed.ProvisioningController", Boolean.TRUE);
      builder.put("unnamed.DeviceNameViewModel", Boolean.TRUE);
      builder.put("unnamed.DeviceBindViewModel", Boolean.TRUE);
      builder.put("unnamed.DeviceShareState", Boolean.TRUE);
      builder.put("unnamed.WifiPasswordViewModel", Boolean.TRUE);
      builder.put("unnamed.WifiSelectViewModel", Boolean.TRUE);
      builder.put("unnamed.SuggestionViewModel", Boolean.TRUE);
      builder.put("unnamed.LoginViewModel", Boolean.TRUE);
      builder.put("unnamed.StateHolder", Boolean.TRUE);
      builder.put("unnamed.AuthViewModel", Boolean.TRUE);
      builder.put("unnamed.OnboardingViewModel", Boolean.TRUE);
      builder.put("unnamed.ImageEditViewModel", Boolean.TRUE);
      builder.put("unnamed.PhotoPouchViewModel", Boolean.TRUE);
      builder.put("unnamed.PhotoSendProgressViewModel", Boolean.TRUE);
      builder.put("unnamed.PhotoSendViewModel", Boolean.TRUE);
      builder.put("unnamed.QrScannerViewModel", Boolean.TRUE);
      builder.put("unnamed.SearchViewModel", Boolean.TRUE);
      builder.put("unnamed.OSTaskExecutor", Boolean.TRUE);
      // Freeze the collected keys before handing them out.
      Map collected = builder.map;
      // The EMPTY_MAP branch is never taken here because 26 entries were added above. The map
      // handed out cannot be modified through KeyMap.
      Map keys = collected.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(collected);
      KeyMap keyMap = new KeyMap(keys);
      // A new callback is built on every call from the same two sources.
      BackEventCallback callback = new BackEventCallback(this.sessionSource, this.deviceSource);
      return new SessionConfig(23, keyMap, callback, false);
   }

   /** The component of a fragment of this activity. */
   public final AppBridge fragmentComponent() {
      // Each call returns a new AppBridge, so fragments do not share one instance.
      return new AppBridge(this.sessionSource, this);
   }
}
