/*
 * Bundles a kind code with two untyped operands. When a() is called, it casts them to the types
 * that kind expects and performs one small action: launching an album selection job, caching a
 * loaded image drawable, submitting a device share, building an enum name index or a JSON
 * alternative-name map, or completing or popping navigation back-stack entries. The kind decides
 * how first and second are read, so operands of the wrong type fail with ClassCastException inside
 * a(). Kinds 4 and 7 have their own constructors; the rest use the general one.
 */
package unnamed;

import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.AspectRatioImageView;
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;
import com.talvirio.inkco.feature.device.share.DeviceShareFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlin.sequences.Sequence;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class LambdaTask implements fw0 {
    /**
     * Chooses the branch of a(): 0 to 7 each have a case, and every other value runs the default
     * image-cache branch.
     */
    public final int kind;
    /**
     * Read according to kind, e.g. an AlbumDetailFragment for 0, an ImageHolder for 1, a
     * NavigatorState for 4 and 7.
     */
    public final Object first;
    /**
     * Also read by kind: the sync list for 0, the expected URL key for 1, the entered text for 2.
     */
    public final Object second;

    public LambdaTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets up kind 7, which pops the given entry from the back stack when run.
     */
    public LambdaTask(NavigatorState backStack, NavBackStackEntry navBackStackEntry, boolean z) {
        this.kind = 7;
        this.first = backStack;
        this.second = navBackStackEntry;
    }

    /**
     * Sets up kind 4, keeping the back stack and the fragment; the fragment appears only in the
     * verbose log.
     */
    public LambdaTask(NavBackStackEntry navBackStackEntry, NavigatorState backStack, FragmentNavigator debugFlags, Fragment fragment2) {
        this.kind = 4;
        this.first = backStack;
        this.second = fragment2;
    }

    /**
     * Returns Unit.INSTANCE for every kind except 3, which returns the filled name index, and 5,
     * which returns the alternative-name map.
     */
    @Override
    public final Object a() {
        Object obj;
        Job selection;
        switch (this.kind) {
            case 0:
                AlbumDetailFragment fragment = (AlbumDetailFragment) this.first;
                List syncData = (List) this.second;
                PouchManagerViewModel viewModel = fragment.getViewModel();
                selection = viewModel.getSelection();
                // Start only when no selection job is stored or it is no longer active; the new
                // job replaces the stored one below.
                if (selection == null || !selection.isActive()) {
                    AlbumDetailUiState albumDetailUiState = (AlbumDetailUiState) viewModel.uiState.getValue();
                    // System-recommendation albums never start a selection job.
                    if (albumDetailUiState.albumType != AlbumType.SYSTEM_RECOMMENDATION) {
                        // Runs syncData through two ValueTransformer stages and a filter bound to
                        // the current UI state, collecting the survivors into a list.
                        sh itemSequence = new sh(1, syncData);
                        ValueTransformer firstTransformer = new ValueTransformer(10);
                        dj0 mappedSequence = new dj0(itemSequence, firstTransformer, 2);
                        ValueTransformer secondTransformer = new ValueTransformer(11);
                        Sequence filteredSequence = mk2.n(new kq0(mappedSequence, true, secondTransformer));
                        TagFilter stateFilter = new TagFilter(albumDetailUiState, 1);
                        List list = mk2.s(new kq0(filteredSequence, true, stateFilter));
                        // An empty result leaves the stored selection as it was.
                        if (!list.isEmpty()) {
                            SuspendTaskContinuation task = new SuspendTaskContinuation(viewModel, albumDetailUiState, list, null, 1);
                            // The value from wr1.F becomes the stored selection, which the
                            // isActive check above consults on the next call, so repeated calls
                            // during a run start nothing.
                            viewModel.setSelection(wr1.F(t53.r(viewModel), null, task, 3));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ImageHolder imageHolder = (ImageHolder) this.first;
                String str = (String) this.second;
                String boundKey = imageHolder.currentUrl;
                AspectRatioImageView photoView = (AspectRatioImageView) imageHolder.imageView;
                // Finishes only if the holder still shows this key; if it was rebound meanwhile,
                // the late result is dropped and loadJob stays as the newer bind left it.
                if (Intrinsics.areEqual(boundKey, str)) {
                    imageHolder.loadJob = null;
                    LruCache cache = ImageCache.cache;
                    // Caches the drawable under its key, then fades the view to full opacity over
                    // 120 ms.
                    ImageCache.put(str, photoView.getDrawable());
                    photoView.animate().alpha(1.0f).setDuration(120L).start();
                }
                return Unit.INSTANCE;
            case 2:
                DeviceShareFragment deviceShareFragment = (DeviceShareFragment) this.first;
                String str2 = (String) this.second;
                DeviceShareState deviceShareState = (DeviceShareState) deviceShareFragment.viewModel.getValue();
                // A null text fails here with NullPointerException before the submitting check.
                str2.getClass();
                // Requests arriving while a share is already submitting are ignored.
                if (!deviceShareState.submitting) {
                    DeviceInfo deviceInfo = ((DeviceShareUiState) deviceShareState.uiState.getValue()).device;
                    String trim;
                    String deviceName;
                    // A missing device or name leaves trim null, and shownName then becomes empty.
                    if (deviceInfo != null && (deviceName = deviceInfo.name) != null && (trim = StringsKt.trim(deviceName).toString()) != null) {
                        // Falls back to the second name when the first one is blank
                        if (StringsKt.isBlank(trim)) {
                            trim = StringsKt.trim(deviceInfo.typeName).toString();
                        }
                    } else {
                        trim = null;
                    }
                    String shownName = trim == null ? "" : trim;
                    String obj2 = StringsKt.trim(str2).toString();
                    // Both the shown name and the trimmed text must be non-blank; e.g. a blank
                    // name with a blank typeName leaves shownName blank and takes the error
                    // branch.
                    if (deviceInfo != null && !StringsKt.isBlank(shownName) && !StringsKt.isBlank(obj2)) {
                        // Set before the launch so a repeated submit is turned away by the check
                        // above.
                        deviceShareState.submitting = true;
                        // The invitation is made for the device's serial, by its administrator.
                        DeviceMembers members = ((DeviceShareUiState) deviceShareState.uiState.getValue()).shareMember;
                        SuspendTaskContinuation shareDeviceTask = new SuspendTaskContinuation(deviceShareState, deviceInfo.deviceId, members.administrator, null, 13);
                        wr1.F(t53.r(deviceShareState), null, shareDeviceTask, 3);
                    } else {
                        // Invalid input sends the error event through trySendBlocking and leaves
                        // submitting false.
                        ChannelsKt.trySendBlocking(deviceShareState.events, new ShareErrorEvent(deviceShareState.resources.getString(R.string.error_device_info_invalid)));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                lm0 enumSource = (lm0) this.first;
                String serialName = (String) this.second;
                Enum[] objArr;
                // Sizes the im0 index to the enum's constant count, then registers each constant's
                // name() in declaration order with the false flag.
                i42 nameIndex = new im0(serialName, (objArr = enumSource.a).length);
                for (Enum enumEntry : objArr) {
                    nameIndex.l(enumEntry.name(), false);
                }
                return nameIndex;
            case 4:
                NavigatorState backStack = (NavigatorState) this.first;
                Fragment fragment2 = (Fragment) this.second;
                // Every transition still in progress is marked complete; the log line appears only
                // with verbose FragmentManager logging.
                for (NavBackStackEntry navBackStackEntry : backStack.getTransitionsInProgress().getValue()) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + fragment2 + " viewmodel being cleared");
                    }
                    backStack.markTransitionComplete(navBackStackEntry);
                }
                return Unit.INSTANCE;
            case 5:
                SerialDescriptor metadataReader = (SerialDescriptor) this.first;
                Json stringFormat = (Json) this.second;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                JsonNamesMapKt.namingStrategy(metadataReader, stringFormat);
                int flags = metadataReader.getElementsCount();
                // Scans each element's annotations; an element with exactly one JsonNames
                // contributes names, while zero or several contribute none.
                for (int i = 0; i < flags; i++) {
                    Iterable nestedArgs = metadataReader.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = nestedArgs.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof JsonNames) {
                            arrayList.add(next);
                        }
                    }
                    if (arrayList.size() == 1) {
                        obj = arrayList.get(0);
                    } else {
                        obj = null;
                    }
                    JsonNames jsonNamesAnnotation = (JsonNames) obj;
                    if (jsonNamesAnnotation != null) {
                        String[] names = jsonNamesAnnotation.names();
                        if (names != null) {
                            for (String str3 : names) {
                                String str4;
                                // The kind word only shapes the error message: enum descriptors
                                // say enum value, all others say property.
                                if (Intrinsics.areEqual(metadataReader.getKind(), SerialKind.ENUM.INSTANCE)) {
                                    str4 = "enum value";
                                } else {
                                    str4 = "property";
                                }
                                // A name already claimed throws d81 naming both elements, e.g.
                                // names a and b on element 0 then b on element 2; a name repeated
                                // on one element also throws.
                                if (linkedHashMap.containsKey(str3)) {
                                    throw new d81("The suggested name '" + str3 + "' for " + str4 + " " + metadataReader.getElementName(i) + " is already one of the names for " + str4 + " " + metadataReader.getElementName(((Number) MapsKt.getValue(linkedHashMap, str3)).intValue()) + " in " + metadataReader);
                                }
                                // Maps each alternative name to the index of the element that
                                // declared it.
                                linkedHashMap.put(str3, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // When no names are found, MapsKt.emptyMap() is returned instead of the empty map.
                return linkedHashMap.isEmpty() ? MapsKt.emptyMap() : linkedHashMap;
            case 6:
                String str5 = (String) this.first;
                CoverViewHolder coverViewHolder = (CoverViewHolder) this.second;
                LruCache coverCache = ImageCache.cache;
                // Stores the cover view's current drawable in ImageCache under the key from first.
                ImageCache.put(str5, ((AspectRatioImageView) coverViewHolder.imageView).getDrawable());
                return Unit.INSTANCE;
            case 7:
                NavigatorState backStack2 = (NavigatorState) this.first;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) this.second;
                // The state keeps only the entries before the first match, under its back-stack
                // lock; [A,B,C,D] with C gives [A,B], and a missing entry keeps the whole list.
                backStack2.pop(navBackStackEntry2, false);
                return Unit.INSTANCE;
            default:
                String str6 = (String) this.first;
                ImageViewHolder imageViewHolder = (ImageViewHolder) this.second;
                LruCache imageCache = ImageCache.cache;
                // Reached for any kind outside 0 to 7; caches the binding's image drawable under
                // the key.
                ImageCache.put(str6, ((ImageView) imageViewHolder.binding.image).getDrawable());
                return Unit.INSTANCE;
        }
    }
}
