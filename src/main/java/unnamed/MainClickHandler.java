/*
 * Click listener for the album screen. Id 0 always navigates to the login screen with an empty
 * bundle. Every other id handles album creation: a guest is sent to login, otherwise the
 * album_use_new_design resource chooses between a dialog that reports back through a fragment
 * result and the album-create flow in Albums.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

import android.os.Bundle;
import android.view.View;

import com.inkco.timepouch.R;

import java.util.Arrays;
import java.util.UUID;

public final class MainClickHandler implements View.OnClickListener {
   public final int id;
   public final AlbumFragment fragment;

   public MainClickHandler(AlbumFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      switch(this.id) {
      case 0: {
         NavController navController = NavHostFragment.findNavController((Fragment)this.fragment);
         Pair[] pairs = new Pair[0];
         Bundle bundle = CollectionFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
         navController.navigate(R.id.action_mainFragment_to_loginFragment, bundle);
         break;
      }
      default:
         if (this.fragment.showingGuest) {
            NavController navController = NavHostFragment.findNavController((Fragment)this.fragment);
            Pair[] pairs = new Pair[0];
            Bundle bundle = CollectionFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
            navController.navigate(R.id.action_mainFragment_to_loginFragment, bundle);
         } else if (this.fragment.getResources().getBoolean(R.bool.album_use_new_design)) {
            AlbumFragment albumFragment = this.fragment;
            AlbumCreatedCallback callback = new AlbumCreatedCallback(this.fragment, 0);
            FragmentManager fragmentManager = albumFragment.getParentFragmentManager();
            // Once the parent manager has saved its state, the click is dropped and no dialog is
            // shown.
            if (!fragmentManager.isStateSaved()) {
               Pair[] pairs = new Pair[3];
               // A random UUID suffix gives each opening its own request key, so the listener only
               // receives this dialog's result. The same key is passed to the dialog and used as
               // its tag. The listener is tied to the view lifecycle and is removed when the view
               // is destroyed.
               String requestKey = "overseas_album_create_" + UUID.randomUUID();
               fragmentManager.setFragmentResultListener(requestKey, albumFragment.getViewLifecycleOwner(), callback);
               AlbumCreateDialog dialog = new AlbumCreateDialog();
               pairs[0] = new Pair("overseas_album_create_request_key", requestKey);
               // The dialog starts with an empty album name and colour index 4.
               pairs[1] = new Pair("overseas_album_create_name", "");
               Integer colorIndex = 4;
               pairs[2] = new Pair("overseas_album_create_color_index", colorIndex);
               dialog.setArguments(CollectionFactory.bundleOf(pairs));
               dialog.show(fragmentManager, requestKey);
            }
         } else {
            // Used when the new design is off. The album is created through Albums with an empty
            // starting name.
            Albums.launchAlbumCreate(this.fragment, "", new AlbumNavigationCallback(this.fragment, 0));
         }
      }
   }
}
