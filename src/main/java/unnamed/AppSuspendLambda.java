/*
 * Runs 22 small coroutine bodies behind one Function2 class, picked by classId: file copies from
 * content URIs, preference writes, state-flow updates, MQTT resubscription and UI rendering for
 * several fragments. A caller calls invoke(value, continuation). invoke casts the value, asks
 * create for a fresh instance, then runs that instance's invokeSuspend with the unit value. For
 * most ids, create keeps captured and stores the incoming value as argument. For ids 0, 10, 12,
 * 14, 15 and 21 it copies this instance's argument and captured and ignores the value.
 * invokeSuspend switches on classId, and ids 16 to 20 hand off to private helpers. Any throwable
 * leaves through rethrow without being wrapped.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;
import com.talvirio.inkco.feature.device.about.DeviceAboutFragment;
import com.talvirio.inkco.feature.device.detail.DeviceDetailFragment;
import com.talvirio.inkco.feature.device.rename.DeviceRenameFragment;
import com.talvirio.inkco.feature.device.share.DeviceShareFragment;
import com.talvirio.inkco.feature.mine.deletion.DeleteAccountFragment;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;
import com.talvirio.inkco.feature.startup.OnboardingFragment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import okhttp3.ResponseBody;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function2;

import sun.misc.Unsafe;

/**
 * Every branch reads only the three fields below plus the result passed to invokeSuspend. No
 * instance state changes after create returns except argument, so each invocation works on its own
 * copy.
 */
public final class AppSuspendLambda extends SuspendLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. It is set only by the constructors.
     * create passes the same number along, except that its default branch writes 21 explicitly.
     */
    public final int classId;
    /**
     * The object the body closes over, such as a fragment, view model, Uri, Bitmap or MQTT client.
     * Its runtime type must match what the branch for classId casts it to, or a ClassCastException
     * is raised when the body runs.
     */
    public final Object captured;
    /**
     * Per-call input. For most ids create assigns it from the value given to invoke. For ids 0,
     * 10, 12, 14, 15 and 21 it is fixed by the four-argument constructor and copied forward
     * unchanged.
     */
    public Object argument;

    /**
     * Leaves argument null. create fills it in right after construction, before invokeSuspend can
     * read it. The arity 2 passed to super matches the two parameters of invoke.
     */
    public AppSuspendLambda(Object captured, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Used for the ids whose second value is known when the lambda is built, so invoke's own value
     * is not needed later.
     */
    public AppSuspendLambda(Object argument, Object captured, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.argument = argument;
        this.captured = captured;
    }

    /**
     * Body for id 16: runs the captured producer while holding a BlockingSlot tied to the scope's
     * coroutine context. It returns whatever produce() returns. The result check comes first so
     * that a failed resume is thrown before any slot is created.
     */
    private final Object runBlockingProducer(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // argument is the emitted CoroutineScope; its context supplies the context for
            // the blocking slot.
            CoroutineContext context = ((CoroutineScope) argument).getCoroutineContext();
            // captured must be a LazyProducer for this id. create's case 16 ensures this when it
            // builds the instance.
            LazyProducer producer = (LazyProducer) this.captured;
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                BlockingSlot slot = new BlockingSlot();
                // The slot's handle is built from the calling scope's context before the slot is
                // claimed, so the release in the finally block below has the handle it needs.
                slot.handle = LoggerFactory2.create(LoggerFactory2.fromContext(context), true, slot);
                // Claim the slot: state 0 is taken by CAS, states 2 and 3 go on, any other state is reported.
                while (true) {
                    Unsafe unsafe = UnsafeAccess.UNSAFE;
                    long offset = BlockingSlot.STATE_OFFSET;
                    // The state is read with volatile semantics, so a value written by another
                    // thread is seen before the compare-and-swap decides.
                    int state = unsafe.getIntVolatile(slot, offset);
                    if (state != 0) {
                        if (state != 2 && state != 3) {
                            BlockingSlot.reportState(state);
                            // If reportState returns normally, throw null raises a
                            // NullPointerException, so an unexpected state leaves the loop rather
                            // than producing a value.
                            throw null;
                        }
                    } else if (!unsafe.compareAndSwapInt(slot, offset, state, 0)) {
                        // A lost race re-reads the state from the top of the loop instead of
                        // calling the producer twice.
                        continue;
                    }
                    try {
                        // The producer's value becomes the lambda's result. The finally block
                        // releases the slot whether produce() returns or throws.
                        return producer.produce();
                    } finally {
                        slot.release();
                    }
                }
            } catch (InterruptedException e) {
                // Interruption is reported as a CancellationException that keeps the
                // InterruptedException as its cause, so coroutine code treats it as cancellation
                // and not as an ordinary failure.
                throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
            }
        } catch (Throwable thrown) {
            // Anything else, including the CancellationException above, leaves unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Body for id 17: registers the captured LifecycleWrapper as an observer of its own lifecycle,
     * or cancels the calling scope when the lifecycle is already finished.
     */
    private final Object attachLifecycleObserver(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope provider = (CoroutineScope) this.argument;
        LifecycleWrapper wrapper = (LifecycleWrapper) this.captured;
        Lifecycle effectState = wrapper.state;
        // In androidx Lifecycle.State only DESTROYED ranks below INITIALIZED. Every live state
        // therefore adds the observer, and only a destroyed lifecycle takes the cancel path.
        if (effectState.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            effectState.addObserver(wrapper);
        } else {
            // The scope may have no Job in its context. In that case nothing is cancelled and the
            // method still returns unit.
            Job job = provider.getCoroutineContext().get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 18: redraws the account section from one MineState. It sets the device-area
     * visibility, pushes the status map into the adapter, sets the nickname and avatar, submits
     * the device list and rebuilds the page-indicator dots.
     */
    private final Object renderMineState(Object result) {
        MineState state = (MineState) this.argument;
        ResultKt.throwOnFailure(result);
        MineFragment fragment = (MineFragment) this.captured;
        MineAccount account = state.account;
        List devices = state.devices;
        MineAccount loggedInDevice = MineAccount.LOGGED_IN_DEVICE;
        int index = 0;
        int hasDevice;
        // hasDevice is 1 only when the account is the LOGGED_IN_DEVICE constant (reference
        // comparison). Every other account value shows the no-device layout.
        if (account == loggedInDevice) {
            hasDevice = 1;
        } else {
            hasDevice = 0;
        }
        View noDeviceView = ((MineBinding) fragment.getBinding()).layoutNoDevice;
        int gone = 8;
        // 0 and 8 are View.VISIBLE and View.GONE. The no-device layout and the two device layouts
        // take opposite values, so exactly one group is visible.
        noDeviceView.setVisibility(hasDevice == 0 ? 0 : 8);
        ((MineBinding) fragment.getBinding()).layoutDeviceList.setVisibility(hasDevice != 0 ? 0 : 8);
        ((MineBinding) fragment.getBinding()).layoutDeviceActions.setVisibility(hasDevice != 0 ? 0 : 8);
        DeviceAdapter adapter = fragment.deviceAdapter;
        // Kotlin's Intrinsics helper throws UninitializedPropertyAccessException. The fragment
        // must therefore assign deviceAdapter before the first state is collected. The same check
        // repeats before each submitList below.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
            throw null;
        }
        Map statusMap = state.statusMap;
        // The map is replaced only when it differs by equals. The adapter is then told that every
        // row changed, so rows already bound redraw their status. An empty adapter skips the
        // notify call.
        if (!Intrinsics.areEqual(adapter.statusMap, statusMap)) {
            adapter.statusMap = statusMap;
            if (adapter.getItemCount() > 0) {
                int count = adapter.getItemCount();
                adapter.notifyItemRangeChanged(0, count, null);
            }
        }
        Integer placeholder = R.drawable.ic_mine_default_avatar;
        // A logged-out account shows the login prompt and the default avatar, and ignores any
        // nickname or avatar URL in the state.
        if (state.account == MineAccount.LOGGED_OUT) {
            ((MineBinding) fragment.getBinding()).textNickname.setText(fragment.getString(R.string.mine_click_login));
            ((MineBinding) fragment.getBinding()).imageAvatar.setImageResource(R.drawable.ic_mine_default_avatar);
        } else {
            TextView nicknameView = ((MineBinding) fragment.getBinding()).textNickname;
            String nickname = state.nickname;
            // A blank nickname, including one made only of spaces, falls back to a fixed label.
            nicknameView.setText(StringsKt.isBlank(nickname) ? "NOVAFRAME01" : nickname);
            String avatarUrl = StringsKt.trim(state.avatarUrl).toString();
            // The URL is trimmed first, so a value of only spaces counts as blank and uses the
            // bundled avatar instead of a network load. The same resource is passed as both the
            // placeholder and the error image.
            if (StringsKt.isBlank(avatarUrl)) {
                ((MineBinding) fragment.getBinding()).imageAvatar.setImageResource(R.drawable.ic_mine_default_avatar);
            } else {
                ImageLoader.loadImage(((MineBinding) fragment.getBinding()).imageAvatar, avatarUrl, placeholder, placeholder);
            }
        }
        boolean empty = devices.isEmpty();
        DeviceAdapter listAdapter = fragment.deviceAdapter;
        if (empty) {
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                throw null;
            }
            // An empty list is submitted without the TaskRunnable, so that callback runs only when
            // there are devices.
            listAdapter.submitList(CollectionsKt.emptyList());
        } else {
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                throw null;
            }
            // The TaskRunnable is built from the fragment and the same state and is handed to the
            // adapter together with the new list.
            listAdapter.submitList(devices, new TaskRunnable(10, fragment, state));
        }
        // The indicator is cleared and rebuilt on every state, so the number of dots always equals
        // the list size and stale dots never remain.
        int size = devices.size();
        int selectedIndex = state.selectedIndex;
        ((MineBinding) fragment.getBinding()).layoutIndicator.removeAllViews();
        ((MineBinding) fragment.getBinding()).layoutIndicator.setVisibility(size > 0 ? 0 : gone);
        if (size > 0) {
            int lastIndex = size - 1;
            // The selected index is clamped into the list range. For example, with 3 devices and
            // selectedIndex 5 the active dot is 2. With selectedIndex -1 it is 0.
            int activeIndex = MathUtils.clamp(selectedIndex, 0, lastIndex);
            for (; index < size; index++) {
                View dot = new View(fragment.requireContext());
                // Each dot is 9 dp square, converted with the display density and truncated to
                // int. At density 2.0 that is 18 px, and at density 1.5 it is 13 px.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams((int) (fragment.requireResources().getDisplayMetrics().density
                        * 9.0F), (int) (9.0F * fragment.requireResources().getDisplayMetrics().density));
                // Every dot except the last gets a 5 dp end margin. With 3 dots at density 2.0,
                // the first two get a 10 px gap after them.
                if (index < lastIndex) {
                    params.setMarginEnd((int) (5.0F * fragment.requireResources().getDisplayMetrics().density));
                }
                dot.setLayoutParams(params);
                dot.setBackgroundResource(index == activeIndex ? R.drawable.background_mine_dot_active
                        : R.drawable.background_mine_dot_inactive);
                ((MineBinding) fragment.getBinding()).layoutIndicator.addView(dot);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 19: reacts to the onboarding state. A finished state leaves for the main screen,
     * and the content state reveals the content layout.
     */
    private final Object handleOnboardingState(Object result) {
        BindingFragment fragment = (OnboardingFragment) this.captured;
        OnboardingState state = (OnboardingState) this.argument;
        ResultKt.throwOnFailure(result);
        if (Intrinsics.areEqual(state, OnboardingFinished.INSTANCE)) {
            NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
            // Navigation happens only while the current back-stack destination is the onboarding
            // screen. A finished state emitted again after leaving therefore does not fire the
            // action a second time.
            if (entry != null && entry.getDestination().getId() == R.id.onboardingFragment) {
                NavController navController = NavHostFragment.findNavController(fragment);
                // The bundle is built from an empty Pair array, so the main screen gets no
                // arguments.
                Bundle bundle = CollectionFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                navController.navigate(R.id.action_onboardingFragment_to_mainFragment, bundle);
            }
        } else {
            // Any state other than the two singletons goes to throwUnexpectedCase. The null return
            // after it is reached only if that call returns.
            if (!Intrinsics.areEqual(state, OnboardingContent.INSTANCE)) {
                ExceptionThrower.throwUnexpectedCase();
                return null;
            }
            ((OnboardingBinding) fragment.getBinding()).layoutContent.setVisibility(0);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 20: copies the received ImageResponse into the view model's PersonalInfoUiState.
     * The other fields of the current state are left as they are.
     */
    private final Object updateUserState(Object result) {
        ImageResponse info = (ImageResponse) this.argument;
        ResultKt.throwOnFailure(result);
        MutableStateFlow state = ((ImageEditViewModel) captured).getMutableState();
        Object current;
        // The loop re-reads the current value and retries the compare-and-set until nothing else
        // has replaced the state in between, so an update from another collector is not
        // overwritten.
        while (!state.compareAndSet(current = state.getValue(), PersonalInfoUiState.copy((PersonalInfoUiState) current, info, null, null, null, false, false, false, false, false, 1022))) {}
        return UnitValue.INSTANCE;
    }

    /**
     * Function2 entry point. It builds a fresh instance through create, so the fields of this
     * instance are never changed by a call, and then runs the body immediately with the unit value
     * as its resume result. Ids 0, 4, 12, 14, 16 and the default return the body's value. All
     * other ids discard it and return unit.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        int classId = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        switch (classId) {
            case 0:
                {
                    CoroutineScope provider = (CoroutineScope) value;
                    // Id 0 returns the copied file path or null from the body. The scope value
                    // only reaches create, and create ignores it for this id.
                    return ((AppSuspendLambda) create((Continuation) continuation, provider)).invokeSuspend(unit);
                }
            case 1:
                {
                    // The map of album sync updates becomes the new instance's argument.
                    Map map = (Map) value;
                    ((AppSuspendLambda) create((Continuation) continuation, map)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    LoginUiState state = (LoginUiState) value;
                    ((AppSuspendLambda) create((Continuation) continuation, state)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    MutablePreferences params = (MutablePreferences) value;
                    ((AppSuspendLambda) create((Continuation) continuation, params)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    VersionedState state = (VersionedState) value;
                    // Id 4 returns the Boolean version check from the body instead of unit.
                    return ((AppSuspendLambda) create((Continuation) continuation, state)).invokeSuspend(unit);
                }
            case 5:
                {
                    MutablePreferences params = (MutablePreferences) value;
                    ((AppSuspendLambda) create((Continuation) continuation, params)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    DeleteAccountState state = (DeleteAccountState) value;
                    ((AppSuspendLambda) create((Continuation) continuation, state)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ImageResponse info = (ImageResponse) value;
                    ((AppSuspendLambda) create((Continuation) continuation, info)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    DeviceAboutState state = (DeviceAboutState) value;
                    ((AppSuspendLambda) create((Continuation) continuation, state)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    DeviceDetailHolder holder = (DeviceDetailHolder) value;
                    ((AppSuspendLambda) create((Continuation) continuation, holder)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    // Id 10 discards the body's unit result. The scope value is not used by create
                    // for this id.
                    CoroutineScope provider = (CoroutineScope) value;
                    ((AppSuspendLambda) create((Continuation) continuation, provider)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    DeviceNameState state = (DeviceNameState) value;
                    ((AppSuspendLambda) create((Continuation) continuation, state)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope provider = (CoroutineScope) value;
                    // Id 12 returns the written preview File, or null when the size check fails
                    // without throwing.
                    return ((AppSuspendLambda) create((Continuation) continuation, provider)).invokeSuspend(unit);
                }
            case 13:
                {
                    DeviceShareUiState state = (DeviceShareUiState) value;
                    ((AppSuspendLambda) create((Continuation) continuation, state)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    CoroutineScope provider = (CoroutineScope) value;
                    // Id 14 returns the copied original File from the body.
                    return ((AppSuspendLambda) create((Continuation) continuation, provider)).invokeSuspend(unit);
                }
            case 15:
                {
                    CoroutineScope provider = (CoroutineScope) value;
                    ((AppSuspendLambda) create((Continuation) continuation, provider)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    CoroutineScope provider = (CoroutineScope) value;
                    // Id 16 returns whatever the captured producer returned.
                    return ((AppSuspendLambda) create((Continuation) continuation, provider)).invokeSuspend(unit);
                }
            case 17:
                {
                    CoroutineScope provider = (CoroutineScope) value;
                    ((AppSuspendLambda) create((Continuation) continuation, provider)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    MineState state = (MineState) value;
                    ((AppSuspendLambda) create((Continuation) continuation, state)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    OnboardingState state = (OnboardingState) value;
                    ((AppSuspendLambda) create((Continuation) continuation, state)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    ImageResponse info = (ImageResponse) value;
                    ((AppSuspendLambda) create((Continuation) continuation, info)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope provider = (CoroutineScope) value;
                    // The default id returns the copied path or null, like id 0 but for the
                    // photo-select screen.
                    return ((AppSuspendLambda) create((Continuation) continuation, provider)).invokeSuspend(unit);
                }
        }
    }

    /**
     * Builds the instance that invoke runs. It comes in two shapes. Most ids pass captured through
     * and store value as the new argument. Ids 0, 10, 12, 14, 15 and 21 use the four-argument
     * constructor to copy this instance's argument and captured, so value is dropped. The casts
     * also check the captured type early, when the instance is created.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int classId = this.classId;
        Object captured = this.captured;
        switch (classId) {
            case 0:
                // Copies both the fragment and the Uri from this instance. The scope passed to
                // invoke is ignored.
                return new AppSuspendLambda((AlbumDetailFragment) this.argument, (Uri) captured, continuation, 0);
            case 1:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((AlbumFragment) captured, continuation, 1);
                    lambda.argument = value;
                    return lambda;
                }
            case 2:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((LoginFragment) captured, continuation, 2);
                    lambda.argument = value;
                    return lambda;
                }
            case 3:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((SessionInfo) captured, continuation, 3);
                    lambda.argument = value;
                    return lambda;
                }
            case 4:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((VersionedState) captured, continuation, 4);
                    lambda.argument = value;
                    return lambda;
                }
            case 5:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((ImageResponse) captured, continuation, 5);
                    lambda.argument = value;
                    return lambda;
                }
            case 6:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((DeleteAccountFragment) captured, continuation, 6);
                    lambda.argument = value;
                    return lambda;
                }
            case 7:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((DeleteAccountViewModel) captured, continuation, 7);
                    lambda.argument = value;
                    return lambda;
                }
            case 8:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((DeviceAboutFragment) captured, continuation, 8);
                    lambda.argument = value;
                    return lambda;
                }
            case 9:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((DeviceDetailFragment) captured, continuation, 9);
                    lambda.argument = value;
                    return lambda;
                }
            case 10:
                // The monitor and the MQTT client are both fixed when the lambda is built, so any
                // later reconnect run uses the same pair.
                return new AppSuspendLambda((DeviceMqttMonitor) this.argument, (Mqtt3AsyncClient) captured, continuation, 10);
            case 11:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((DeviceRenameFragment) captured, continuation, 11);
                    lambda.argument = value;
                    return lambda;
                }
            case 12:
                // The repository and the response body are carried forward. The body stream is
                // consumed when the lambda runs.
                return new AppSuspendLambda((SyncRepository) this.argument, (ResponseBody) captured, continuation, 12);
            case 13:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((DeviceShareFragment) captured, continuation, 13);
                    lambda.argument = value;
                    return lambda;
                }
            case 14:
                // The argument is a URI string, parsed only when the body runs.
                return new AppSuspendLambda((String) this.argument, (ImageProcessor) captured, continuation, 14);
            case 15:
                // The destination file and the bitmap to compress are both fixed at build time.
                return new AppSuspendLambda((File) this.argument, (Bitmap) captured, continuation, 15);
            case 16:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((LazyProducer) captured, continuation, 16);
                    lambda.argument = value;
                    return lambda;
                }
            case 17:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((LifecycleWrapper) captured, continuation, 17);
                    lambda.argument = value;
                    return lambda;
                }
            case 18:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((MineFragment) captured, continuation, 18);
                    lambda.argument = value;
                    return lambda;
                }
            case 19:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((OnboardingFragment) captured, continuation, 19);
                    lambda.argument = value;
                    return lambda;
                }
            case 20:
                {
                    AppSuspendLambda lambda = new AppSuspendLambda((ImageEditViewModel) captured, continuation, 20);
                    lambda.argument = value;
                    return lambda;
                }
            default:
                // The default branch writes id 21 explicitly, so an instance built here keeps
                // dispatching to the default branch.
                return new AppSuspendLambda((PhotoSelectFragment) this.argument, (Uri) captured, continuation, 21);
        }
    }

    /**
     * Runs the body chosen by classId. Each branch first calls throwOnFailure, so a failed resume
     * result is thrown before any work starts. Any throwable from a branch leaves through rethrow
     * unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int classId = this.classId;
            // Shared locals: gone is View.GONE, flag starts true and is cleared by ids 4 and 9
            // when needed, and outcome starts null so the file branches return null when nothing
            // was produced.
            int gone = 8;
            boolean flag = true;
            UnitValue unit = UnitValue.INSTANCE;
            Object outcome = null;
            Object captured = this.captured;
            switch (classId) {
                // Id 0: copies the picked image Uri into a new temp file named album_*.jpg in the
                // cache directory and returns its absolute path. It returns null when the resolver
                // gives no stream or when any step throws.
                case 0:
                    {
                        ResultKt.throwOnFailure(result);
                        Fragment fragment = (AlbumDetailFragment) this.argument;
                        Uri uri = (Uri) captured;
                        Object absolutePath;
                        // The labelled blocks stand in for nested use blocks. Leaving copied means
                        // success. Leaving failed records the error in a FailureResult, and
                        // leaving outputFailed closes the input with that error attached first.
                        copied: {
                            Throwable failure;
                            failed: {
                                InputStream input;
                                File file;
                                try {
                                    input = fragment.requireContext().getContentResolver().openInputStream(uri);
                                    // openInputStream can return null for a provider that has no
                                    // data. The method returns null at once, before any file is
                                    // created.
                                    if (input == null) {
                                        return null;
                                    }
                                    file = File.createTempFile("album_", ".jpg", fragment.requireContext().getCacheDir());
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                Throwable inputFailure;
                                outputFailed: {
                                    FileOutputStream output;
                                    try {
                                        output = new FileOutputStream(Objects.requireNonNull(file));
                                    } catch (Throwable e) {
                                        inputFailure = e;
                                        break outputFailed;
                                    }
                                    try {
                                        // Copies with an 8192-byte buffer until the input ends.
                                        // The output is closed on the normal path just below.
                                        ByteStreamsKt.copyTo(input, output, 8192);
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } catch (Throwable rethrown) {
                                            try {
                                                // closeFinally closes the output and attaches any
                                                // close error to the copy error as suppressed. The
                                                // copy error is then rethrown and caught as the
                                                // input-side failure.
                                                CloseableKt.closeFinally(output, e);
                                                throw rethrown;
                                            } catch (Throwable closed) {
                                                inputFailure = closed;
                                                break outputFailed;
                                            }
                                        }
                                    }
                                    try {
                                        output.close();
                                    } catch (Throwable e) {
                                        inputFailure = e;
                                        break outputFailed;
                                    }
                                    // The input is closed only after the output closed cleanly.
                                    // The path is produced after both closes succeed.
                                    try {
                                        input.close();
                                        absolutePath = file.getAbsolutePath();
                                        break copied;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                try {
                                    throw inputFailure;
                                } catch (Throwable rethrown) {
                                    try {
                                        // The input is closed with the pending error attached. The
                                        // rethrown error then becomes the recorded failure.
                                        CloseableKt.closeFinally(input, inputFailure);
                                        throw rethrown;
                                    } catch (Throwable closed) {
                                        failure = closed;
                                    }
                                }
                            }
                            absolutePath = new FailureResult(failure);
                        }
                        // A FailureResult maps to null, so a copy error becomes a null path and
                        // does not throw to the caller.
                        return (String) (absolutePath instanceof FailureResult ? null : absolutePath);
                    }
                // Id 1: applies each album sync update to the fragment's view model, then removes
                // the applied entries from the activity-wide sync map.
                case 1:
                    {
                        AlbumFragment fragment = (AlbumFragment) captured;
                        Map updates = (Map) this.argument;
                        ResultKt.throwOnFailure(result);
                        // An empty update map does nothing. No view model is fetched and the
                        // shared map is not touched.
                        if (!updates.isEmpty()) {
                            for (AlbumSyncData syncData : (Collection<AlbumSyncData>) updates.values()) {
                                fragment.getViewModel().applySync(syncData);
                            }
                            // The provider is scoped to the activity, so the view model is the
                            // instance shared by every fragment of that activity and not one
                            // private to this fragment.
                            AlbumSharedViewModel syncViewModel = new ViewModelProvider(fragment.requireActivity()).get(AlbumSharedViewModel.class);
                            if (!updates.isEmpty()) {
                                MutableStateFlow syncStates = syncViewModel.syncStates;
                                Object current;
                                Map remaining;
                                // Drop every entry that equals the update just applied, retrying until the CAS succeeds.
                                do {
                                    // Example: the map is {a: X, b: Y} and the updates are {a: X},
                                    // so the result is {b: Y}. If a was changed to X2 in the
                                    // meantime, a is kept because it no longer equals the applied
                                    // value.
                                    current = syncStates.getValue();
                                    Map currentMap = (Map) current;
                                    // A LinkedHashMap keeps the remaining keys in their original
                                    // order, and a new map is built on each try so a failed
                                    // compare-and-set leaves nothing half-changed.
                                    remaining = new LinkedHashMap<>();
                                    for (Map.Entry entry : (Set<Map.Entry>) currentMap.entrySet()) {
                                        String key = (String) entry.getKey();
                                        AlbumSyncData data = (AlbumSyncData) entry.getValue();
                                        if (!Intrinsics.areEqual(updates.get(key), data)) {
                                            remaining.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                } while (!syncStates.compareAndSet(current, remaining));
                            }
                        }
                        return unit;
                    }
                // Id 2: mirrors the login state into the loading dialog and a snackbar. Nothing
                // happens while the email login bottom sheet is attached, so that sheet is left in
                // charge of its own feedback.
                case 2:
                    {
                        LoginUiState state = (LoginUiState) this.argument;
                        ResultKt.throwOnFailure(result);
                        LoginFragment fragment = (LoginFragment) captured;
                        if (fragment.getChildFragmentManager().findFragmentByTag("EmailLoginBottomSheet") == null) {
                            // While loading, an existing dialog found under the LoadingDialog tag
                            // is reused by changing its message, so repeated loading states do not
                            // stack dialogs.
                            if (state.loading) {
                                FragmentManager host = fragment.getChildFragmentManager();
                                Fragment existing = host.findFragmentByTag("LoadingDialog");
                                LoadingDialogFragment2 dialog;
                                if (existing instanceof LoadingDialogFragment2) {
                                    dialog = (LoadingDialogFragment2) existing;
                                } else {
                                    dialog = null;
                                }
                                if (dialog != null) {
                                    dialog.messageRes = R.string.login_logging_in;
                                    // The text view exists only after the dialog's view is
                                    // created. Before that, only messageRes is updated.
                                    if (dialog.getView() != null) {
                                        ((DialogLoadingBinding) dialog.getBinding()).message.setText(dialog.messageRes);
                                    }
                                } else if (!host.isStateSaved()) {
                                    // A new dialog is shown only when the fragment manager has not
                                    // saved its state, since a FragmentManager refuses new
                                    // transactions after its state is saved. The message goes in
                                    // as an argument under message_res.
                                    LoadingDialogFragment2 newDialog = new LoadingDialogFragment2();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("message_res", R.string.login_logging_in);
                                    newDialog.setArguments(bundle);
                                    newDialog.show(host, "LoadingDialog");
                                }
                            } else {
                                // When loading ends, the dialog under the LoadingDialog tag is
                                // dismissed if it is a LoadingDialogFragment2. A fragment of any
                                // other type under that tag is left alone.
                                FragmentManager host = fragment.getChildFragmentManager();
                                Fragment existing = host.findFragmentByTag("LoadingDialog");
                                DismissibleDialog dialog;
                                if (existing instanceof LoadingDialogFragment2) {
                                    dialog = (LoadingDialogFragment2) existing;
                                } else {
                                    dialog = null;
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                            // A blank message is treated like no message. -1 is
                            // Snackbar.LENGTH_SHORT.
                            String message = state.message;
                            if (message != null) {
                                if (StringsKt.isBlank(message)) {
                                    message = null;
                                }
                                if (message != null) {
                                    // Asking the view model to clear the message after showing it
                                    // keeps the same message from being shown again when a later
                                    // state arrives.
                                    Snackbar.make(((FragmentLoginBinding) fragment.getBinding()).root, message, -1).show();
                                    ((LoginViewModel) fragment.viewModel.getValue()).clearMessage();
                                }
                            }
                        }
                        return unit;
                    }
                // Id 3: copies the captured session into the preferences being edited. The access
                // token, refresh token, user id and expiry are stored under their SessionKeys.
                case 3:
                    {
                        MutablePreferences params = (MutablePreferences) this.argument;
                        ResultKt.throwOnFailure(result);
                        SessionInfo session = (SessionInfo) captured;
                        String accessToken = session.accessToken;
                        params.set(SessionKeys.TOKEN, accessToken);
                        params.set(SessionKeys.REFRESH_TOKEN, session.refreshToken);
                        params.set(SessionKeys.USER_ID, session.userId);
                        long expiresAt = session.expiresAt;
                        // The expiry is boxed to Long before it is stored. Each key is written
                        // whether or not the session value is empty.
                        Long boxedExpiresAt = Long.valueOf(expiresAt);
                        params.set(SessionKeys.EXPIRES_AT, boxedExpiresAt);
                        return unit;
                    }
                // Id 4: returns a Boolean that is true only when the argument is a VersionedValue
                // whose version is at most the captured one.
                case 4:
                    {
                        ResultKt.throwOnFailure(result);
                        VersionedState state = (VersionedState) this.argument;
                        // Example: captured version 7 against argument version 5 or 7 gives true,
                        // and against version 8 gives false. An argument that is not a
                        // VersionedValue gives false without reading captured.
                        return !(state instanceof VersionedValue) || ((VersionedValue) state).version > ((VersionedValue) captured).version ? false : flag;
                    }
                // Id 5: writes the captured profile response into the preferences. The id,
                // nickname, avatar URL, account name and phone each go under their ProfileKeys
                // entry.
                case 5:
                    {
                        MutablePreferences params = (MutablePreferences) this.argument;
                        ResultKt.throwOnFailure(result);
                        ImageResponse info = (ImageResponse) captured;
                        String userId = info.id;
                        params.set(ProfileKeys.USER_ID, userId);
                        params.set(ProfileKeys.NICKNAME, info.nickname);
                        params.set(ProfileKeys.AVATAR_URL, info.avatar);
                        params.set(ProfileKeys.ACCOUNT, info.username);
                        params.set(ProfileKeys.PHONE, info.phone);
                        return unit;
                    }
                // Id 6: handles one delete-account state. It shows the code sheet, a retry dialog
                // or snackbars, tears down dialogs on error or success, and navigates to login on
                // success.
                case 6:
                    {
                        DeleteAccountState state = (DeleteAccountState) this.argument;
                        ResultKt.throwOnFailure(result);
                        DeleteAccountFragment fragment = (DeleteAccountFragment) captured;
                        if (Intrinsics.areEqual(state, DeleteAccountShowCode.INSTANCE)) {
                            FragmentManager host = fragment.getChildFragmentManager();
                            // The code sheet is shown only if none is attached under its tag, so
                            // the same state arriving twice opens only one sheet.
                            if (host.findFragmentByTag("DeleteAccountCodeBottomSheet") == null) {
                                new DeleteAccountCodeBottomSheet().show(host, "DeleteAccountCodeBottomSheet");
                            }
                        } else if (Intrinsics.areEqual(state, DeleteAccountFailed.INSTANCE)) {
                            String title = fragment.getString(R.string.common_prompt);
                            String message = fragment.getString(R.string.mine_cancellation_error);
                            String cancel = fragment.getString(R.string.common_cancel);
                            String confirm = fragment.getString(R.string.common_confirm);
                            // The confirm action is a LazyProducer built with the fragment. The
                            // remaining arguments are passed through to ConfirmDialogs as they
                            // are.
                            ConfirmDialogs.show(fragment, title, message, cancel, confirm, (kotlin.jvm.functions.Function0) new LazyProducer(5, fragment), null, 192);
                        } else if (Intrinsics.areEqual(state, DeleteAccountCodeResent.INSTANCE)) {
                            String message = fragment.getString(R.string.mine_code_resent);
                            // 0 is Snackbar.LENGTH_LONG.
                            Snackbar.make(((FragmentDeleteAccountBinding) fragment.getBinding()).root, message, 0).show();
                        } else if (state instanceof DeleteAccountError) {
                            // On an error the loading dialog and the code sheet are both removed
                            // before the error message is shown, so the snackbar is not hidden
                            // behind them.
                            FragmentManager host = fragment.getChildFragmentManager();
                            Fragment existing = host.findFragmentByTag("LoadingDialog");
                            DismissibleDialog dialog;
                            if (existing instanceof LoadingDialogFragment2) {
                                dialog = (LoadingDialogFragment2) existing;
                            } else {
                                dialog = null;
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Fragment codeSheet = fragment.getChildFragmentManager().findFragmentByTag("DeleteAccountCodeBottomSheet");
                            DismissibleDialog sheet;
                            if (codeSheet instanceof DismissibleDialog) {
                                sheet = (DismissibleDialog) codeSheet;
                            } else {
                                sheet = null;
                            }
                            if (sheet != null) {
                                // dismissAllowingStateLoss lets the sheet close even when the
                                // fragment manager has already saved its state, where a plain
                                // dismiss would be rejected.
                                sheet.dismissAllowingStateLoss();
                            }
                            String message = ((DeleteAccountError) state).message;
                            Snackbar.make(((FragmentDeleteAccountBinding) fragment.getBinding()).root, message, 0).show();
                        } else if (Intrinsics.areEqual(state, DeleteAccountDone.INSTANCE)) {
                            // On success the same two dismissals run, and then the screen
                            // navigates to login with an empty bundle.
                            FragmentManager host = fragment.getChildFragmentManager();
                            Fragment existing = host.findFragmentByTag("LoadingDialog");
                            DismissibleDialog dialog;
                            if (existing instanceof LoadingDialogFragment2) {
                                dialog = (LoadingDialogFragment2) existing;
                            } else {
                                dialog = null;
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Fragment codeSheet = fragment.getChildFragmentManager().findFragmentByTag("DeleteAccountCodeBottomSheet");
                            DismissibleDialog sheet;
                            if (codeSheet instanceof DismissibleDialog) {
                                sheet = (DismissibleDialog) codeSheet;
                            } else {
                                sheet = null;
                            }
                            if (sheet != null) {
                                sheet.dismissAllowingStateLoss();
                            }
                            NavController navController = NavHostFragment.findNavController(fragment);
                            Bundle bundle = CollectionFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            navController.navigate(R.id.action_deleteAccountFragment_to_loginFragment, bundle);
                        } else {
                            // An unknown state goes to throwUnexpectedCase. The unit value becomes
                            // null only if that call returns.
                            ExceptionThrower.throwUnexpectedCase();
                            unit = null;
                        }
                        return unit;
                    }
                // Id 7: puts the response's username into the delete-account UI state. The
                // compare-and-set loop retries until no other writer has changed the state in
                // between.
                case 7:
                    {
                        ImageResponse info = (ImageResponse) this.argument;
                        ResultKt.throwOnFailure(result);
                        MutableStateFlow state = ((DeleteAccountViewModel) captured).stateFlow;
                        Object current;
                        while (!state.compareAndSet(current = state.getValue(), DeleteAccountUiState.copy((DeleteAccountUiState) current, info.username, false, 0, false, 14))) {}
                        return unit;
                    }
                // Id 8: fills the device-about screen from the state's device. A null device
                // leaves the screen unchanged.
                case 8:
                    {
                        DeviceAboutState state = (DeviceAboutState) this.argument;
                        ResultKt.throwOnFailure(result);
                        DeviceInfo device = state.device;
                        if (device != null) {
                            DeviceAboutFragment fragment = (DeviceAboutFragment) captured;
                            Integer frame = R.drawable.img_home_frame;
                            DeviceAboutBinding binding = (DeviceAboutBinding) fragment.getBinding();
                            String name = device.name;
                            int connectionState = device.connectionState;
                            String model = device.model;
                            // The title falls back in order: trimmed name, trimmed model, then the
                            // unknown-name string. A name made only of spaces counts as blank.
                            String title = StringsKt.trim(name).toString();
                            if (StringsKt.isBlank(title)) {
                                title = StringsKt.trim(model).toString();
                                if (StringsKt.isBlank(title)) {
                                    title = fragment.getString(R.string.device_detail_unknown_name);
                                }
                            }
                            binding.textName.setText(title);
                            binding.textTitle.setText(title);
                            TextView modelView = binding.textModel;
                            String modelText = StringsKt.trim(model).toString();
                            if (StringsKt.isBlank(modelText)) {
                                modelText = fragment.getString(R.string.device_detail_unknown_spec);
                            }
                            modelView.setText(modelText);
                            // Only connectionState 1 counts as connected. Every other value shows
                            // the disconnected text and clears the status view's selected state.
                            binding.textStatus.setText(connectionState == 1 ? R.string.device_connected : R.string.device_disconnect);
                            binding.viewStatus.setSelected(connectionState != 1 ? false : flag);
                            TextView specView = binding.textSpec;
                            PhotoResolution display = device.display;
                            double sizeInches = display.sizeInches;
                            Number size = sizeInches;
                            // Writing !(x > 0.0) makes zero, negative sizes and NaN all count as
                            // unknown.
                            if (!(sizeInches > 0.0)) {
                                size = null;
                            }
                            String sizeText;
                            if (size != null) {
                                double doubleValue = size.doubleValue();
                                // Whole sizes drop the decimal part. For example 6.0 becomes "6"
                                // and 7.5 stays "7.5".
                                if (doubleValue % 1.0 == 0.0) {
                                    sizeText = String.valueOf((int) doubleValue);
                                } else {
                                    sizeText = String.valueOf(doubleValue);
                                }
                            } else {
                                sizeText = null;
                            }
                            // A blank screen type becomes null, so it counts as missing in the
                            // spec rules below.
                            String screenType = StringsKt.trim(device.screenType).toString();
                            if (StringsKt.isBlank(screenType)) {
                                screenType = null;
                            }
                            int width = display.width;
                            Number widthValue = width;
                            // The resolution text is built only when both width and height are
                            // positive. For example 800 and 480 give "800×480", and a zero height
                            // gives null.
                            if (width <= 0) {
                                widthValue = null;
                            }
                            String resolution;
                            if (widthValue != null) {
                                int widthPixels = widthValue.intValue();
                                int height = display.height;
                                Number heightValue = height;
                                if (height <= 0) {
                                    heightValue = null;
                                }
                                if (heightValue != null) {
                                    resolution = widthPixels + "\u00d7" + heightValue.intValue();
                                } else {
                                    resolution = null;
                                }
                            } else {
                                resolution = null;
                            }
                            String spec;
                            // The formatted spec string is used only when size, screen type and
                            // resolution are all known.
                            if (sizeText != null && screenType != null && resolution != null) {
                                spec = fragment.getString(R.string.mine_devices_pec, sizeText, screenType, resolution);
                            } else {
                                // Otherwise the trimmed model is used. If that is blank, the known
                                // parts are joined with " · ". For example, size 7.5 with no type
                                // and 800×480 gives the size string, the separator and "800×480".
                                // If nothing is known, the unknown-spec string is used.
                                spec = StringsKt.trim(model).toString();
                                if (StringsKt.isBlank(spec)) {
                                    spec = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{sizeText != null
                                            ? fragment.getString(R.string.device_display_size_inches, sizeText) : null, screenType, resolution}),
                                            " \u00b7 ", "", "", -1, "...", null);
                                    if (StringsKt.isBlank(spec)) {
                                        spec = fragment.getString(R.string.device_detail_unknown_spec);
                                    }
                                }
                            }
                            specView.setText(spec);
                            TextView serialView = binding.textSerial;
                            String serialNumber = StringsKt.trim(device.serialNumber).toString();
                            // A blank serial number falls back to the trimmed device id.
                            serialView.setText(StringsKt.isBlank(serialNumber) ? StringsKt.trim(device.id).toString() : serialNumber);
                            String imageUrl = StringsKt.trim(device.imageUrl).toString();
                            boolean noImage = StringsKt.isBlank(imageUrl);
                            ImageView imageView = binding.imageDevice;
                            // A blank image URL uses the bundled frame image. Otherwise the URL is
                            // loaded with that same image as both the placeholder and the error
                            // image.
                            if (noImage) {
                                imageView.setImageResource(R.drawable.img_home_frame);
                            } else {
                                ImageLoader.loadImage(imageView, imageUrl, frame, frame);
                            }
                        }
                        return unit;
                    }
                // Id 9: fills the device-detail screen from the holder. It shows the name,
                // battery, status, spec, serial, share count and image, and chooses portrait or
                // landscape frame backgrounds. A null device leaves the screen unchanged.
                case 9:
                    {
                        DeviceDetailHolder holder = (DeviceDetailHolder) this.argument;
                        ResultKt.throwOnFailure(result);
                        DeviceInfo device = holder.device;
                        if (device != null) {
                            DeviceDetailFragment fragment = (DeviceDetailFragment) captured;
                            MatchMode orientation = holder.orientation;
                            Integer frame = R.drawable.img_home_frame;
                            TextView nameView = ((DeviceDetailBinding) fragment.getBinding()).textName;
                            String name = device.name;
                            int battery = device.battery;
                            String model = device.model;
                            PhotoResolution display = device.display;
                            String title = StringsKt.trim(name).toString();
                            if (StringsKt.isBlank(title)) {
                                title = StringsKt.trim(model).toString();
                                if (StringsKt.isBlank(title)) {
                                    title = fragment.getString(R.string.device_detail_unknown_name);
                                }
                            }
                            nameView.setText(title);
                            ((DeviceDetailBinding) fragment.getBinding()).textBattery
                                    .setText(fragment.getString(R.string.device_battery_percent,
                                    Integer.valueOf(MathUtils.clamp(battery, 0, 100))));
                            // The battery icon reads the clamped level again. 60 to 100 is high,
                            // 21 to 59 is medium, and 0 to 20 is low. For example 75 is high, 40
                            // is medium and 20 is low. A raw value of 130 clamps to 100 (high) and
                            // -5 clamps to 0 (low).
                            TextView batteryView = ((DeviceDetailBinding) fragment.getBinding()).textBattery;
                            int level = MathUtils.clamp(battery, 0, 100);
                            batteryView.setCompoundDrawablesRelativeWithIntrinsicBounds(60 <= level && level < 101
                                    ? R.drawable.ic_device_battery_high
                                    : 21 <= level && level < 60 ? R.drawable.ic_device_battery_medium
                                    : R.drawable.ic_device_battery_low, 0, 0, 0);
                            ((DeviceDetailBinding) fragment.getBinding()).textStatus
                                    .setText(fragment.getString(device.connectionState == 1 ? R.string.device_connected
                                    : R.string.device_disconnect));
                            TextView specView = ((DeviceDetailBinding) fragment.getBinding()).textSpec;
                            double sizeInches = display.sizeInches;
                            int height = display.height;
                            int width = display.width;
                            Number size = sizeInches;
                            if (!(sizeInches > 0.0)) {
                                size = null;
                            }
                            String sizeText;
                            if (size != null) {
                                double doubleValue = size.doubleValue();
                                if (doubleValue % 1.0 == 0.0) {
                                    sizeText = String.valueOf((int) doubleValue);
                                } else {
                                    sizeText = String.valueOf(doubleValue);
                                }
                            } else {
                                sizeText = null;
                            }
                            String screenType = StringsKt.trim(device.screenType).toString();
                            if (StringsKt.isBlank(screenType)) {
                                screenType = null;
                            }
                            String resolution;
                            // Unlike the about screen, width and height are tested together here,
                            // with the same effect: both must be positive.
                            if (width > 0 && height > 0) {
                                resolution = width + "\u00d7" + height;
                            } else {
                                resolution = null;
                            }
                            String spec;
                            if (sizeText != null && screenType != null && resolution != null) {
                                spec = fragment.getString(R.string.mine_devices_pec, sizeText, screenType, resolution);
                            } else {
                                spec = StringsKt.trim(model).toString();
                                if (StringsKt.isBlank(spec)) {
                                    spec = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{sizeText != null
                                            ? fragment.getString(R.string.device_display_size_inches, sizeText) : null, screenType, resolution}),
                                            " \u00b7 ", "", "", -1, "...", null);
                                    if (StringsKt.isBlank(spec)) {
                                        spec = fragment.getString(R.string.device_detail_unknown_spec);
                                    }
                                }
                            }
                            specView.setText(spec);
                            TextView serialView = ((DeviceDetailBinding) fragment.getBinding()).textSerial;
                            String serialNumber = StringsKt.trim(device.serialNumber).toString();
                            // The serial text, or the trimmed id when the serial is blank, is
                            // wrapped in the serial-number format string.
                            serialView.setText(fragment.getString(R.string.mine_device_sn, StringsKt.isBlank(serialNumber) ? StringsKt.trim(device.id).toString() : serialNumber));
                            ((DeviceDetailBinding) fragment.getBinding()).textShareCount.setText(String.valueOf(((DeviceMembers) device.members).members.size()));
                            String imageUrl = StringsKt.trim(device.imageUrl).toString();
                            if (StringsKt.isBlank(imageUrl)) {
                                ((DeviceDetailBinding) fragment.getBinding()).imageDevice.setImageResource(R.drawable.img_home_frame);
                            } else {
                                ImageLoader.loadImage(((DeviceDetailBinding) fragment.getBinding()).imageDevice, imageUrl, frame, frame);
                            }
                            // The image's aspect ratio is set only when the orientation's fitted
                            // size has both sides positive, so an unknown panel size leaves the
                            // current ratio in place.
                            Pair fitted = orientation.fitSize(width, height);
                            int fittedWidth = ((Number) fitted.getFirst()).intValue();
                            int fittedHeight = ((Number) fitted.getSecond()).intValue();
                            if (fittedWidth > 0 && fittedHeight > 0) {
                                ((DeviceDetailBinding) fragment.getBinding()).imageDevice.setAspectRatio(fittedWidth, fittedHeight);
                            }
                            // The first orientation follows the panel size, the second is always landscape, the third never.
                            int ordinal = orientation.ordinal();
                            // flag starts true, meaning landscape. An ordinal outside 0 to 2 goes
                            // to throwUnexpectedCase, and the null return is reached only if that
                            // call returns.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        ExceptionThrower.throwUnexpectedCase();
                                        return null;
                                    }
                                    flag = false;
                                }
                            } else if (width <= height) {
                                // Example: ordinal 0 with 480×800, or with a square 600×600, picks
                                // portrait. With 800×480 it stays landscape. The outer frame and
                                // the inner frame then get opposite background drawables.
                                flag = false;
                            }
                            ((DeviceDetailBinding) fragment.getBinding()).layoutFrame
                                    .setBackgroundResource(flag ? R.drawable.background_device_detail_landscape
                                    : R.drawable.background_device_detail_portrait);
                            ((DeviceDetailBinding) fragment.getBinding()).layoutFrameInner
                                    .setBackgroundResource(!flag ? R.drawable.background_device_detail_landscape
                                    : R.drawable.background_device_detail_portrait);
                        }
                        return unit;
                    }
                // Id 10: after an MQTT reconnect, subscribes again to every topic in the monitor's
                // handler map and records which topics are active.
                case 10:
                    {
                        ResultKt.throwOnFailure(result);
                        Log.d("DeviceMqttMonitor", "App MQTT reconnected callback");
                        DeviceMqttMonitor monitor = (DeviceMqttMonitor) this.argument;
                        Mqtt3AsyncClient connection = (Mqtt3AsyncClient) captured;
                        Map topics = monitor.topicHandlers;
                        // With no topics the subscribed set is left as it was and only a skip is
                        // logged.
                        if (topics.isEmpty()) {
                            Log.d("DeviceMqttMonitor", "Skip MQTT resubscribe: no desired topics, reason=reconnected");
                        } else {
                            // The subscribed set is emptied before the loop, so while
                            // resubscribing no topic counts as active.
                            monitor.subscribedTopics = SetsKt.emptySet();
                            Set failedTopics = new HashSet();
                            for (Map.Entry entry : (Set<Map.Entry>) topics.entrySet()) {
                                String topic = (String) entry.getKey();
                                TopicHandler subscription = (TopicHandler) entry.getValue();
                                // Each topic is subscribed with its handler's QoS and callback. A
                                // false return puts the topic in the failed set and does not stop
                                // the loop.
                                if (!DeviceMqttMonitor.subscribeTopic(connection, topic, subscription.getQos(), subscription.getHandler())) {
                                    failedTopics.add(topic);
                                }
                            }
                            // keySet is a live view of desiredTopics, so topics added to or
                            // removed from that map later show up here without another assignment.
                            // Topics whose subscribe failed are left out, so a later sync subscribes them again.
                            monitor.subscribedTopics = failedTopics.isEmpty() ? topics.keySet() : SetsKt.minus(topics.keySet(), (Iterable) failedTopics);
                            // The logged count is the total number of topics, failed ones
                            // included.
                            Log.d("DeviceMqttMonitor",
                                    "MQTT resubscribed topic count=" + topics.size() + ", reason=reconnected");
                        }
                        return unit;
                    }
                // Id 11: mirrors the rename state into the screen and fills the name field once.
                case 11:
                    {
                        DeviceNameState state = (DeviceNameState) this.argument;
                        ResultKt.throwOnFailure(result);
                        DeviceRenameFragment fragment = (DeviceRenameFragment) captured;
                        View progress = ((RenameBinding) fragment.getBinding()).progress;
                        boolean saving = state.saving;
                        // While saving, the progress view is shown and the save button is both
                        // disabled and hidden, so a second save cannot be started.
                        progress.setVisibility(saving ? 0 : 8);
                        ((RenameBinding) fragment.getBinding()).buttonSave.setEnabled(!saving);
                        ((RenameBinding) fragment.getBinding()).buttonSave.setVisibility(!saving ? 0 : gone);
                        // nameFilled limits the prefill to the first state that carries a device,
                        // so later emissions do not overwrite what the user typed.
                        if (!fragment.nameFilled) {
                            DeviceInfo device = state.device;
                            if (device != null) {
                                EditText editName = ((RenameBinding) fragment.getBinding()).editName;
                                String name = StringsKt.trim(device.name).toString();
                                if (StringsKt.isBlank(name)) {
                                    name = StringsKt.trim(device.model).toString();
                                    if (StringsKt.isBlank(name)) {
                                        name = fragment.getString(R.string.device_detail_unknown_name);
                                    }
                                }
                                // The name falls back from the trimmed name to the trimmed model
                                // and then to the unknown-name string.
                                editName.setText(name);
                                // The cursor is placed after the last character, so typing
                                // continues the existing name.
                                editName.setSelection(editName.getText().length());
                                fragment.nameFilled = true;
                            }
                        }
                        return unit;
                    }
                // Id 12: saves the response body into the cache directory as
                // dither_preview/preview_<current millis>.bmp and returns that File.
                case 12:
                    {
                        ResultKt.throwOnFailure(result);
                        // mkdirs creates any missing parent folders. Its result is not checked,
                        // and a failure shows up later when the output stream is opened.
                        File dir = new File(((SyncRepository) this.argument).context.getCacheDir(), "dither_preview");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File previewFile = new File(dir, "preview_" + System.currentTimeMillis() + ".bmp");
                        // The body's stream is opened before the output. A failure to open the
                        // output therefore still closes this stream through the closeFinally call
                        // at the end.
                        InputStream input = ((ResponseBody) captured).source().inputStream();
                        Throwable failure;
                        writeFailed: {
                            BufferedOutputStream output;
                            try {
                                FileOutputStream fileOutput = new FileOutputStream(previewFile);
                                output = new BufferedOutputStream(fileOutput, 8192);
                            } catch (Throwable e) {
                                failure = e;
                                break writeFailed;
                            }
                            try {
                                // Copies with an 8192-byte buffer into an 8192-byte buffered file
                                // stream.
                                ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } catch (Throwable rethrown) {
                                    try {
                                        CloseableKt.closeFinally(output, e);
                                        throw rethrown;
                                    } catch (Throwable closed) {
                                        failure = closed;
                                        break writeFailed;
                                    }
                                }
                            }
                            try {
                                output.close();
                            } catch (Throwable e) {
                                failure = e;
                                break writeFailed;
                            }
                            // The input is closed only after the output has flushed and closed
                            // cleanly.
                            input.close();
                            // A file that is missing or has zero length after the copy is treated
                            // as a failed save and is reported with a fixed message. In that case
                            // outcome stays null.
                            if (previewFile.exists() && previewFile.length() > 0L) {
                                outcome = previewFile;
                            } else {
                                ExceptionThrower.throwIllegalState("\u6296\u52a8\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
                            }
                            return outcome;
                        }
                        // Any recorded failure is thrown again, and the finally block closes the
                        // input with that failure attached as its cause.
                        try {
                            throw failure;
                        } finally {
                            CloseableKt.closeFinally(input, failure);
                        }
                    }
                // Id 13: renders the share screen. It shows owner-only controls, the owner row,
                // and one inflated row per member, and each row gets a remove button, a "me" label
                // or nothing.
                case 13:
                    {
                        DeviceShareFragment fragment = (DeviceShareFragment) captured;
                        DeviceShareUiState state = (DeviceShareUiState) this.argument;
                        ResultKt.throwOnFailure(result);
                        DeviceInfo device = state.device;
                        int isOwner;
                        // Only role 1 counts as owner. A null device is treated as not the owner.
                        if (device != null && device.role == 1) {
                            isOwner = 1;
                        } else {
                            isOwner = 0;
                        }
                        ((DeviceShareBinding) fragment.getBinding()).buttonInvite.setVisibility(isOwner != 0 ? 0 : 8);
                        ((DeviceShareBinding) fragment.getBinding()).textInviteHint.setVisibility(isOwner != 0 ? 0 : 8);
                        ((DeviceShareBinding) fragment.getBinding()).textMemberHint.setVisibility(isOwner == 0 ? 0 : 8);
                        DeviceMembers members = state.shareMember;
                        String currentUserId = state.currentUserId;
                        String currentAccount = state.currentUserName;
                        // The owner row is bound separately from the member rows, through the same
                        // bindMember helper.
                        fragment.bindMember(((DeviceShareBinding) fragment.getBinding()).imageOwner, ((DeviceShareBinding) fragment.getBinding()).textOwnerName, members.owner);
                        List memberList = members.members;
                        ((DeviceShareBinding) fragment.getBinding()).layoutMembers.removeAllViews();
                        ((DeviceShareBinding) fragment.getBinding()).textEmpty.setVisibility(memberList.isEmpty() ? 0 : 8);
                        // The member container is emptied before this loop, so each state redraws
                        // the rows without duplicates. The empty-text view is shown exactly when
                        // the list is empty.
                        for (ShareMember member : (List<ShareMember>) memberList) {
                            LayoutInflater inflater = fragment.getLayoutInflater();
                            // Each row is inflated without attaching, with attachToRoot false, and
                            // is added to the container by hand once it is fully bound.
                            View view = inflater.inflate(R.layout.item_device_share_member, ((DeviceShareBinding) fragment.getBinding()).layoutMembers,
                                    false);
                            // missingId follows whichever child lookup is running, so a failure
                            // message names the first missing view.
                            int missingId = R.id.buttonRemove;
                            TextView buttonRemove = (TextView) ViewBindings.findChildViewById(view, R.id.buttonRemove);
                            if (buttonRemove != null) {
                                missingId = R.id.imageMember;
                                ShapeableImageView imageMember = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageMember);
                                if (imageMember != null) {
                                    missingId = R.id.textMemberName;
                                    TextView textMemberName = (TextView) ViewBindings.findChildViewById(view, R.id.textMemberName);
                                    if (textMemberName != null) {
                                        LinearLayout layout = (LinearLayout) view;
                                        fragment.bindMember(imageMember, textMemberName, member);
                                        String userId = StringsKt.trim(member.userId).toString();
                                        String account = StringsKt.trim(member.account()).toString();
                                        // A row is the current user when the trimmed user id
                                        // matches, or the trimmed account matches. Each comparison
                                        // counts only when the current value is not blank, so two
                                        // blank values never match.
                                        int isMe = !StringsKt.isBlank(currentUserId) && Intrinsics.areEqual(userId, currentUserId) || !StringsKt.isBlank(currentAccount) && Intrinsics.areEqual(account, currentAccount) ? 1 : 0;
                                        if (isOwner != 0) {
                                            buttonRemove.setVisibility(0);
                                            buttonRemove.setClickable(false);
                                            buttonRemove.setFocusable(false);
                                            buttonRemove.setText(fragment.getString(R.string.device_share_remove));
                                            // setOnClickListener runs after setClickable(false)
                                            // and, per the View contract, makes the button
                                            // clickable again, so the owner can still tap remove.
                                            buttonRemove.setOnClickListener(new ClickHandler(7, fragment, member));
                                        } else if (isMe != 0) {
                                            buttonRemove.setVisibility(0);
                                            buttonRemove.setClickable(false);
                                            buttonRemove.setFocusable(false);
                                            // Passing a null listener does not restore
                                            // clickability, so the "me" label stays inert.
                                            buttonRemove.setOnClickListener(null);
                                            buttonRemove.setText(fragment.getString(R.string.device_share_me));
                                        } else {
                                            // Other members get no button at all when the viewer
                                            // is not the owner.
                                            buttonRemove.setVisibility(8);
                                            buttonRemove.setOnClickListener(null);
                                        }
                                        ((DeviceShareBinding) fragment.getBinding()).layoutMembers.addView(layout);
                                        continue;
                                    }
                                }
                            }
                            // A row layout that lacks a required child reports the missing id by
                            // resource name. The loop then stops and the branch returns null.
                            ChannelFactory.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                            unit = null;
                            break;
                        }
                        return unit;
                    }
                // Id 14: copies the content behind a URI string into the cache directory as
                // photo/original/original_<random UUID>.<extension> and returns the File.
                case 14:
                    {
                        ResultKt.throwOnFailure(result);
                        Uri uri = Uri.parse((String) this.argument);
                        ImageProcessor input = (ImageProcessor) captured;
                        ContentResolver contentResolver = input.getContext().getContentResolver();
                        // The extension comes from the resolver's MIME type. For example image/png
                        // gives png. A null type, an unknown type or a blank result falls back to
                        // jpg.
                        String type = contentResolver.getType(uri);
                        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                        if (extension != null) {
                            if (StringsKt.isBlank(extension)) {
                                extension = null;
                            }
                            if (extension == null) {
                                extension = "jpg";
                            }
                        } else {
                            extension = "jpg";
                        }
                        File dir = new File(input.getContext().getCacheDir(), "photo/original");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // A random UUID in the name keeps repeated copies of the same URI from
                        // overwriting each other.
                        File originalFile = new File(dir, "original_" + UUID.randomUUID() + "." + extension);
                        // A null stream skips the copy and goes straight to the fixed "cannot
                        // read" error.
                        InputStream stream = contentResolver.openInputStream(uri);
                        if (stream != null) {
                            Throwable failure;
                            writeFailed: {
                                BufferedOutputStream output;
                                try {
                                    FileOutputStream fileOutput = new FileOutputStream(originalFile);
                                    output = new BufferedOutputStream(fileOutput, 8192);
                                } catch (Throwable e) {
                                    failure = e;
                                    break writeFailed;
                                }
                                try {
                                    ByteStreamsKt.copyTo(stream, output, 8192);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            CloseableKt.closeFinally(output, e);
                                            throw rethrown;
                                        } catch (Throwable closed) {
                                            failure = closed;
                                            break writeFailed;
                                        }
                                    }
                                }
                                try {
                                    output.close();
                                } catch (Throwable e) {
                                    failure = e;
                                    break writeFailed;
                                }
                                stream.close();
                                // Success requires that the file exists and is not empty.
                                if (originalFile.exists() && originalFile.length() > 0L) {
                                    return originalFile;
                                }
                                // An empty copy is deleted before the error is raised, so an empty
                                // original is not left in the cache.
                                originalFile.delete();
                                ExceptionThrower.throwIllegalState("\u539f\u56fe\u4fdd\u5b58\u5931\u8d25");
                                return outcome;
                            }
                            try {
                                throw failure;
                            } finally {
                                CloseableKt.closeFinally(stream, failure);
                            }
                        }
                        // Reached only when openInputStream returned null.
                        ExceptionThrower.throwIllegalState("\u65e0\u6cd5\u8bfb\u53d6\u539f\u56fe");
                        return outcome;
                    }
                // Id 15: writes the captured bitmap to the argument file as PNG and returns unit.
                case 15:
                    {
                        ResultKt.throwOnFailure(result);
                        FileOutputStream stream = new FileOutputStream((File) this.argument);
                        Bitmap bitmap = (Bitmap) captured;
                        try {
                            // PNG is lossless, so the quality value 100 is ignored by
                            // Bitmap.compress. A false return means the encoder failed and becomes
                            // an IllegalStateException.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                throw new IllegalStateException("Failed to save processed image");
                            }
                        } catch (Throwable e) {
                            // On any failure the stream is closed with that error attached and the
                            // error is rethrown.
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(stream, e);
                            }
                        }
                        // The stream is closed on the success path only after compress has
                        // returned true.
                        stream.close();
                        return unit;
                    }
                // Ids 16 to 20 each run in a private helper that performs its own result check.
                case 16:
                    return runBlockingProducer(result);
                case 17:
                    return attachLifecycleObserver(result);
                case 18:
                    return renderMineState(result);
                case 19:
                    return handleOnboardingState(result);
                case 20:
                    return updateUserState(result);
                // Default (id 21): the same Uri-to-temp-file copy as id 0, but reading the Uri
                // through the photo-select fragment's context. It returns the absolute path or
                // null.
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        Fragment fragment = (PhotoSelectFragment) this.argument;
                        Uri uri = (Uri) captured;
                        Object absolutePath;
                        copied: {
                            Throwable failure;
                            failed: {
                                InputStream input;
                                File file;
                                try {
                                    // A null stream returns outcome, which is still null here,
                                    // before any temp file is created.
                                    input = fragment.requireContext().getContentResolver().openInputStream(uri);
                                    if (input == null) {
                                        return outcome;
                                    }
                                    // The temp file uses the same album_ prefix and .jpg suffix as
                                    // id 0 in the app cache directory, whatever type the source
                                    // actually has.
                                    file = File.createTempFile("album_", ".jpg", fragment.requireContext().getCacheDir());
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                Throwable inputFailure;
                                outputFailed: {
                                    FileOutputStream output;
                                    try {
                                        output = new FileOutputStream(Objects.requireNonNull(file));
                                    } catch (Throwable e) {
                                        inputFailure = e;
                                        break outputFailed;
                                    }
                                    try {
                                        ByteStreamsKt.copyTo(input, output, 8192);
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableKt.closeFinally(output, e);
                                                throw rethrown;
                                            } catch (Throwable closed) {
                                                inputFailure = closed;
                                                break outputFailed;
                                            }
                                        }
                                    }
                                    try {
                                        output.close();
                                    } catch (Throwable e) {
                                        inputFailure = e;
                                        break outputFailed;
                                    }
                                    try {
                                        input.close();
                                        absolutePath = file.getAbsolutePath();
                                        break copied;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                try {
                                    throw inputFailure;
                                } catch (Throwable rethrown) {
                                    try {
                                        CloseableKt.closeFinally(input, inputFailure);
                                        throw rethrown;
                                    } catch (Throwable closed) {
                                        failure = closed;
                                    }
                                }
                            }
                            // Every failure path ends here, so errors from opening, copying or
                            // closing are all turned into a FailureResult.
                            absolutePath = new FailureResult(failure);
                        }
                        // Only a real path replaces the null in outcome, so a failed copy returns
                        // null and does not throw.
                        if (!(absolutePath instanceof FailureResult)) {
                            outcome = absolutePath;
                        }
                        outcome = (String) outcome;
                        return outcome;
                    }
            }
        } catch (Throwable thrown) {
            // Errors from every branch leave here without being wrapped, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original throwable is
        // thrown as it is. The declared RuntimeException is never returned. It only lets call
        // sites write throw rethrow(x), so Java sees those paths as ending.
        throw (T) thrown;
    }
}
