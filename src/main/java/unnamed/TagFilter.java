/*
 * Answers one of two yes-or-no questions about an album detail state, chosen by kind. Kind 0 asks
 * whether a photo's id is among the selected ids; any other kind asks whether some photo in the
 * state's list has the given id.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagFilter implements Function1 {
   public final int kind;
   public final AlbumDetailUiState owner;

   public TagFilter(AlbumDetailUiState owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      AlbumDetailUiState owner = this.owner;
      switch(kind) {
      case 0: {
         Photo photo = (Photo)value;
         return owner.selectedPhotoIds.contains(photo.id);
      }
      default: {
         String photoId = (String)value;
         DateTimeFormatter formatter = PouchManagerViewModel.compactFormatter;
         List photos = owner.photos;
         boolean found = false;
         // A null or empty photo list yields false. The loop returns false when it runs out of
         // photos and reaches found = true only on a match.
         if (photos != null && !photos.isEmpty()) {
            Iterator iterator = photos.iterator();
            do {
               if (!iterator.hasNext()) {
                  return found;
               }
            } while(!Intrinsics.areEqual(((Photo)iterator.next()).id, photoId));

            found = true;
         }

         return found;
      }
      }
   }
}
