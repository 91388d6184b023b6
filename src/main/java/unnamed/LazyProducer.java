/*
 * LazyProducer is one fw0 implementation whose a() picks a branch by the integer kind fixed at
 * construction and casts arg to whatever that branch needs. The branches build list adapters,
 * decode an image into a drawable with EXIF mirroring, rotation, sampling and density scaling, run
 * click actions for several screens, create a NavHostController with its navigators and saved
 * state, locate preference files and build serializer descriptors. Case 18 depends on another
 * producer: it calls a() on the LazyProducer in arg, such as a kind-19 one, and checks the
 * extension of the File it returns. Any throwable from a branch, checked or not, leaves a()
 * unchanged through rethrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.ChannelsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.HomeDeviceView;
import com.talvirio.inkco.component.VerificationCodeView;
import com.talvirio.inkco.feature.album.destination.AlbumDestinationFragment;
import com.talvirio.inkco.feature.device.detail.DeviceDetailFragment;
import com.talvirio.inkco.feature.device.wifi.password.DeviceWifiPasswordFragment;
import com.talvirio.inkco.feature.home.HomeFragment;
import com.talvirio.inkco.feature.mine.deletion.DeleteAccountFragment;
import com.talvirio.inkco.feature.photo.send.PhotoSendFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.navigation.NavController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Any kind outside 0 to 24, such as 25 or -1, reaches the default branch, which expects arg to be
 * a WifiPasswordCipher.
 */
public final class LazyProducer implements fw0 {
    /**
     * Its runtime type must match the branch chosen by kind; a mismatch surfaces from a() as a
     * ClassCastException.
     */
    public final Object arg;
    public final int kind;

    /**
     * Fixes kind at 19, so a() resolves the preferences file under the application files directory
     * of context.
     */
    public LazyProducer(Context context, PreferenceCache owner) {
        this.kind = 19;
        this.arg = context;
    }

    /**
     * kind and arg are stored as given and never checked; a wrong pairing fails only when a()
     * runs.
     */
    public LazyProducer(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /** What this producer builds (a()). */
    public final Object produce() {
        return a();
    }

    @Override
    public final Object a() {
        // Branches that only perform an action return Unit.INSTANCE. The others return what they
        // build, and a few paths return null.
        try {
            switch (this.kind) {
                case 0: {
                    AlbumDestinationFragment this_rememberDestinationController = (AlbumDestinationFragment) this.arg;
                    return new AlbumListAdapter(new AlbumDestinationAction(this_rememberDestinationController, 0));
                }
                case 1: {
                    AlbumFragment this_rememberSetController = (AlbumFragment) this.arg;
                    return new AlbumListAdapter(new AlbumNavigationCallback(this_rememberSetController, 1));
                }
                case 2:
                    // arg must be a reference array; a primitive array such as int[] fails the
                    // Object[] cast.
                    return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.arg);
                case 3: {
                    // Decodes in passes over the one buffered source bufferedSource: peeks read
                    // the bounds and the EXIF data, then the full decode consumes it. The
                    // exception held in exceptionSource.e is rethrown after each pass, so a read
                    // failure is not reported as an undecodable image.
                    gm decoder = (gm) this.arg;
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    zx1 options = decoder.b;
                    s31 imageSource = decoder.a;
                    okio.BufferedSource rawSource = imageSource.e();
                    dm exceptionSource = new dm(rawSource);
                    sa2 bufferedSource = new sa2(exceptionSource);
                    // First pass reads only the bounds from a peeked copy of the source.
                    bitmapOptions.inJustDecodeBounds = true;
                    nz1 boundsPeek = new nz1(bufferedSource);
                    sa2 boundsSource = new sa2(boundsPeek);
                    BitmapFactory.decodeStream(new vo(boundsSource, 1), null, bitmapOptions);
                    Exception boundsError = (Exception) exceptionSource.e;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    // The same options object drives the full decode, so outWidth, outHeight,
                    // outMimeType and outConfig from the bounds pass are still read below.
                    bitmapOptions.inJustDecodeBounds = false;
                    String outMimeType = bitmapOptions.outMimeType;
                    ln0 exifOrientation;
                    // EXIF is read only for MIME types contained in yn0.a; for every other type,
                    // and when no type was found, ln0.c supplies the mirror flag and rotation.
                    if (outMimeType != null && yn0.a.contains(outMimeType)) {
                        nz1 exifPeek = new nz1(bufferedSource);
                        sa2 exifSource = new sa2(exifPeek);
                        vo exifStream = new vo(exifSource, 1);
                        tn0 exifInput = new tn0(exifStream);
                        sn0 exif = new sn0(exifInput);
                        on0 flipTag = exif.c("Orientation");
                        int flipValue;
                        if (flipTag != null) {
                            try {
                                // A missing Orientation tag, or one whose value throws
                                // NumberFormatException, counts as 1, which gives no mirror and 0
                                // degrees.
                                flipValue = flipTag.e(exif.e);
                            } catch (NumberFormatException ignored) {
                                flipValue = 1;
                            }
                        } else {
                            flipValue = 1;
                        }
                        // EXIF values 2, 4, 5 and 7 carry a mirror. With the switch below, 7 gives
                        // mirror and 90 degrees, 5 gives mirror and 270, 4 gives mirror and 180,
                        // and 2 gives mirror only.
                        boolean flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5;
                        on0 rotationTag = exif.c("Orientation");
                        int rotationValue;
                        if (rotationTag != null) {
                            try {
                                rotationValue = rotationTag.e(exif.e);
                            } catch (NumberFormatException ignored) {
                                rotationValue = 1;
                            }
                        } else {
                            rotationValue = 1;
                        }
                        int degrees;
                        // Values 3 and 4 give 180 degrees, 5 and 8 give 270, 6 and 7 give 90, and
                        // anything else, including 1, gives 0.
                        switch (rotationValue) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifOrientation = new ln0(flipped, degrees);
                    } else {
                        exifOrientation = ln0.c;
                    }
                    int rotation = exifOrientation.b;
                    boolean mirror = exifOrientation.a;
                    Exception orientationError = (Exception) exceptionSource.e;
                    if (orientationError != null) {
                        throw orientationError;
                    }

                    bitmapOptions.inMutable = false;
                    ColorSpace colorSpace = options.c;
                    Context context = options.a;
                    xm2 size = options.d;
                    if (colorSpace != null) {
                        bitmapOptions.inPreferredColorSpace = colorSpace;
                    }

                    bitmapOptions.inPremultiplied = options.h;

                    Bitmap.Config config = options.b;
                    // A mirrored or rotated image is later drawn through a software Canvas into a
                    // new bitmap. A HARDWARE bitmap cannot be drawn there, so a HARDWARE or null
                    // config becomes ARGB_8888.
                    if ((mirror || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }

                    // This runs after the switch to ARGB_8888, so when options.g is set a
                    // transformed JPEG can still end up as RGB_565; JPEG data has no alpha channel
                    // to lose.
                    if (options.g && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(bitmapOptions.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }

                    Bitmap.Config outConfig = bitmapOptions.outConfig;
                    // RGBA_F16 is kept only when the bounds pass reported it and the chosen config
                    // is not HARDWARE; otherwise the chosen config stands, including a null one.
                    bitmapOptions.inPreferredConfig = outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE
                            ? Bitmap.Config.RGBA_F16 : config;
                    Object metadata = imageSource.b();
                    // With mf2 metadata and size equal to xm2.c there is no sampling, and the
                    // bitmap is scaled from the metadata density E to the display densityDpi.
                    if (metadata instanceof mf2 && Intrinsics.areEqual(size, xm2.c)) {
                        bitmapOptions.inSampleSize = 1;
                        bitmapOptions.inScaled = true;
                        bitmapOptions.inDensity = ((mf2) metadata).E;
                        bitmapOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = bitmapOptions.outWidth;
                        int outHeight = bitmapOptions.outHeight;
                        // Bounds that are unknown or non-positive turn off both sampling and
                        // scaling, since no ratio can be computed.
                        if (outWidth <= 0 || outHeight <= 0) {
                            bitmapOptions.inSampleSize = 1;
                            bitmapOptions.inScaled = false;
                        } else {
                            // The target applies to the rotated image, so width and height swap at
                            // 90 and 270 degrees. A 4000x3000 source rotated 90 degrees is
                            // measured as 3000x4000.
                            int inWidth = rotation != 90 && rotation != 270 ? outWidth : outHeight;
                            int inHeight = rotation != 90 && rotation != 270 ? outHeight : outWidth;

                            xh2 scale = options.e;
                            int resolvedSize2 = Intrinsics.areEqual(size, xm2.c) ? inWidth : j.e(size.a, scale);
                            int resolvedSize1 = Intrinsics.areEqual(size, xm2.c) ? inHeight : j.e(size.b, scale);
                            // inSampleSize must be a power of two, so each ratio is rounded down
                            // with highestOneBit. For 4000x3000 and a 1000x1000 target, widthRatio
                            // is highestOneBit(4)=4 and heightRatio is highestOneBit(3)=2.
                            int widthRatio = Integer.highestOneBit(inWidth / resolvedSize2);
                            int heightRatio = Integer.highestOneBit(inHeight / resolvedSize1);
                            int min;
                            switch (scale.ordinal()) {
                                case 0:
                                    // Ordinal 0 takes the smaller ratio (2 in the example) and
                                    // ordinal 1 takes the larger (4).
                                    min = Math.min(widthRatio, heightRatio);
                                    break;
                                case 1:
                                    min = Math.max(widthRatio, heightRatio);
                                    break;
                                default:
                                    ExceptionThrower.noWhenBranchMatched();
                                    return null;
                            }

                            // A target larger than the image gives a quotient of 0, for example
                            // 500/1000, and highestOneBit(0) is 0. The result is clamped to 1.
                            if (min < 1) {
                                min = 1;
                            }

                            bitmapOptions.inSampleSize = min;
                            // These are the factors still needed after sampling. With sample 2,
                            // 4000x3000 becomes 2000x1500, giving factors 0.5 and about 0.667;
                            // ordinal 0 takes the larger, 0.667. With sample 4, 1000x750 gives 1.0
                            // and 1.333; ordinal 1 takes the smaller, 1.0.
                            double sampled = min;
                            double assertionValue1 = resolvedSize2 / (inWidth / sampled);
                            double assertionValue2 = resolvedSize1 / (inHeight / sampled);
                            double assertionValue;
                            switch (scale.ordinal()) {
                                case 0:
                                    assertionValue = Math.max(assertionValue1, assertionValue2);
                                    break;
                                case 1:
                                    assertionValue = Math.min(assertionValue1, assertionValue2);
                                    break;
                                default:
                                    ExceptionThrower.noWhenBranchMatched();
                                    return null;
                            }

                            // When options.f is set the factor is capped at 1.0, so the decode
                            // never enlarges past the sampled size.
                            if (options.f && assertionValue > 1.0) {
                                assertionValue = 1.0;
                            }

                            boolean didScale = assertionValue != 1.0;
                            bitmapOptions.inScaled = didScale;
                            // The factor becomes the ratio inTargetDensity/inDensity. One side is
                            // Integer.MAX_VALUE and the other is MAX_VALUE multiplied or divided
                            // by the factor, passed through oo.A, which keeps the ratio precise.
                            if (didScale) {
                                if (assertionValue > 1.0) {
                                    bitmapOptions.inDensity = oo.A(Integer.MAX_VALUE / assertionValue);
                                    bitmapOptions.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    bitmapOptions.inDensity = Integer.MAX_VALUE;
                                    bitmapOptions.inTargetDensity = oo.A(Integer.MAX_VALUE * assertionValue);
                                }
                            }
                        }
                    }

                    b50 decodedImage;
                    Bitmap inBitmap;
                    // If the decode throws, bufferedSource is closed through closeFinally with the
                    // error attached, and then the same error propagates.
                    try {
                        vo stream = new vo(bufferedSource, 1);
                        decodedImage = null;
                        inBitmap = BitmapFactory.decodeStream(stream, null, bitmapOptions);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            DimensionBase.closeFinally(bufferedSource, error);
                        }
                    }

                    // The source is closed before the recorded stream error is checked, so it is
                    // released whether the check passes or throws.
                    bufferedSource.close();
                    Exception decodeError = (Exception) exceptionSource.e;
                    if (decodeError != null) {
                        throw decodeError;
                    }

                    if (inBitmap != null) {
                        // The density is set to the display densityDpi so the drawable's size on
                        // screen follows the decoded pixels.
                        inBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (mirror || rotation > 0) {
                            // The matrix mirrors around the centre, then rotates, then translates
                            // the mapped bounds back to the origin. For 200x100 rotated 90 about
                            // (100,50), the rect maps to left 50 and top -50, the translation is
                            // (-50,50), and the output is 100x200.
                            Matrix matrix = new Matrix();
                            float x2 = inBitmap.getWidth() / 2.0F;
                            float y2 = inBitmap.getHeight() / 2.0F;
                            if (mirror) {
                                matrix.postScale(-1.0F, 1.0F, x2, y2);
                            }

                            if (rotation > 0) {
                                matrix.postRotate(rotation, x2, y2);
                            }

                            float width = inBitmap.getWidth();
                            float height = inBitmap.getHeight();
                            RectF rect = new RectF(0.0F, 0.0F, width, height);
                            matrix.mapRect(rect);
                            float left = rect.left;
                            if (left != 0.0F || rect.top != 0.0F) {
                                matrix.postTranslate(-left, -rect.top);
                            }

                            Bitmap outBitmap;
                            // The output takes swapped dimensions for 90 and 270 degrees. Its
                            // config copies the source, with ARGB_8888 used when getConfig returns
                            // null.
                            if (rotation != 90 && rotation != 270) {
                                Bitmap.Config config2 = inBitmap.getConfig();
                                outBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(),
                                        config2 == null ? Bitmap.Config.ARGB_8888 : config2);
                            } else {
                                Bitmap.Config config2 = inBitmap.getConfig();
                                outBitmap = Bitmap.createBitmap(inBitmap.getHeight(), inBitmap.getWidth(),
                                        config2 == null ? Bitmap.Config.ARGB_8888 : config2);
                            }

                            new Canvas(outBitmap).drawBitmap(inBitmap, matrix, xn0.a);
                            // Once drawn, the source bitmap is recycled and replaced, so only the
                            // transformed copy is wrapped below.
                            inBitmap.recycle();
                            inBitmap = outBitmap;
                        }

                        Resources resources = context.getResources();
                        BitmapDrawable drawable = new BitmapDrawable(resources, inBitmap);
                        // This is true when sampling or density scaling was applied, including the
                        // metadata-density branch, which always sets inScaled.
                        boolean isSampled = bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled;
                        decodedImage = new b50(drawable, isSampled);
                    } else {
                        // This is reached when decodeStream returns null while no stream error was
                        // recorded.
                        ExceptionThrower.throwIllegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }

                    return decodedImage;
                }
                case 4:
                    // requireParentFragment throws IllegalStateException when the fragment is not
                    // nested in another fragment.
                    return ((Fragment) this.arg).requireParentFragment();
                case 5: {
                    DeleteAccountFragment fragment = (DeleteAccountFragment) this.arg;
                    String str = "LoadingDialog";
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    // Looking up the dialog by tag before creating one means repeated clicks
                    // update a single dialog instead of stacking copies.
                    Fragment existing = fragmentManager.findFragmentByTag(str);
                    LoadingDialogFragment2 loadingDialog = existing instanceof LoadingDialogFragment2 ? (LoadingDialogFragment2) existing : null;
                    if (loadingDialog != null) {
                        loadingDialog.messageRes = R.string.mine_deleting;
                        // Before the dialog has a view, only messageRes is changed and the binding
                        // is not touched.
                        if (loadingDialog.getView() != null) {
                            ((DialogLoadingBinding) loadingDialog.getBinding()).message.setText(loadingDialog.messageRes);
                        }

                    } else if (!fragmentManager.isStateSaved()) {
                        // A dialog is shown only while the FragmentManager state is unsaved,
                        // because the transaction inside show fails after state is saved. The
                        // deletion checks below still run when no dialog appears.
                        loadingDialog = new LoadingDialogFragment2();
                        Bundle args = new Bundle();
                        args.putInt("message_res", R.string.mine_deleting);
                        loadingDialog.setArguments(args);
                        loadingDialog.show(fragmentManager, str);
                    }

                    DeleteAccountViewModel vm = (DeleteAccountViewModel) fragment.viewModel.getValue();
                    DeleteAccountUiState state = (DeleteAccountUiState) vm.stateFlow.getValue();
                    // While a deletion is in progress the click only refreshes the dialog and
                    // starts no second request.
                    if (state.isDeleting) {
                        return Unit.INSTANCE;
                    }

                    String phone = StringsKt.trim(((DeleteAccountUiState) vm.stateFlow.getValue()).phoneNumber).toString();
                    String code = StringsKt.trim(vm.code).toString();
                    // The request is launched only when both phone and code are non-empty after
                    // trim; otherwise only the dialog changes.
                    if (phone.length() != 0) {
                        if (code.length() != 0) {
                            wr1.F(t53.r(vm), null, new RetryingLoadCoroutine(vm, phone, code, null, 1), 3);
                        }

                    }

                    return Unit.INSTANCE;
                }
                case 6: {
                    // Example: id "  ", name " Lamp " and deviceId "A1" give deviceName "Lamp" and
                    // deviceCode "A1", so the request is launched.
                    DeviceDetailFragment fragment = (DeviceDetailFragment) this.arg;
                    DeviceDetailViewModel viewModel = fragment.getViewModel();
                    DeviceInfo deviceInfo = ((DeviceDetailHolder) viewModel.state.getValue()).device;
                    if (deviceInfo != null) {
                        String deviceId = StringsKt.trim(deviceInfo.id).toString();
                        // deviceName holds the id and falls back to the name only when
                        // StringsKt.isBlank(deviceId) holds.
                        String deviceName = StringsKt.isBlank(deviceId) ? StringsKt.trim(deviceInfo.name).toString() : deviceId;
                        String deviceCode = StringsKt.trim(deviceInfo.deviceId).toString();
                        if (!StringsKt.isBlank(deviceName) && !StringsKt.isBlank(deviceCode)) {
                            wr1.F(t53.r(viewModel), null, new SuspendTaskContinuation(viewModel, deviceName, deviceCode, null, 9), 3);
                        }
                    }

                    // This runs whether or not a request was launched, including when device is
                    // null.
                    tt.k(fragment).d();
                    return Unit.INSTANCE;
                }
                case 7: {
                    DeviceWifiPasswordFragment fragment = (DeviceWifiPasswordFragment) this.arg;
                    fragment.getViewModel().resetEvents();
                    // With inclusive false, everything above deviceSearchFragment is popped and
                    // that destination stays on top; if it is not on the back stack, nothing is
                    // popped.
                    tt.k(fragment).popBackStack(R.id.deviceSearchFragment, false);
                    return Unit.INSTANCE;
                }
                case 8: {
                    File file = (File) this.arg;
                    // ACTIVE_FILES is changed only while holding ACTIVE_FILES_LOCK. The entry is keyed by absolute
                    // path, so any File naming the same path removes it.
                    synchronized (PreferenceCache.ACTIVE_FILES_LOCK) {
                        PreferenceCache.ACTIVE_FILES.remove(file.getAbsolutePath());
                    }

                    return Unit.INSTANCE;
                }
                case 9: {
                    HomeDeviceView self = (HomeDeviceView) this.arg;
                    Unit unit = Unit.INSTANCE;
                    // Nothing happens unless both a selected device and a listener are set.
                    HomeDeviceUiModel device = self.selectedDeviceModel;
                    if (device != null) {
                        Callback2 action = self.onChangePhotoClickListener;
                        if (action != null) {
                            action.invoke(device);
                        }

                    }

                    return unit;
                }
                case 10: {
                    SuggestionViewModel vm = ((HomeFragment) this.arg).getViewModel();
                    kotlinx.coroutines.channels.Channel channel = vm.requestChannel;
                    // Ordinal 2 sends no event. Any other ordinal reaches ExceptionThrower.noWhenBranchMatched() and returns null.
                    // The home mode as FragmentStateContinuation case 19 renders it: 0 signed out,
                    // 1 signed in without frames, 2 frames shown.
                    SuggestionUiState homeState = (SuggestionUiState) vm.uiState.getValue();
                    // Example: a signed-in state with an empty songs list selects 1 and sends
                    // NavigateToDeviceSearch. trySendBlocking blocks the calling thread until the
                    // channel accepts the event or is closed.
                    switch (!homeState.isLoggedIn ? 0 : homeState.songs.isEmpty() ? 1 : 2) {
                        case 0:
                            ChannelsKt.trySendBlocking(channel, NavigateToLogin.INSTANCE);
                            break;
                        case 1:
                            ChannelsKt.trySendBlocking(channel, NavigateToDeviceSearch.INSTANCE);
                            break;
                        case 2:
                            break;
                        default:
                            ExceptionThrower.noWhenBranchMatched();
                            return null;
                    }

                    return Unit.INSTANCE;
                }
                case 11:
                    return ((LoginFragment2) this.arg).requireParentFragment();
                case 12: {
                    NavBackStackEntry entry = (NavBackStackEntry) this.arg;
                    // The SavedStateHandle can be read only after the entry reaches the back stack
                    // and before its lifecycle is DESTROYED; the entry itself checks both and
                    // keys the handle's view model by the default key plus the class name, so
                    // the same handle is returned for one store.
                    return entry.getSavedStateHandle();
                }
                case 13: {
                    String backStackEntryId = (String) this.arg;
                    // arg is used as the deep link's URI pattern, with no action and no MIME type.
                    return new androidx.navigation.NavDeepLink(backStackEntryId, null, null);
                }
                case 14: {
                    NavHostFragment this_apply = (NavHostFragment) this.arg;
                    Context context = this_apply.getContext();
                    // A null context means the fragment is not attached; that path calls
                    // throwIllegalState and otherwise returns null.
                    if (context != null) {
                        NavHostController navController = new NavHostController(context);
                        navController.setLifecycleOwner(this_apply);
                        // The ViewModel may be swapped only while the back stack is empty. Once
                        // it is non-empty, the call fails instead of replacing it.
                        navController.setViewModelStore(this_apply.getViewModelStore());
                        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
                        Context dialogContext = this_apply.requireContext();
                        FragmentManager dialogFragmentManager = this_apply.getChildFragmentManager();
                        // The dialog navigator is added before the fragment navigator; both use
                        // the child FragmentManager of this_apply.
                        navigatorProvider.addNavigator(new DialogFragmentNavigator(dialogContext, dialogFragmentManager));
                        Context fragmentContext = this_apply.requireContext();
                        FragmentManager fragmentManager = this_apply.getChildFragmentManager();
                        int containerId = this_apply.getId();
                        // An id of 0 or -1 (View.NO_ID) falls back to
                        // R.id.nav_host_fragment_container as the container for fragment
                        // transactions.
                        int resolvedContainerId = containerId == 0 || containerId == -1 ? R.id.nav_host_fragment_container : containerId;
                        navigatorProvider.addNavigator(new FragmentNavigator(fragmentContext, fragmentManager, resolvedContainerId));

                        SavedStateRegistry registry = this_apply.getSavedStateRegistry();
                        // consumeRestoredStateForKey hands back the saved bundle once and null on
                        // later calls. restoreState runs before setGraph, so when a graph is set
                        // it starts from the restored back stack.
                        Bundle o = registry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState");
                        if (o != null) {
                            // The class loader is set first so parcelable arguments inside the
                            // restored bundle can be read.
                            o.setClassLoader(context.getClassLoader());
                            // Restores the navigator state, the back stack, the saved back
                            // stacks and the deep-link flag.
                            navController.restoreState(o);
                        }

                        registry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", navController::saveState);
                        BaseBundle graphState = registry.consumeRestoredStateForKey("android-support-nav:fragment:graphId");
                        // A one-element array lets the lambda below see the graph id assigned
                        // later from the arguments.
                        int[] savedGraphId = new int[1];
                        if (graphState != null) {
                            savedGraphId[0] = graphState.getInt("android-support-nav:fragment:graphId");
                        }

                        registry.registerSavedStateProvider("android-support-nav:fragment:graphId", () -> {
                            Bundle graphIdState = new Bundle();
                            // A zero graph id is not written, so a later restore reads 0 and falls
                            // back to the fragment arguments.
                            if (savedGraphId[0] != 0) {
                                graphIdState.putInt("android-support-nav:fragment:graphId", savedGraphId[0]);
                            }
                            return graphIdState;
                        });

                        int graphId = savedGraphId[0];
                        // The restored graph id takes precedence over the arguments. When both are
                        // 0, the controller is returned with no graph set.
                        if (graphId != 0) {
                            navController.setGraph(navController.getNavInflater().inflate(graphId), null);
                        } else {
                            Bundle arguments = this_apply.getArguments();
                            int argumentsGraphId;
                            if (arguments != null) {
                                argumentsGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                            } else {
                                argumentsGraphId = 0;
                            }

                            Bundle startDestinationArgs;
                            if (arguments != null) {
                                startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                            } else {
                                startDestinationArgs = null;
                            }

                            if (argumentsGraphId != 0) {
                                savedGraphId[0] = argumentsGraphId;
                                navController.setGraph(navController.getNavInflater().inflate(argumentsGraphId), startDestinationArgs);
                            }
                        }

                        return navController;
                    } else {
                        ExceptionThrower.throwIllegalState("NavController cannot be created before the fragment is attached");
                    }
                    return null;
                }
                case 15: {
                    PhotoSelectCallback source = (PhotoSelectCallback) this.arg;
                    return new PhotoSelectorAdapter(source);
                }
                case 16: {
                    ScreenFragment clear = (PhotoSendFragment) this.arg;
                    ((PhotoSendBinding) clear.getBinding()).layoutPreparing.setVisibility(8);
                    ((PhotoSendBinding) clear.getBinding()).layoutPrepareError.setVisibility(8);
                    return Unit.INSTANCE;
                }
                case 17: {
                    kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) this.arg;
                    // The descriptor is named "kotlinx.serialization.Polymorphic", has OPEN
                    // polymorphic kind and no type parameters, and gets a LambdaDispatcher of kind
                    // 16 holding the serializer.
                    qk2 descriptor = lh1.a("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE, new ok2[0], new LambdaDispatcher(16, serializer));
                    pv baseClass = new pv(serializer.getBaseClass());
                    return new z00(descriptor, baseClass);
                }
                case 18: {
                    // arg must be another LazyProducer whose a() yields a File, such as the
                    // kind-19 producer.
                    File file = (File) ((LazyProducer) this.arg).a();
                    File absoluteFile;
                    // getExtension takes the text after the last dot of the name, or "" when there
                    // is none. "datastore/x.preferences_pb" passes; "prefs.json" goes to g.p with
                    // the message parts, and the result is null.
                    if (kotlin.io.FilesKt.getExtension(file).equals("preferences_pb")) {
                        absoluteFile = file.getAbsoluteFile();
                    } else {
                        g.p(file, " does not match required extension for Preferences file: preferences_pb",
                                "File extension for file: ");
                        absoluteFile = null;
                    }

                    return absoluteFile;
                }
                case 19: {
                    Context context = (Context) this.arg;
                    // The result is the files directory of the application context, then
                    // "datastore/", then fileName.
                    String fileName = "inkco_preferences" + ".preferences_pb";
                    File filesDir = context.getApplicationContext().getFilesDir();
                    return new File(filesDir, "datastore/" + fileName);
                }
                case 20:
                    return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((androidx.lifecycle.ViewModelStoreOwner) this.arg);
                case 21: {
                    androidx.savedstate.SavedStateRegistryOwner self = (androidx.savedstate.SavedStateRegistryOwner) this.arg;
                    // The Recreator is added as a lifecycle observer of the same owner whose
                    // saved-state registry it serves.
                    self.getLifecycle().addObserver(new androidx.savedstate.Recreator(self));
                    return Unit.INSTANCE;
                }
                case 22:
                    // Returns arg unchanged, giving a producer with a fixed value.
                    return this.arg;
                case 23: {
                    qk2 descriptor = (qk2) this.arg;
                    return xk1.l(descriptor, descriptor.j);
                }
                case 24: {
                    TextView[] r = new TextView[4];
                    ViewVerificationCodeBinding binding = ((VerificationCodeView) this.arg).binding;
                    r[0] = (TextView) binding.digit1;
                    r[1] = (TextView) binding.digit2;
                    r[2] = (TextView) binding.digit3;
                    r[3] = (TextView) binding.digit4;
                    // The four digit views come in order digit1 to digit4, in a fixed-size list
                    // backed by the array.
                    return kotlin.collections.ArraysKt.asList(r);
                }
                default:
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file can be opened only
                    // by this app.
                    return ((WifiPasswordCipher) this.arg).context.getSharedPreferences("inkco_wifi_passwords", 0);
            }
        } catch (Throwable thrown) {
            // The same throwable object is rethrown, so checked exceptions such as those raised in
            // case 3 reach callers without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time and any throwable passes
        // through. The RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
