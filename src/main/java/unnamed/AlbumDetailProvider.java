/*
 * A zero-argument function whose result depends on the id given at construction. Ids 0, 1 and 2
 * return the host activity's view-model store, its default creation extras and its default
 * view-model factory. Any other id returns the fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;

public final class AlbumDetailProvider extends Lambda implements Function0 {
   public final int id;
   public final AlbumDetailFragment fragment;

   public AlbumDetailProvider(AlbumDetailFragment fragment, int id) {
      super(0);
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Fragment fragment = this.fragment;
      switch(id) {
      case 0:
         // requireActivity throws IllegalStateException when the fragment is not attached to an
         // activity, so ids 0 to 2 only work while it is attached.
         return fragment.requireActivity().getViewModelStore();
      case 1:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      default:
         return fragment;
      }
   }
}
