/*
 * Packs many small single-argument callbacks into one Callback2. The constructor stores a kind
 * code and the object the callback works on, and invoke switches on kind. Each case casts operand
 * and value to its own types and runs its logic. The cases cover list merging and filtering,
 * channel cleanup, device connection, tab switching, navigation, dialog selection, send-record
 * parsing and date filtering, and serializer descriptor building. Kinds 0 to 19 have their own
 * cases; any other value falls to the serializer-triple default.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Bundle;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.HomeDeviceView;
import com.talvirio.inkco.feature.device.search.DeviceSearchFragment;
import com.talvirio.inkco.feature.main.MainFragment;
import com.talvirio.inkco.feature.photo.progress.PhotoSendProgressFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import java.util.Collections;

/** Runs one of several single-argument callbacks, chosen by {@code kind}. */
public final class LambdaDispatcher implements Callback2 {
    /**
     * Fixed at construction; it picks the branch in invoke and so decides which type operand must
     * have.
     */
    public final int kind;
    public final Object operand;

    public LambdaDispatcher(int i, Object obj) {
        this.kind = i;
        this.operand = obj;
    }

    /**
     * Always kind 11, whose case only unlocks the mutex; waiter is accepted but not stored.
     */
    public LambdaDispatcher(Mutex mutex, Object waiter) {
        this.kind = 11;
        this.operand = mutex;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Renders one element of the operand collection; an element that is the collection
                // itself prints as a marker, so a collection containing itself does not recurse.
                return value == (Collection) this.operand ? "(this Collection)" : String.valueOf(value);
            case 1:
                List baseList = (List) this.operand;
                List incoming = (List) value;
                incoming.getClass();
                // Incoming entries keep their order and come first, and base entries are appended
                // only if absent. For example, incoming [a, b] and base [b, c] give [a, b, c].
                // Each contains call scans the merged list, so the cost grows with the product of
                // the two sizes.
                List mergedList = CollectionFactory.newMutableList();
                mergedList.addAll(incoming);
                Iterator it = baseList.iterator();
                while (it.hasNext()) {
                    Object entry = (String) it.next();
                    if (!mergedList.contains(entry)) {
                        mergedList.add(entry);
                    }
                }
                return CollectionFactory.toImmutable(mergedList);
            case 2:
                HashSet<String> hashSet = (HashSet) this.operand;
                List candidates = (List) value;
                candidates.getClass();
                ArrayList arrayList = new ArrayList();
                // Keeps, in order, the candidates the operand set does not hold. For example, set
                // {x} and list [x, y, x, z] give [y, z]. Repeated candidates that are not in the
                // set stay repeated.
                for (Object candidate : candidates) {
                    Object path = (String) candidate;
                    if (!hashSet.contains(path)) {
                        arrayList.add(path);
                    }
                }
                return arrayList;
            case 3:
                CollectorState collectorState = (CollectorState) this.operand;
                Throwable error = (Throwable) value;
                if (error != null) {
                    // A non-null error is pushed to the collector's channel before cleanup; a null
                    // value sends nothing and only runs the cleanup below.
                    ChannelsKt.trySendBlocking(collectorState.channel, new CollectorError(error));
                }
                // Only close the resource if the lazy value was ever created.
                if (collectorState.stateFlow.isInitialized()) {
                    ((Resource) collectorState.stateFlow.getValue()).close();
                }
                return Unit.INSTANCE;
            case 4:
                DeviceSearchFragment deviceSearchFragment = (DeviceSearchFragment) this.operand;
                ConnectRequest connectRequest = (ConnectRequest) value;
                connectRequest.getClass();
                // Nothing happens unless the request is connectable; updateBindState runs before
                // the checks below, even when they later stop early.
                if (connectRequest.connectable) {
                    deviceSearchFragment.getViewModel().updateBindState();
                    DeviceBindViewModel viewModel = deviceSearchFragment.getViewModel();
                    SessionManager sessionManager = viewModel.deviceStore;
                    String rawCode = connectRequest.name;
                    String code = null;
                    // Stops without any event when an error is showing, when a connection is in
                    // progress or has failed, or when a connection to this request's address
                    // already exists.
                    if (connectRequest.connectable && viewModel.errorState.getValue() == null) {
                        ConnectionState2 connectionState = (ConnectionState2) sessionManager.connectionFlow.getValue();
                        boolean connecting = connectionState instanceof ConnectingState;
                        if (!connecting && !(connectionState instanceof FailedState)) {
                            if (!(connectionState instanceof ConnectedState) || !((ConnectedState) sessionManager.connectionFlow.getValue()).info.request.address.equals(connectRequest.address)) {
                                String trimmedCode = StringsKt.trim(rawCode).toString();
                                // The name is trimmed, a leading case-sensitive IJ_ is dropped,
                                // and the result is trimmed again; " IJ_AB12 " becomes "AB12". A
                                // blank name gives null, and the result must still match
                                // CODE_PATTERN to become the code.
                                String normalized = !StringsKt.isBlank(trimmedCode) ? StringsKt.trim(StringsKt.startsWith(trimmedCode, "IJ_", false) ? StringsKt.removePrefix(trimmedCode, "IJ_") : trimmedCode).toString() : null;
                                if (normalized != null && DeviceBindViewModel.CODE_PATTERN.matches(normalized)) {
                                    code = normalized;
                                }
                                if (code == null || StringsKt.isBlank(code)) {
                                    // The not-found event carries the raw name as received, not
                                    // the normalized one.
                                    kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(viewModel.eventChannel, new DeviceNotFoundEvent(rawCode));
                                    return Unit.INSTANCE;
                                }
                                // The previous session job is cancelled before the new launch
                                // replaces it in viewModel.session.
                                Job activeJob = viewModel.session;
                                if (activeJob != null) {
                                    activeJob.cancel(null);
                                }
                                viewModel.session = CoroutineBuildersKt.launch(CollectionFactory.viewModelScope(viewModel), null, new SuspendTaskContinuation(viewModel, connectRequest, code, null, 11), 3);
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ((UploadState) this.operand).failed = true;
                return Unit.INSTANCE;
            case 6:
                DebugFlags debugFlags = (DebugFlags) this.operand;
                DebugTarget debugTarget = (DebugTarget) value;
                debugTarget.getClass();
                return new DebugAction(1, debugFlags, debugTarget);
            case 7:
                HomeDeviceView homeDeviceView = (HomeDeviceView) this.operand;
                DeviceExtra deviceEvent = (DeviceExtra) value;
                Unit unit = Unit.INSTANCE;
                deviceEvent.getClass();
                HomeDeviceUiModel homeDeviceUiModel = homeDeviceView.selectedDeviceModel;
                // A photo click is forwarded only when a device model is selected and the event
                // has a non-blank unitMac; with no listener set, it is dropped.
                if (homeDeviceUiModel != null && !StringsKt.isBlank(deviceEvent.unitMac)) {
                    Function2 listener = homeDeviceView.onPhotoClickListener;
                    if (listener != null) {
                        listener.invoke(homeDeviceUiModel, deviceEvent);
                    }
                }
                return unit;
            case 8:
                MainFragment mainFragment = (MainFragment) this.operand;
                HomeTab mainTab = (HomeTab) value;
                mainTab.getClass();
                HomeTab previousTab = mainFragment.selectedTab;
                // Selecting the current tab does nothing; otherwise the old tab's fragment is
                // hidden and the new one shown in one transaction with reordering allowed.
                if (previousTab != mainTab) {
                    Fragment fragment = null;
                    // Ordinals 0, 1 and 2 map to the home, album and mine fragments; any other
                    // ordinal throws through ExceptionThrower.
                    switch (previousTab.ordinal()) {
                        case 0:
                            fragment = mainFragment.homeFragment;
                            break;
                        case 1:
                            fragment = mainFragment.albumFragment;
                            break;
                        case 2:
                            fragment = mainFragment.mineFragment;
                            break;
                        default:
                            ExceptionThrower.throwUnexpectedCase();
                            return null;
                    }
                    // A fragment that is not added is not hidden.
                    if (fragment != null && !fragment.isAdded()) {
                        fragment = null;
                    }
                    Fragment fragmentForTab = mainFragment.fragmentForTab(mainTab);
                    FragmentManager childFragmentManager = mainFragment.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.setReorderingAllowed(true);
                    if (fragment != null) {
                        transaction.hide(fragment);
                    }
                    // The target fragment is added only once, under its tab's tag (main_home,
                    // main_album or main_mine), and it is shown whether newly added or already
                    // present.
                    if (!fragmentForTab.isAdded()) {
                        String tag = "main_home";
                        switch (mainTab.ordinal()) {
                            case 0:
                                break;
                            case 1:
                                tag = "main_album";
                                break;
                            case 2:
                                tag = "main_mine";
                                break;
                            default:
                                ExceptionThrower.throwUnexpectedCase();
                                return null;
                        }
                        transaction.add(R.id.mainContentContainer, fragmentForTab, tag);
                    }
                    transaction.show(fragmentForTab);
                    transaction.commit();
                    // Selected tab, bottom bar and follow-up coroutine are updated after the
                    // commit is scheduled; the coroutine runs in the view lifecycle scope, so it
                    // ends with the view.
                    mainFragment.selectedTab = mainTab;
                    ((FragmentMainBinding) mainFragment.getBinding()).homeBottomBar.updateSelectedTab(mainTab, true);
                    CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainFragment.getViewLifecycleOwner()), null, new MultiTaskSuspendLambda(mainFragment, mainTab, null, 21), 3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 9:
                return ((IntCallback) this.operand).accept((Integer) value);
            case 10:
                Fragment navOwner = (Fragment) this.operand;
                DeviceInfo deviceInfo = (DeviceInfo) value;
                deviceInfo.getClass();
                NavController navController = NavHostFragment.findNavController(navOwner);
                // The argument is the trimmed deviceId, or the trimmed name when the id is blank;
                // deviceId " " and name " Frame " pass "Frame". A blank name is still passed as
                // is.
                String deviceSn = StringsKt.trim(deviceInfo.deviceId).toString();
                if (StringsKt.isBlank(deviceSn)) {
                    deviceSn = StringsKt.trim(deviceInfo.name).toString();
                }
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("deviceSn", deviceSn);
                navController.navigate(R.id.action_mainFragment_to_deviceDetailFragment, bundle);
                return Unit.INSTANCE;
            case 11:
                ((Mutex) this.operand).unlock(null);
                return Unit.INSTANCE;
            case 12:
                PhotoDeviceSelectDialogFragment photoDeviceSelectDialogFragment = (PhotoDeviceSelectDialogFragment) this.operand;
                DeviceInfo selectedDevice = (DeviceInfo) value;
                selectedDevice.getClass();
                Function1 selectionListener = photoDeviceSelectDialogFragment.selectionListener;
                // The listener, if any, receives the device before the dialog is dismissed;
                // dismissal happens even when no listener is set.
                if (selectionListener != null) {
                    selectionListener.invoke(selectedDevice);
                }
                photoDeviceSelectDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 13:
                PhotoSource photoSource = (PhotoSource) this.operand;
                RawItem rawItem = (RawItem) value;
                DateTimeFormatter dateTimeFormatter = PhotoPouchViewModel.compactTimestampFormatter;
                rawItem.getClass();
                // An item with a blank image path or a blank title maps to null; otherwise the
                // trimmed path fills both path slots of the Label.
                String imagePath = StringsKt.trim(rawItem.imagePath).toString();
                String itemTitle = StringsKt.trim(rawItem.title).toString();
                boolean missing;
                if (StringsKt.isBlank(imagePath)) {
                    missing = true;
                } else {
                    missing = StringsKt.isBlank(itemTitle);
                }
                if (missing) {
                    return null;
                }
                return new Label(photoSource, itemTitle, imagePath, imagePath);
            case 14:
                PhotoSendProgressFragment photoSendProgressFragment = (PhotoSendProgressFragment) this.operand;
                Throwable cancelCause = (Throwable) value;
                // Kind 14 clears the preview path, hides the loading indicator with GONE (8) and
                // makes the preview INVISIBLE (4), which keeps its layout space.
                photoSendProgressFragment.lastPreviewPath = null;
                ((PhotoSendProgressBinding) photoSendProgressFragment.getBinding()).layoutImageLoading.setVisibility(8);
                ((PhotoSendProgressBinding) photoSendProgressFragment.getBinding()).imagePreview.setVisibility(4);
                return Unit.INSTANCE;
            case 15:
                MetadataReader reader = (MetadataReader) this.operand;
                int index = ((Integer) value).intValue();
                // Joins the string and the parent's name at the given index; a string s and a
                // parent named P give "s: P".
                return reader.getStringAt(index) + ": " + reader.getParentAt(index).getName();
            case 16:
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) this.operand;
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) value;
                descriptorBuilder.getClass();
                // Describes the polymorphic shape as two elements: a String "type" and an
                // open-polymorphic "value" named after the base class. A base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>, and the value descriptor has no
                // sub-elements.
                descriptorBuilder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
                descriptorBuilder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.getBaseClass().getSimpleName() + ">", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE), Collections.emptyList(), false);
                return Unit.INSTANCE;
            case 17:
                SearchViewModel searchViewModel = (SearchViewModel) this.operand;
                ContentDto contentDto = (ContentDto) value;
                DateTimeFormatter dateTimeFormatter2 = SearchViewModel.dateTimeFormatter;
                // The display title is the trimmed title, or else the trimmed fallbackTitle; if
                // both are blank, the record is dropped by returning null.
                String displayTitle = StringsKt.trim(contentDto.title).toString();
                if (StringsKt.isBlank(displayTitle)) {
                    displayTitle = StringsKt.trim(contentDto.fallbackTitle).toString();
                }
                if (StringsKt.isBlank(displayTitle)) {
                    return null;
                }
                // The timestamp comes from createdAt, then from updatedAt; a blank value or one
                // the shared formatter cannot parse counts as absent, and with neither the record
                // is dropped.
                LocalDateTime localDateTime = null;
                String createdAt = contentDto.createdAt;
                if (!StringsKt.isBlank(createdAt)) {
                    try {
                        DateTimeFormatter createdFormatter = SearchViewModel.dateTimeFormatter;
                        String trimmedCreatedAt = StringsKt.trim(createdAt).toString();
                        createdFormatter.getClass();
                        localDateTime = LocalDateTime.parse(trimmedCreatedAt, createdFormatter);
                    } catch (DateTimeParseException e) {
                        localDateTime = null;
                    }
                }
                if (localDateTime == null) {
                    String updatedAt = contentDto.updatedAt;
                    if (!StringsKt.isBlank(updatedAt)) {
                        try {
                            DateTimeFormatter updatedFormatter = SearchViewModel.dateTimeFormatter;
                            String trimmedUpdatedAt = StringsKt.trim(updatedAt).toString();
                            updatedFormatter.getClass();
                            localDateTime = LocalDateTime.parse(trimmedUpdatedAt, updatedFormatter);
                        } catch (DateTimeParseException e) {
                            localDateTime = null;
                        }
                    }
                }
                if (localDateTime == null) {
                    return null;
                }
                LocalDate date = localDateTime.toLocalDate();
                if (date == null) {
                    return null;
                }
                String timeText = localDateTime.format(SearchViewModel.timeFormatter);
                // Today gets its own label with month and day. Any other day gets month, day and a
                // weekday name. getValue 1 to 6 map to Monday through Saturday, and 7 falls to the
                // default, Sunday.
                boolean isToday = date.equals(LocalDate.now());
                Context context = searchViewModel.getContext();
                String dateLabel;
                if (isToday) {
                    String todayLabel = context.getString(R.string.send_record_today_date, Integer.valueOf(date.getMonthValue()), Integer.valueOf(date.getDayOfMonth()));
                    todayLabel.getClass();
                    dateLabel = todayLabel;
                } else {
                    Integer month = Integer.valueOf(date.getMonthValue());
                    Integer day = Integer.valueOf(date.getDayOfMonth());
                    String weekday;
                    switch (date.getDayOfWeek().getValue()) {
                        case 1:
                            String monday = context.getString(R.string.send_record_weekday_monday);
                            monday.getClass();
                            weekday = monday;
                            break;
                        case 2:
                            String tuesday = context.getString(R.string.send_record_weekday_tuesday);
                            tuesday.getClass();
                            weekday = tuesday;
                            break;
                        case 3:
                            String wednesday = context.getString(R.string.send_record_weekday_wednesday);
                            wednesday.getClass();
                            weekday = wednesday;
                            break;
                        case 4:
                            String thursday = context.getString(R.string.send_record_weekday_thursday);
                            thursday.getClass();
                            weekday = thursday;
                            break;
                        case 5:
                            String friday = context.getString(R.string.send_record_weekday_friday);
                            friday.getClass();
                            weekday = friday;
                            break;
                        case 6:
                            String saturday = context.getString(R.string.send_record_weekday_saturday);
                            saturday.getClass();
                            weekday = saturday;
                            break;
                        default:
                            String sunday = context.getString(R.string.send_record_weekday_sunday);
                            sunday.getClass();
                            weekday = sunday;
                            break;
                    }
                    dateLabel = context.getString(R.string.send_record_date_weekday, month, day, weekday);
                    dateLabel.getClass();
                }
                // LocalDate.toString gives the ISO year-month-day text, so records from the same
                // day share one key.
                String dateKey = date.toString();
                dateKey.getClass();
                // A blank label falls back to the display title, and recordTitle does the same
                // when the title is blank.
                String label = StringsKt.trim(contentDto.label).toString();
                if (StringsKt.isBlank(label)) {
                    label = displayTitle;
                }
                String recordTitle = StringsKt.trim(contentDto.title).toString();
                if (StringsKt.isBlank(recordTitle)) {
                    recordTitle = displayTitle;
                }
                timeText.getClass();
                return new ParsedSendRecord(dateKey, dateLabel, localDateTime, new SendRecordEntry(label, displayTitle, recordTitle, timeText, false));
            case 18:
                LocalDate startDate = (LocalDate) this.operand;
                ParsedSendRecord parsedSendRecord = (ParsedSendRecord) value;
                LocalDate now = LocalDate.now();
                now.getClass();
                startDate.getClass();
                LocalDate recordDate = parsedSendRecord.sortTime.toLocalDate();
                recordDate.getClass();
                // Keeps records dated from startDate through today, both ends inclusive; a
                // startDate later than today keeps none.
                if (recordDate.compareTo(startDate) < 0) {
                    return false;
                }
                return recordDate.compareTo(now) <= 0;
            case 19:
                PopupFactory popupFactory = (PopupFactory) this.operand;
                // The value only has to be non-null; the result comes from popupFactory.create()
                // alone.
                value.getClass();
                return popupFactory.create();
            default:
                SerializerTriple serializerTriple = (SerializerTriple) this.operand;
                ClassSerialDescriptorBuilder descriptorBuilder2 = (ClassSerialDescriptorBuilder) value;
                descriptorBuilder2.getClass();
                // Any kind not listed above lands here; the triple descriptor gets elements first,
                // second and third, in that order, from the three stored serializers.
                descriptorBuilder2.element("first", serializerTriple.first.getDescriptor(), Collections.emptyList(), false);
                descriptorBuilder2.element("second", serializerTriple.second.getDescriptor(), Collections.emptyList(), false);
                descriptorBuilder2.element("third", serializerTriple.third.getDescriptor(), Collections.emptyList(), false);
                return Unit.INSTANCE;
        }
    }
}
