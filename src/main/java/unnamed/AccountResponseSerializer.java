/*
 * Reads and writes an account record as a 28-element structure through kotlinx.serialization, for
 * any format that supplies an Encoder or Decoder. The static descriptor lists the element names in
 * index order, and deserialize, childSerializers and serialize all depend on that order: index n
 * means the same field in the switch, in the serializer array and in the encode calls. deserialize
 * gathers each element into a local and a presence bitmask, then hands both to the AccountResponse
 * constructor. serialize writes an element only when it differs from its default or when the
 * format asks for defaults.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Has no instance fields: all per-call state lives in locals of deserialize and serialize, and
 * callers reach the class through INSTANCE.
 */
public final class AccountResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the block passes it to the
     * descriptor; putting the block first would hand the descriptor null.
     */
    public static final AccountResponseSerializer INSTANCE = new AccountResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 28 here is the element count and must equal the number of addElement calls below,
        // which take indexes 0 to 27 in call order.
        PluginGeneratedSerialDescriptor enumDescriptor = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.user.dto.AccountResponse", INSTANCE, 28);
        // The true argument marks the element optional in the descriptor; every addElement call
        // here passes true, so no element is marked required.
        enumDescriptor.addElement("id", true);
        enumDescriptor.addElement("name", true);
        enumDescriptor.addElement("familyName", true);
        enumDescriptor.addElement("middleName", true);
        enumDescriptor.addElement("nickname", true);
        enumDescriptor.addElement("preferredUsername", true);
        enumDescriptor.addElement("profile", true);
        enumDescriptor.addElement("picture", true);
        enumDescriptor.addElement("website", true);
        enumDescriptor.addElement("email", true);
        enumDescriptor.addElement("emailVerified", true);
        enumDescriptor.addElement("gender", true);
        enumDescriptor.addElement("birthdate", true);
        enumDescriptor.addElement("zoneinfo", true);
        enumDescriptor.addElement("locale", true);
        enumDescriptor.addElement("phoneNumber", true);
        enumDescriptor.addElement("phoneNumberVerified", true);
        enumDescriptor.addElement("updatedAt", true);
        enumDescriptor.addElement("sourceId", true);
        enumDescriptor.addElement("certificateType", true);
        enumDescriptor.addElement("certificateNumber", true);
        enumDescriptor.addElement("address", true);
        enumDescriptor.addElement("createdAt", true);
        enumDescriptor.addElement("wx", true);
        enumDescriptor.addElement("qq", true);
        enumDescriptor.addElement("status", true);
        enumDescriptor.addElement("signature", true);
        enumDescriptor.addElement("settings", true);
        // Assigned only after all 28 elements are added, so getDescriptor never returns a partly
        // built descriptor.
        descriptor = enumDescriptor;
    }

    /**
     * Builds an AccountResponse from any CompositeDecoder; elements may arrive in any order and
     * any of them may be missing.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // serialDesc is the same object as the static descriptor, and every decode call below
        // passes it along with the element's index.
        SerialDescriptor serialDesc = getDescriptor();
        // Every element read below goes through the returned CompositeDecoder, which is closed
        // with endStructure after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Strings and settings start at null and booleans at false; an element absent from the
        // input keeps that starting value when it is passed to the constructor.
        String sourceId = null;
        String updatedAt = null;
        String phoneNumber = null;
        String address = null;
        String email = null;
        // Bit n of mask records that element n was read.
        int mask = 0;
        String wx = null;
        String qq = null;
        String status = null;
        String signature = null;
        JsonObject settings = null;
        String preferredUsername = null;
        String profile = null;
        String picture = null;
        String website = null;
        boolean emailVerified = false;
        String gender = null;
        String birthdate = null;
        String zoneinfo = null;
        String locale = null;
        // Cleared only by the -1 index, so the loop keeps reading until the decoder reports that
        // no elements remain.
        boolean decoding = true;
        boolean phoneNumberVerified = false;
        String id = null;
        String name = null;
        String certificateType = null;
        String certificateNumber = null;
        String familyName = null;
        String createdAt = null;
        String middleName = null;
        String nickname = null;
        while (decoding) {
            // decodeElementIndex returns the index of the next element in the order the input
            // gives them, or -1 (CompositeDecoder.DECODE_DONE) when none remain.
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                // Nothing checks that any element was seen, so an empty object yields null
                // strings, false booleans and a mask of 0.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value and leaves the mask
                    // unchanged. Example: input with only id and emailVerified sets bits 0 and 10,
                    // so mask = 1 | 1024 = 1025.
                    id = beginStructure.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    familyName = beginStructure.decodeStringElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    middleName = beginStructure.decodeStringElement(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    nickname = beginStructure.decodeStringElement(serialDesc, 4);
                    mask |= 16;
                    break;
                case 5:
                    preferredUsername = beginStructure.decodeStringElement(serialDesc, 5);
                    mask |= 32;
                    break;
                case 6:
                    // Elements 6, 9, 15, 17, 18, 21 and 23 to 26 use the nullable decoder, so an
                    // explicit null in the input is kept as null; the current local is passed as
                    // the previous value.
                    profile = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, profile);
                    mask |= 64;
                    break;
                case 7:
                    picture = beginStructure.decodeStringElement(serialDesc, 7);
                    mask |= 128;
                    break;
                case 8:
                    website = beginStructure.decodeStringElement(serialDesc, 8);
                    mask |= 256;
                    break;
                case 9:
                    email = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, email);
                    mask |= 512;
                    break;
                case 10:
                    // Booleans 10 and 16 are read with decodeBooleanElement and stay false when
                    // absent.
                    emailVerified = beginStructure.decodeBooleanElement(serialDesc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    gender = beginStructure.decodeStringElement(serialDesc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    birthdate = beginStructure.decodeStringElement(serialDesc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    zoneinfo = beginStructure.decodeStringElement(serialDesc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    locale = beginStructure.decodeStringElement(serialDesc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    phoneNumber = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, phoneNumber);
                    mask |= 32768;
                    break;
                case 16:
                    phoneNumberVerified = beginStructure.decodeBooleanElement(serialDesc, 16);
                    mask |= 65536;
                    break;
                case 17:
                    updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, updatedAt);
                    mask |= 131072;
                    break;
                case 18:
                    sourceId = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, sourceId);
                    mask |= 262144;
                    break;
                case 19:
                    certificateType = beginStructure.decodeStringElement(serialDesc, 19);
                    mask |= 524288;
                    break;
                case 20:
                    certificateNumber = beginStructure.decodeStringElement(serialDesc, 20);
                    mask |= 1048576;
                    break;
                case 21:
                    address = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, address);
                    mask |= 2097152;
                    break;
                case 22:
                    createdAt = beginStructure.decodeStringElement(serialDesc, 22);
                    mask |= 4194304;
                    break;
                case 23:
                    wx = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, wx);
                    mask |= 8388608;
                    break;
                case 24:
                    qq = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, qq);
                    mask |= 16777216;
                    break;
                case 25:
                    status = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, status);
                    mask |= 33554432;
                    break;
                case 26:
                    signature = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 26, StringSerializer.INSTANCE, signature);
                    mask |= 67108864;
                    break;
                case 27:
                    // settings uses the non-nullable form with JsonObjectSerializer, so the value
                    // read must be a JSON object; its bit, 134217728, is 1 shifted left by 27.
                    settings = (JsonObject) beginStructure.decodeSerializableElement(serialDesc, 27, JsonObjectSerializer.INSTANCE, settings);
                    mask |= 134217728;
                    break;
                // Any index other than -1 and 0..27 is an unknown field.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after -1 is seen; an UnknownFieldException from the default case leaves the
        // structure unclosed.
        beginStructure.endStructure(serialDesc);
        // mask is passed first, then every local in element order 0 to 27, including those never
        // read; with all 28 elements present, mask is 2^28 - 1 = 268435455.
        return new AccountResponse(mask, id, name, familyName, middleName, nickname, preferredUsername, profile, picture, website, email, emailVerified, gender, birthdate, zoneinfo, locale, phoneNumber, phoneNumberVerified, updatedAt, sourceId, certificateType, certificateNumber, address, createdAt, wx, qq, status, signature, settings);
    }

    /**
     * One serializer per element, in index order. Only the elements decoded with
     * decodeNullableSerializableElement (6, 9, 15, 17, 18, 21 and 23 to 26) get the nullable
     * wrapper. Indexes 10 and 16 are booleans, and 27 uses the JsonObject serializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // One shared StringSerializer fills the non-null string slots.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each nullable slot gets its own getNullable wrapper around that serializer; the ten
        // wrappers line up with the ten nullable decode calls in deserialize.
        KSerializer profileSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer emailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer phoneNumberSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer updatedAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer sourceIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer addressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer wxSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer qqSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer signatureSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Array position equals element index, so these 28 entries must move in step with the
        // descriptor and the deserialize switch whenever an element is added, removed or
        // reordered.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, profileSerializer, stringSerializer, stringSerializer, emailSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, phoneNumberSerializer, BooleanSerializer.INSTANCE, updatedAtSerializer, sourceIdSerializer, stringSerializer, stringSerializer, addressSerializer, stringSerializer, wxSerializer, qqSerializer, statusSerializer, signatureSerializer, JsonObjectSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block; deserialize reaches it through
        // here, serialize reads the field directly.
        return descriptor;
    }

    /**
     * Throws ClassCastException unless obj is an AccountResponse. When the format asks for defaults,
     * every element is written. Otherwise an element is skipped while it holds its default: the
     * empty string for non-null strings, null for nullable strings, and false for booleans.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before beginStructure, so an object of the wrong type fails before
        // anything is written.
        AccountResponse self = (AccountResponse) obj;
        // Uses the static field directly rather than getDescriptor; both refer to the same
        // descriptor.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Only the settings element reads this; it stays true unless settings equal an empty
        // JsonObject.
        boolean encodeSettings = true;
        // shouldEncodeElementDefault is checked first, and only when it is false is the value
        // compared with the default; Intrinsics.areEqual is a null-tolerant equals. Example with
        // defaults off: id "" is skipped, id "42" is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(self.id, "")) {
            beginStructure.encodeStringElement(descriptor, 0, self.id);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(self.name, "")) {
            beginStructure.encodeStringElement(descriptor, 1, self.name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(self.familyName, "")) {
            beginStructure.encodeStringElement(descriptor, 2, self.familyName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(self.middleName, "")) {
            beginStructure.encodeStringElement(descriptor, 3, self.middleName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(self.nickname, "")) {
            beginStructure.encodeStringElement(descriptor, 4, self.nickname);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(self.preferredUsername, "")) {
            beginStructure.encodeStringElement(descriptor, 5, self.preferredUsername);
        }
        // Nullable strings are compared with null rather than "", so an empty profile string is
        // still written while a null one is skipped unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || self.profile != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.profile);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(self.picture, "")) {
            beginStructure.encodeStringElement(descriptor, 7, self.picture);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(self.website, "")) {
            beginStructure.encodeStringElement(descriptor, 8, self.website);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || self.email != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, self.email);
        }
        // A boolean is written here only when it is true, unless the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || self.emailVerified) {
            beginStructure.encodeBooleanElement(descriptor, 10, self.emailVerified);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(self.gender, "")) {
            beginStructure.encodeStringElement(descriptor, 11, self.gender);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(self.birthdate, "")) {
            beginStructure.encodeStringElement(descriptor, 12, self.birthdate);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(self.zoneinfo, "")) {
            beginStructure.encodeStringElement(descriptor, 13, self.zoneinfo);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(self.locale, "")) {
            beginStructure.encodeStringElement(descriptor, 14, self.locale);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || self.phoneNumber != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, self.phoneNumber);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || self.phoneNumberVerified) {
            beginStructure.encodeBooleanElement(descriptor, 16, self.phoneNumberVerified);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || self.updatedAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, self.updatedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 18) || self.sourceId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, self.sourceId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual(self.certificateType, "")) {
            beginStructure.encodeStringElement(descriptor, 19, self.certificateType);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(self.certificateNumber, "")) {
            beginStructure.encodeStringElement(descriptor, 20, self.certificateNumber);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 21) || self.address != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, self.address);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 22) || !Intrinsics.areEqual(self.createdAt, "")) {
            beginStructure.encodeStringElement(descriptor, 22, self.createdAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 23) || self.wx != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, self.wx);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 24) || self.qq != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, self.qq);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 25) || self.status != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, self.status);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 26) || self.signature != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, self.signature);
        }
        // With defaults requested, settings is written as is, without building the comparison
        // object below.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 27)) {
            beginStructure.encodeSerializableElement(descriptor, 27, JsonObjectSerializer.INSTANCE, self.settings);
        } else {
            // Settings are skipped when they equal the empty default.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // JsonObject equality compares contents, so settings with no keys matches this fresh
            // empty object and is left out, while settings with any key are written.
            if (Intrinsics.areEqual(self.settings, new JsonObject(linkedHashMap))) {
                encodeSettings = false;
            }
            if (encodeSettings) {
                beginStructure.encodeSerializableElement(descriptor, 27, JsonObjectSerializer.INSTANCE, self.settings);
            }
        }
        // Closes the structure opened by beginStructure; all element writes must come before this
        // call.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // An empty array: this serializer reports no type-parameter serializers.
        return new KSerializer[0];
    }
}
