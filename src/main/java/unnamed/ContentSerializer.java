/*
 * Converts a thirteen-field content record to and from a kotlinx.serialization structure. A static
 * descriptor fixes each field's name and index. deserialize reads elements in whatever order the
 * decoder reports them, records each index it sees in a bit mask, and passes the mask and values
 * to the ContentDto constructor. serialize writes the same indices in order and skips fields still
 * at their default unless the encoder asks for defaults. childSerializers must list element
 * serializers in that same index order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ContentSerializer implements StructSerializer {
	public static final ContentSerializer INSTANCE = new ContentSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// The descriptor is built once, with room for 13 elements. The order of the add calls sets
		// each element's index, so id is 0 and originUrl is 12, and deserialize, serialize and
		// childSerializers all rely on that order.
		NameIndex str = new NameIndex("com.talvirio.inkco.data.device.dto.Content", INSTANCE, 13);
		str.add("id", true);
		str.add("sn", true);
		str.add("createdBy", true);
		str.add("updatedBy", true);
		str.add("tenantId", true);
		str.add("imageUrl", true);
		str.add("updatedAt", true);
		str.add("createdAt", true);
		str.add("source", true);
		str.add("status", true);
		str.add("statusDetail", true);
		str.add("requestId", true);
		str.add("originUrl", true);
		descriptor = str;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor metadataReader = descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(metadataReader);
		// str holds updatedBy (index 3) and str12 holds createdBy (index 2), so the constructor
		// call below passes str12 before str.
		UserInfo str = null;
		String str2 = null;
		String str3 = null;
		String str4 = null;
		String str5 = null;
		String str6 = null;
		String str7 = null;
		String str8 = null;
		String str9 = null;
		String str10 = null;
		String str11 = null;
		int i = 0;
		UserInfo str12 = null;
		// bit mask of the fields that were read
		int i3 = 0;
		boolean flag = true;
		while (flag) {
			// -1 is the decoder's end-of-structure signal; any index outside 0..12 reaches the
			// default branch and goes to DecodeErrors.
			int index = beginStructure.decodeElementIndex(metadataReader);
			switch (index) {
				case -1:
					flag = false;
					break;
				// Each case sets bit 1 << index. For example, input holding only id and status
				// ends with a mask of 1 | 512 = 513.
				case 0:
					i3 |= 1;
					str2 = beginStructure.decodeStringElement(metadataReader, 0);
					break;
				case 1:
					i3 |= 2;
					str3 = beginStructure.decodeStringElement(metadataReader, 1);
					break;
				case 2:
					i3 |= 4;
					// The earlier value is passed back to the decoder, which kotlinx uses when an
					// element appears more than once.
					str12 = (UserInfo) beginStructure.decodeSerializableElement(metadataReader, 2, UserInfoSerializer.INSTANCE, str12);
					break;
				case 3:
					i3 |= 8;
					str = (UserInfo) beginStructure.decodeSerializableElement(metadataReader, 3, UserInfoSerializer.INSTANCE, str);
					break;
				case 4:
					i3 |= 16;
					str4 = beginStructure.decodeStringElement(metadataReader, 4);
					break;
				case 5:
					i3 |= 32;
					str5 = beginStructure.decodeStringElement(metadataReader, 5);
					break;
				case 6:
					i3 |= 64;
					str6 = beginStructure.decodeStringElement(metadataReader, 6);
					break;
				case 7:
					i3 |= 128;
					str7 = beginStructure.decodeStringElement(metadataReader, 7);
					break;
				case 8:
					i3 |= 256;
					str8 = beginStructure.decodeStringElement(metadataReader, 8);
					break;
				case 9:
					i3 |= 512;
					i = beginStructure.decodeIntElement(metadataReader, 9);
					break;
				case 10:
					i3 |= 1024;
					// statusDetail is the only nullable element, so it is read through the
					// nullable path and a null in the input is kept.
					str9 = (String) beginStructure.decodeNullableSerializableElement(metadataReader, 10, TextSerializer.INSTANCE, str9);
					break;
				case 11:
					i3 |= 2048;
					str10 = beginStructure.decodeStringElement(metadataReader, 11);
					break;
				case 12:
					i3 |= 4096;
					str11 = beginStructure.decodeStringElement(metadataReader, 12);
					break;
				default:
					DecodeErrors.throwUnknownIndex(index);
					return null;
			}
		}
		// endStructure runs after the loop ends at -1 and before the object is built.
		beginStructure.endStructure(metadataReader);
		// The mask comes first, followed by the values in index order, except that createdBy
		// (str12) comes before updatedBy (str).
		return new ContentDto(i3, str2, str3, str12, str, str4, str5, str6, str7, str8, i, str9, str10, str11);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		// Wraps the library encoder in a ValueEncoder and hands off to the overload below.
		serialize(new ValueEncoder(encoder), obj);
	}

	public final void serialize(ValueEncoder encoder, Object obj) {
		// After the cast, getClass acts as a null check: a null obj throws NullPointerException
		// before anything is written.
		ContentDto content = (ContentDto) obj;
		content.getClass();
		String str = content.originUrl;
		String str2 = content.requestId;
		String str3 = content.statusDetail;
		int i = content.status;
		String str4 = content.source;
		String str5 = content.createdAt;
		String str6 = content.updatedAt;
		String str7 = content.imageUrl;
		String str8 = content.tenantId;
		UserInfo userInfo = content.updatedBy;
		UserInfo userInfo2 = content.createdBy;
		String str9 = content.sn;
		String str10 = content.id;
		SerialDescriptor metadataReader = descriptor;
		ValueEncoder beginStructure = encoder.beginStructure(metadataReader);
		// Each element is written only when the encoder wants defaults or the value differs from
		// its default. The defaults are an empty string for text, a new UserInfo for the two user
		// fields, 0 for status and null for statusDetail. For example, status 0 is left out, while
		// status 2 is written at index 9.
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str10, "")) {
			beginStructure.encodeStringElement(metadataReader, 0, str10);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str9, "")) {
			beginStructure.encodeStringElement(metadataReader, 1, str9);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(userInfo2, new UserInfo())) {
			beginStructure.encodeSerializableElement(metadataReader, 2, UserInfoSerializer.INSTANCE, userInfo2);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(userInfo, new UserInfo())) {
			beginStructure.encodeSerializableElement(metadataReader, 3, UserInfoSerializer.INSTANCE, userInfo);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str8, "")) {
			beginStructure.encodeStringElement(metadataReader, 4, str8);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str7, "")) {
			beginStructure.encodeStringElement(metadataReader, 5, str7);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str6, "")) {
			beginStructure.encodeStringElement(metadataReader, 6, str6);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str5, "")) {
			beginStructure.encodeStringElement(metadataReader, 7, str5);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str4, "")) {
			beginStructure.encodeStringElement(metadataReader, 8, str4);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || i != 0) {
			// encodeIntElement takes the index before the value and the descriptor, unlike the
			// other element calls here.
			beginStructure.encodeIntElement(9, i, metadataReader);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || str3 != null) {
			beginStructure.encodeNullableSerializableElement(metadataReader, 10, TextSerializer.INSTANCE, str3);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str2, "")) {
			beginStructure.encodeStringElement(metadataReader, 11, str2);
		}
		if (beginStructure.shouldEncodeElementDefault(metadataReader) || !Intrinsics.areEqual(str, "")) {
			beginStructure.encodeStringElement(metadataReader, 12, str);
		}
		beginStructure.endStructure(metadataReader);
	}

	@Override
	public final ValueSerializer[] childSerializers() {
		TextSerializer stringSerializer = TextSerializer.INSTANCE;
		ValueSerializer nullableStrSerializer = BuiltinSerializers.nullable(stringSerializer);
		return new ValueSerializer[]{stringSerializer, stringSerializer, UserInfoSerializer.INSTANCE, UserInfoSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, PrimitiveIntSerializer.INSTANCE, nullableStrSerializer, stringSerializer, stringSerializer};
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return new KSerializer[0];
	}
}
