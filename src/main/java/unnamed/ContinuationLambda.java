/*
 * Bundles several unrelated two-argument callbacks into one Function2, with functionId choosing
 * the branch. The branches show an album photo action popup, enable a confirm button, rename a
 * device, open device detail, validate a nickname, check a flow emission's coroutine context, and
 * find delimiters in text. Each branch casts the captured target and both arguments to the types
 * it expects, so a mismatched id and target fail with ClassCastException. UI branches return Unit.
 * Branch 5 returns an updated element count, and branches 6 and default return an (index, length)
 * Pair or null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;
import com.talvirio.inkco.feature.device.detail.DeviceDetailFragment;
import com.talvirio.inkco.feature.home.HomeFragment;
import com.talvirio.inkco.feature.mine.personal.PersonalInfoFragment;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

// Two-argument callback; functionId selects which captured target and behaviour is used.
public final class ContinuationLambda implements Function2 {
    /**
     * Values 0 to 6 have explicit branches; any other value runs the multi-delimiter search.
     */
    public final int functionId;
    /**
     * Its type depends on functionId: a fragment, a bottom sheet, a SafeCollector, a char array or
     * a list of strings.
     */
    public final Object target;

    public ContinuationLambda(int functionId, Object target) {
        this.functionId = functionId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int functionId = this.functionId;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        Object captured = this.target;
        switch (functionId) {
            case 0:
                {
                    // Shows the photo action popup anchored to the item view.
                    AlbumDetailFragment fragment = (AlbumDetailFragment) captured;
                    // The first argument is the tapped item's view holder and the second is the
                    // photo it shows.
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) first;
                    PhotoItem photo = (PhotoItem) second;
                    View view = viewHolder.itemView;
                    AlbumDetailUiState uiState = (AlbumDetailUiState) fragment.getViewModel().uiState.getValue();
                    // Nothing is shown for system recommendation albums. The popup is built with
                    // this same album type, so the inner check repeats this one.
                    if (uiState.albumType != AlbumType.SYSTEM_RECOMMENDATION) {
                        AlbumType albumType = uiState.albumType;
                        AlbumPhotoActionPopup albumPhotoActionPopup = new AlbumPhotoActionPopup(fragment.requireContext(), albumType,
                                new PhotoActionLambda(fragment, photo, 0), new PhotoActionLambda(fragment, photo, 1),
                                new MenuActionRef(0, fragment, AlbumDetailFragment.class, "showPhotoSelectDialog",
                                        "showPhotoSelectDialog()V", 0, 6),
                                new PhotoActionLambda(fragment, photo, 2), new PhotoActionLambda(fragment, photo, 3));
                        if (albumType != AlbumType.SYSTEM_RECOMMENDATION) {
                            Context context = view.getContext();
                            int widthDp;
                            // The popup width in dp comes from a boolean resource: 215 with the
                            // new design, 168 otherwise.
                            if (context.getResources().getBoolean(R.bool.album_use_new_design)) {
                                widthDp = 215;
                            } else {
                                widthDp = 168;
                            }
                            LinearLayout linearLayout = (LinearLayout) ((PopupBinding) albumPhotoActionPopup.binding).root;
                            Context measureContext = view.getContext();
                            // The root is measured with an exact width (1073741824 is
                            // MeasureSpec.EXACTLY) and an unspecified height (mode 0) before the
                            // popup is shown.
                            linearLayout.measure(View.MeasureSpec.makeMeasureSpec(AlbumPhotoActionPopup.dpToPx(measureContext, widthDp), 1073741824),
                                    View.MeasureSpec.makeMeasureSpec(0, 0));
                            Context offsetContext = view.getContext();
                            // The x offset aligns the popup's right edge with the item's: a 1080
                            // px item and a 645 px popup give 435. The y offset lifts the popup by
                            // a third of the item's height, so 300 px gives -100.
                            int popupWidth = AlbumPhotoActionPopup.dpToPx(offsetContext, widthDp);
                            ((PopupWindow) albumPhotoActionPopup.popupWindow).showAsDropDown(view, view.getWidth() - popupWidth, -view.getHeight() / 3);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // The confirm button follows the boolean second argument. The first argument
                    // is cast but not read.
                    DeleteAccountCodeBottomSheet dialog = (DeleteAccountCodeBottomSheet) captured;
                    String itemId = (String) first;
                    boolean enabled = (Boolean) second;
                    PinVerifyBinding pinVerifyBinding = dialog.binding;
                    ((MaterialButton) pinVerifyBinding.btnConfirm).setEnabled(enabled);
                    return unit;
                }
            case 2:
                {
                    DeviceDetailFragment fragment = (DeviceDetailFragment) captured;
                    String name = (String) first;
                    String fullName = (String) second;
                    DeviceDetailViewModel viewModel = fragment.getViewModel();
                    DeviceInfo deviceInfo = ((DeviceDetailHolder) viewModel.state.getValue()).device;
                    // While the state holds no device, the rename request is dropped.
                    if (deviceInfo != null) {
                        String primaryId = StringsKt.trim(deviceInfo.deviceId).toString();
                        // The key prefers the trimmed deviceId and falls back to the trimmed id
                        // only when deviceId is blank.
                        String deviceKey = StringsKt.isBlank(primaryId) ? StringsKt.trim(deviceInfo.id).toString() : primaryId;
                        String secondaryId = StringsKt.trim(deviceInfo.tenantId).toString();
                        // The update is launched only when the key, the trimmed secondary id and
                        // the new full name are all non-blank. The name argument is not used; the
                        // rename reads the secondary id from the view model's state again.
                        if (!StringsKt.isBlank(deviceKey) && !StringsKt.isBlank(secondaryId) && !StringsKt.isBlank(fullName)) {
                            SuspendTaskContinuation action = new SuspendTaskContinuation(viewModel, fullName, deviceKey, null, 9);
                            // The rename runs as a coroutine in viewModelScope, so it is tied to
                            // the view model's lifetime rather than to this click.
                            CoroutineBuildersKt.launch(CollectionFactory.viewModelScope(viewModel), null, action, 3);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    HomeFragment fragment = (HomeFragment) captured;
                    HomeDeviceUiModel device = (HomeDeviceUiModel) first;
                    DeviceExtra binding = (DeviceExtra) second;
                    // Passes both arguments straight to the fragment, which owns the navigation to
                    // device detail.
                    fragment.openDeviceDetail(device, binding);
                    return unit;
                }
            case 4:
                {
                    PersonalInfoFragment fragment = (PersonalInfoFragment) captured;
                    String previousNickname = (String) first;
                    String nickname = (String) second;
                    ImageEditViewModel viewModel = fragment.getViewModel();
                    StateFlow state = viewModel.getUiState();
                    // A submit is ignored while a nickname update is already running, so repeated
                    // taps do not start overlapping updates.
                    if (!((PersonalInfoUiState) state.getValue()).isUpdatingNickname) {
                        String trimmedNickname = StringsKt.trim(nickname).toString();
                        // A blank nickname shows an error. One equal to the current nickname after
                        // trimming only closes the editor. Anything else launches the update
                        // with the trimmed value.
                        if (trimmedNickname.length() == 0) {
                            viewModel.showError(fragment.getString(R.string.error_nickname_required));
                        } else if (trimmedNickname.equals(StringsKt.trim(((PersonalInfoUiState) state.getValue()).profile.nickname).toString())) {
                            viewModel.sendEvent(CloseNicknameEditor.INSTANCE);
                        } else {
                            viewModel.updateNickname(trimmedNickname);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    // Counts context elements and checks that emissions come from the collecting coroutine.
                    SafeCollector collector = (SafeCollector) captured;
                    // The count carried so far is the first argument, and the context element
                    // being visited is the second.
                    int count = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    // The element with the same key is looked up in the collector's own context so
                    // the two can be compared.
                    CoroutineContext.Element collectElement = collector.collectContext.get(key);
                    // For the Job key, the walk starts at the emitting job and climbs through
                    // ScopeCoroutine layers via their parent handles. It stops at the collecting
                    // job, at any job that is not a ScopeCoroutine, or at null when the chain runs
                    // out.
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job emissionParent = (Job) element;
                        while (emissionParent != null) {
                            if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                                result = emissionParent;
                                break;
                            }
                            ScopeCoroutine scopedCoroutine = (ScopeCoroutine) emissionParent;
                            // The parent handle is read with a volatile Unsafe access at the field
                            // offset, so concurrent updates are seen.
                            ChildHandle parentHandle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scopedCoroutine,
                                    JobSupportFields.parentHandleOffset);
                            if (parentHandle != null) {
                                emissionParent = parentHandle.getParent();
                                continue;
                            }
                            emissionParent = null;
                        }
                        // If the walk ended anywhere other than the collecting job, the emission
                        // came from another coroutine and collection is aborted. When both are
                        // null the check passes.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A collecting context without a Job does not add to the count.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Any other element that differs from the collector's sets the count to
                        // Integer.MIN_VALUE. It then stays negative for any realistic number of
                        // later increments.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 6:
                {
                    char[] chars = (char[]) captured;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // The search is case-sensitive (ignoreCase false). A hit is reported as
                    // (index, 1), since every match is a single char, and a miss returns null.
                    int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                    if (index >= 0) {
                        result = new Pair(Integer.valueOf(index), Integer.valueOf(1));
                    }
                    return result;
                }
            default:
                {
                    // Finds the first of the given delimiters at or after startIndex.
                    List list = (List) captured;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Pair match;
                    found: {
                        // A single delimiter takes a plain indexOf. The size checks just below
                        // repeat the test made here.
                        if (list.size() == 1) {
                            int size = list.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                ExceptionThrower.throwIllegalArgument("List has more than one element.");
                                return result;
                            }
                            String delimiter = (String) list.get(0);
                            // This search is case-sensitive, and the result pairs the index with
                            // the delimiter itself.
                            int index = StringsKt.indexOf(sequence, delimiter, startIndex, false);
                            if (index >= 0) {
                                match = new Pair(Integer.valueOf(index), delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is clamped to 0. The range runs to
                            // sequence.length() inclusive, so an empty delimiter can still match
                            // at the very end.
                            startIndex = startIndex < 0 ? 0 : startIndex;
                            IntProgression indices = new IntRange(startIndex, sequence.length());
                            // Strings use String.regionMatches and other char sequences use the
                            // Kotlin helper; both compare case-sensitively.
                            boolean isString = sequence instanceof String;
                            int step = indices.getStep();
                            int last = indices.getLast();
                            if (isString) {
                                // An IntRange always has step 1, so this reduces to startIndex <=
                                // length. A start past the end means no match.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    // At each position the list is scanned in order and the first
                                    // delimiter that fits wins, so earlier entries beat later
                                    // longer ones. For example, ["a", "ab"] on "xab" from 0 gives
                                    // "a" at 1.
                                    while (true) {
                                        Iterator iterator = list.iterator();
                                        Object candidate;
                                        String delimiter;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                        } while (!delimiter.regionMatches(0, (String) sequence, startIndex, delimiter.length()));
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            match = new Pair(Integer.valueOf(startIndex), matched);
                                            break found;
                                        }
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!StringsKt.regionMatchesImpl(delimiter, 0, sequence, startIndex, delimiter.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        match = new Pair(Integer.valueOf(startIndex), matched);
                                        break found;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // Turns (index, delimiter) into (index, delimiter length). For example, (1,
                    // "a") becomes (1, 1), and no match stays null.
                    if (match != null) {
                        Object index = match.getFirst();
                        Integer length = ((String) match.getSecond()).length();
                        result = new Pair(index, length);
                    }
                    return result;
                }
        }
    }
}
