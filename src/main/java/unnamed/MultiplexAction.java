/*
 * Packs several small callbacks into one class: kind picks the branch in l, and first and second
 * hold the two values that branch captured, cast back to their types on each call. The argument l
 * receives also changes type with kind: a string, a Boolean, a descriptor builder, a nav options
 * builder or a back stack entry. Kind 8 returns a back stack entry or null, and every other branch
 * returns Unit. Kinds 2, 5 and the default branch clear state only while it still matches the
 * captured value, so a late callback leaves newer state alone.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import android.os.Handler;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.talvirio.inkco.component.PreviewShimmerView;
import com.talvirio.inkco.feature.home.HomeFragment;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class MultiplexAction implements qw0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiplexAction(int kind, Object h1, Object h2) {
        this.kind = kind;
        this.first = h1;
        this.second = h2;
    }

    /**
     * Kind 1 shortcut. The fragment goes into first and the handle into second, the reverse of the
     * argument order, which matches how case 1 reads them.
     */
    public MultiplexAction(jh2 handle, AlbumFragment fragment) {
        this.kind = 1;
        this.second = handle;
        this.first = fragment;
    }

    @Override
    public final Object l(Object holder) {
        int kind = this.kind;
        NavBackStackEntry result = null;
        Unit unit = Unit.INSTANCE;
        Object h2 = this.second;
        Object h1 = this.first;
        switch (kind) {
            // Kind 0 renames an album: first is the fragment, second the album id, and the
            // argument is the typed new name. Both are trimmed before any check.
            case 0: {
                AlbumFragment fragment = (AlbumFragment) h1;
                String albumId = (String) h2;
                String newName = (String) holder;
                AlbumViewModel viewModel = fragment.getViewModel();
                String id = StringsKt.trim(albumId).toString();
                String name = StringsKt.trim(newName).toString();
                // The rename goes ahead only when neither isBlank check holds for the id or the new
                // name.
                if (!StringsKt.isBlank(id) && !StringsKt.isBlank(name)) {
                    // Linear search for the first album in the current UI state whose id equals
                    // the trimmed id; obj ends null when none matches.
                    Iterator it = ((AlbumUiState) viewModel.getState().getValue()).albums.iterator();
                    Object obj;
                    do {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                    } while (!Intrinsics.areEqual(((AlbumUiModel) obj).id, id));
                    AlbumUiModel album = (AlbumUiModel) obj;
                    // Skips albums that are missing, not USER_CREATED, or already named so.
                    // Example: an album named "Trip" with new name " Trip " trims to "Trip" and
                    // returns without a request.
                    if (album == null || album.type != AlbumType.USER_CREATED || Intrinsics.areEqual(album.name, name)) {
                        return unit;
                    }
                    Job job = viewModel.prefetchJob;
                    // While the previous prefetchJob exists and is active, a new rename is
                    // dropped, not queued.
                    if (job != null && job.isActive()) {
                        return unit;
                    }
                    // The rename block is built from the view model, id and name, and the value
                    // wr1.F returns is kept in prefetchJob so the active check above can see it.
                    SuspendTaskContinuation block = new SuspendTaskContinuation(viewModel, id, name, null, 4);
                    viewModel.prefetchJob = wr1.F(t53.r(viewModel), null, block, 3);
                    return unit;
                }
                return unit;
            }
            // Kind 1 runs only when the argument is Boolean TRUE. It reads album_changed_type from
            // the saved-state stores, clears both album keys, and only then acts on the parsed
            // value.
            case 1: {
                jh2 handle = (jh2) h2;
                Map liveDatas = handle.a;
                jh2.Stores handleImpl = handle.b;
                AlbumFragment fragment = (AlbumFragment) h1;
                if (Intrinsics.areEqual((Boolean) holder, Boolean.TRUE)) {
                    LinkedHashMap regular = (LinkedHashMap) handleImpl.d;
                    LinkedHashMap flows = (LinkedHashMap) handleImpl.g_2;
                    Object v;
                    // A non-null value from the flow map wins; a null there, or no flow, falls
                    // back to the regular map. A ClassCastException drops the key from all three
                    // stores and treats it as absent.
                    try {
                        xp2 flow = (xp2) flows.get("album_changed_type");
                        if (flow != null) {
                            v = flow.j();
                            if (v == null) {
                                v = regular.get("album_changed_type");
                            }
                        } else {
                            v = regular.get("album_changed_type");
                        }
                    } catch (ClassCastException e) {
                        regular.remove("album_changed_type");
                        ((LinkedHashMap) handleImpl.f).remove("album_changed_type");
                        flows.remove("album_changed_type");
                        v = null;
                    }
                    String str = (String) v;
                    TopicSource parsed;
                    if (str != null) {
                        Object p;
                        // Any failure in TopicSource.valueOf, such as a string that matches no
                        // constant, is wrapped in xf2 and mapped to null, so an unknown type is
                        // ignored instead of thrown.
                        try {
                            p = TopicSource.valueOf(str);
                        } catch (Throwable th) {
                            p = new xf2(th);
                        }
                        parsed = (TopicSource) (p instanceof xf2 ? null : p);
                    } else {
                        parsed = null;
                    }
                    ((LinkedHashMap) handleImpl.d).remove("album_data_changed");
                    ((LinkedHashMap) handleImpl.f).remove("album_data_changed");
                    ((LinkedHashMap) handleImpl.g_2).remove("album_data_changed");
                    // The key also leaves the live-data map, and a removed ih2 has its l field
                    // nulled. album_changed_type gets the same treatment next, even when parsing
                    // failed, so a bad value is discarded too.
                    ih2 dataChangedLiveData = (ih2) liveDatas.remove("album_data_changed");
                    if (dataChangedLiveData != null) {
                        dataChangedLiveData.l = null;
                    }
                    ((LinkedHashMap) handleImpl.d).remove("album_changed_type");
                    ((LinkedHashMap) handleImpl.f).remove("album_changed_type");
                    ((LinkedHashMap) handleImpl.g_2).remove("album_changed_type");
                    ih2 changedTypeLiveData = (ih2) liveDatas.remove("album_changed_type");
                    if (changedTypeLiveData != null) {
                        changedTypeLiveData.l = null;
                    }
                    // Only a parsed type starts work: MultiTaskSuspendLambda gets it with the
                    // fragment's view model and is passed to wr1.F with t53.r of that view model.
                    if (parsed != null) {
                        AlbumViewModel viewModel2 = fragment.getViewModel();
                        MultiTaskSuspendLambda mTSL = new MultiTaskSuspendLambda(parsed, viewModel2, null, 6);
                        wr1.F(t53.r(viewModel2), null, mTSL, 3);
                    }
                }
                return unit;
            }
            // Kind 2 clears loadJob only if the holder still shows the URL this callback was made
            // for; a holder rebound to another URL keeps its newer job.
            case 2: {
                ImageHolder holder2 = (ImageHolder) h1;
                String key = (String) h2;
                if (Intrinsics.areEqual(holder2.currentUrl, key)) {
                    holder2.loadJob = null;
                }
                return unit;
            }
            // Kind 3 removes pending posts of the captured Runnable from the captured Handler.
            case 3: {
                ((Handler) h1).removeCallbacks((Runnable) h2);
                return unit;
            }
            // Kind 4 acts only on a TRUE result. It resets home_needs_refresh to false before
            // refreshing, so one flag triggers one refresh.
            case 4: {
                SavedStateHandle handle2 = (SavedStateHandle) h1;
                HomeFragment fragment2 = (HomeFragment) h2;
                if (Intrinsics.areEqual((Boolean) holder, Boolean.TRUE)) {
                    handle2.set("home_needs_refresh", Boolean.FALSE);
                    fragment2.getViewModel().refresh();
                }
                return unit;
            }
            // Kind 5 compares by identity: it clears the login job only while it is still the
            // captured job, so a newer job stays.
            case 5: {
                LoginViewModel loginViewModel = (LoginViewModel) h1;
                Job request = (Job) h2;
                if (loginViewModel.job == request) {
                    loginViewModel.job = null;
                }
                return unit;
            }
            // Kind 6 adds two elements, key then value, each with no annotations and not optional,
            // described by the first and second serializers.
            case 6: {
                KSerializer keySerializer = (KSerializer) h1;
                KSerializer valueSerializer = (KSerializer) h2;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) holder;
                builder.element("key", keySerializer.getDescriptor(), Collections.emptyList(), false);
                builder.element("value", valueSerializer.getDescriptor(), Collections.emptyList(), false);
                return unit;
            }
            case 7: {
                NavDestination navGraph = (NavDestination) h1;
                NavController controllerState = (NavController) h2;
                NavOptionsBuilder optionsBuilder = (NavOptionsBuilder) holder;
                // Both animations are zeroed before the graph is checked.
                optionsBuilder.anim(fields -> {
                    fields.setEnter(0);
                    fields.setExit(0);
                    return Unit.INSTANCE;
                });
                // For a graph, popUpTo and saveState are set only when the walk up its hierarchy
                // finds no destination equal to the current destination's parent, or there is no
                // current destination. A match returns with only the animations zeroed.
                if (navGraph instanceof NavGraph) {
                    // getHierarchy yields the destination and then each of its parents, and the
                    // current destination is read again on every step.
                    Iterator it2 = NavDestination.Companion.getHierarchy(navGraph).iterator();
                    NavDestination destination;
                    NavDestination current;
                    do {
                        if (!it2.hasNext()) {
                            // popUpTo targets the start destination of the controller's whole
                            // graph and saves the state it pops.
                            optionsBuilder.popUpTo(NavGraph.Companion.findStartDestination(controllerState.getGraph()).getId(), popUpTo -> {
                                popUpTo.setSaveState(true);
                                return Unit.INSTANCE;
                            });
                            return unit;
                        }
                        destination = (NavDestination) it2.next();
                        current = controllerState.getCurrentDestination();
                    } while (!Intrinsics.areEqual(destination, current != null ? current.getParent() : null));
                }
                return unit;
            }
            // Kind 8 sends a back stack entry through the navigator with the captured options. A
            // null from c gives null, an equal destination keeps the same entry, and a different
            // one gets a new entry whose arguments include that destination's defaults.
            case 8: {
                vt1 navigator = (vt1) h1;
                NavOptions navOptions = (NavOptions) h2;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) holder;
                Bundle state = backStackEntry.getArguments();
                NavDestination node = backStackEntry.getDestination();
                if (node == null) {
                    node = null;
                }
                if (node != null) {
                    NavDestination resNode = navigator.c(node, state, navOptions);
                    if (resNode != null) {
                        result = resNode.equals(node) ? backStackEntry : navigator.b().createBackStackEntry(resNode, resNode.addInDefaultArgs(state));
                    }
                }
                return result;
            }
            // Every other kind: only while the fragment's current preview key still equals this
            // cover key does it drop lastPreviewSource and hide the shimmer, passing false.
            default: {
                PhotoSelectFragment fragment3 = (PhotoSelectFragment) h1;
                String coverKey = (String) h2;
                if (Intrinsics.areEqual(fragment3.currentPreviewKey, coverKey)) {
                    fragment3.lastPreviewSource = null;
                    PreviewShimmerView shimmerView = ((PhotoSelectBinding) fragment3.getBinding()).viewPreviewShimmer;
                    shimmerView.hide(false);
                }
                return unit;
            }
        }
    }
}
