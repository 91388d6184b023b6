/*
 * Acts as a one-argument callback for an album destination screen, choosing its behavior by the
 * kind fixed at construction. Kind 0 takes a chosen album and, after guards on the UI state,
 * navigation arguments and album type, starts one coroutine on the view model; the operation type
 * in the arguments picks which one. Any other kind forwards a search text to the view model. The
 * view model's cleanupJob and recommendJob fields stop a second coroutine of the same operation
 * from starting while one is still active.
 */
package unnamed;

import com.talvirio.inkco.feature.album.destination.AlbumDestinationFragment;
import com.talvirio.inkco.feature.album.model.AlbumOperationType;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AlbumDestinationAction implements Function1 {
   /**
    * Selects the branch in invoke: 0 for album selection, anything else for search.
    */
   public final int kind;
   public final AlbumDestinationFragment fragment;

   public AlbumDestinationAction(AlbumDestinationFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      AlbumDestinationFragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         NavArgsLazy args = fragment.albumViewModel;
         AlbumUiModel album = (AlbumUiModel)value;
         // Selections are ignored while the UI state reports loading.
         if (!((AlbumUiState)fragment.getUiState().getState().getValue()).isLoading) {
            String query = StringsKt.trim(((AlbumDestinationState)args.getValue()).query).toString();
            String[] names = ((AlbumDestinationState)args.getValue()).existingNames;
            // An empty array becomes an empty sequence, which leaves nameList empty and stops the
            // action at the next check.
            Sequence nameSequence = names.length == 0 ? SequencesKt.emptySequence() : ArraysKt.asSequence(names);
            Sequence mappedNames = SequencesKt.map(nameSequence, new ValueTransformer(1));
            // Names are mapped, filtered, then de-duplicated keeping the first occurrence of each.
            List nameList = SequencesKt.toList(SequencesKt.distinct(SequencesKt.filter(mappedNames, (Function1) new ValueTransformer(2))));
            if (!StringsKt.isBlank(query) && !nameList.isEmpty()) {
               AlbumType type = album.type;
               String albumId = album.id;
               // This comparison uses the untrimmed album id; the stricter trimmed comparison for
               // user-created albums happens inside each branch.
               if (type != AlbumType.SYSTEM_RECOMMENDATION && !Intrinsics.areEqual(albumId, query)) {
                  AlbumOperationType operationType = ((AlbumDestinationState)args.getValue()).operationType;
                  int ordinal = operationType.ordinal();
                  switch(ordinal) {
                  case 0: {
                     AlbumViewModel viewModel = fragment.getUiState();
                     Job cleanupJob = viewModel.cleanupJob;
                     // A still-running cleanup job turns this selection into a no-op rather than
                     // starting a second job.
                     if (cleanupJob != null && cleanupJob.isActive()) {
                        break;
                     }

                     String trimmedQuery = StringsKt.trim(query).toString();
                     String trimmedAlbumId = StringsKt.trim(albumId).toString();
                     // The name list is mapped and filtered again, with different transformers,
                     // before it becomes the target list.
                     Sequence mappedTargets = SequencesKt.map(CollectionsKt.asSequence(nameList), new ValueTransformer(20));
                     List targets = SequencesKt.toList(SequencesKt.distinct(SequencesKt.filter(mappedTargets, (Function1) new ValueTransformer(21))));
                     // Example: for a USER_CREATED album with id " a" and query "a", the earlier
                     // check passes because the raw id differs. Here both trim to "a", so nothing
                     // is launched.
                     if (!StringsKt.isBlank(trimmedQuery) && !targets.isEmpty() && type != AlbumType.SYSTEM_RECOMMENDATION
                           && (type != AlbumType.USER_CREATED || !StringsKt.isBlank(trimmedAlbumId))
                           && (type != AlbumType.USER_CREATED || !trimmedQuery.equals(trimmedAlbumId))) {
                        TranslationLookupJob block = new TranslationLookupJob(viewModel, type, trimmedQuery, targets, trimmedAlbumId, null);
                        // Storing the job here is what lets the guard above see it on the next
                        // call.
                        viewModel.cleanupJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                     }
                     break;
                  }
                  case 1: {
                     AlbumViewModel viewModel = fragment.getUiState();
                     Job recommendJob = viewModel.recommendJob;
                     // Same single-active-job guard as the cleanup branch, this time using
                     // recommendJob.
                     if (recommendJob != null && recommendJob.isActive()) {
                        break;
                     }

                     String trimmedQuery = StringsKt.trim(query).toString();
                     String trimmedAlbumId = StringsKt.trim(albumId).toString();
                     Sequence mappedTargets = SequencesKt.map(CollectionsKt.asSequence(nameList), new ValueTransformer(18));
                     List targets = SequencesKt.toList(SequencesKt.distinct(SequencesKt.filter(mappedTargets, (Function1) new ValueTransformer(19))));
                     if (!StringsKt.isBlank(trimmedQuery) && !targets.isEmpty() && type != AlbumType.SYSTEM_RECOMMENDATION
                           && (type != AlbumType.USER_CREATED || !StringsKt.isBlank(trimmedAlbumId))
                           && (type != AlbumType.USER_CREATED || !trimmedQuery.equals(trimmedAlbumId))) {
                        ValidateAction block = new ValidateAction(type, viewModel, trimmedAlbumId, targets, null, 1);
                        // ValidateAction receives the trimmed album id and targets, but not the
                        // query.
                        viewModel.recommendJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                     }
                     break;
                  }
                  default:
                     ExceptionThrower.throwUnexpectedCase();
                     result = null;
                     break;
                  }
               }
            }
         }

         // result stays Unit whether or not a job was launched.
         return result;
      }
      default: {
         // Any kind other than 0 expects a String and starts a search with it.
         String text = (String)value;
         fragment.getUiState().search(text, null);
         return result;
      }
      }
   }
}
