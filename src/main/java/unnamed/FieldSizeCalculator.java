/*
 * Sizes one key/value entry in bytes. computeFieldSize takes the key type from the holder's first
 * slot and the value type from its second, picks a size rule by each type's ordinal, and adds each
 * field's tag. The constructor builds such a holder from two types, an EntryDefault and 15.
 */
package unnamed;

public final class FieldSizeCalculator {
  public final FieldHolder sizer;

  public FieldSizeCalculator(FieldType k, FieldType v, EntryDefault v0) {
    sizer = new FieldHolder(k, v, v0, 15);
  }

  // Encoded size of a map entry: key as field 1, value as field 2, each with its tag.
  public static int computeFieldSize(FieldHolder sizer, Object k, Object v) {
    FieldType mk = (FieldType)sizer.first;
    int defaultSize = CodecConstants.DEFAULT_SIZE;
    // Starts at 1 because the value switch's Boolean case sets nothing and keeps this default; the
    // key switch sets vsize itself.
    int valueSize = 1;
    int ksize = SizeUtil.tagSize(1);
    FieldType group = FieldType.GROUP;
    // A GROUP-typed field counts its tag twice, so a tag size of 1 becomes 2.
    if (mk == group) {
      ksize *= 2;
    }

    int vsize;
    int length;
    switch (mk.ordinal()) {
      // Fixed-width cases only check the object: the cast throws on a wrong type and getClass()
      // throws NullPointerException on null, then the width 8 or 4 is used.
      case 0:
        ((Double)k).getClass();
        vsize = 8;
        break;
      case 1:
        ((Float)k).getClass();
        vsize = 4;
        break;
      case 2:
        vsize = SizeUtil.varint64Size((Long)k);
        break;
      case 3:
        vsize = SizeUtil.varint64Size((Long)k);
        break;
      case 4:
        vsize = SizeUtil.varint64Size(((Integer)k).intValue());
        break;
      case 5:
        ((Long)k).getClass();
        vsize = 8;
        break;
      case 6:
        ((Integer)k).getClass();
        vsize = 4;
        break;
      case 7:
        ((Boolean)k).getClass();
        vsize = 1;
        break;
      case 8:
        // Accepts a ByteSequence, sized as its length plus a varint32 length prefix, or else a
        // String sized by stringSize.
        if (k instanceof ByteSequence) {
          length = ((ByteSequence)k).size();
          vsize = length + SizeUtil.varint32Size(length);
          break;
        }
        vsize = SizeUtil.stringSize((String)k);
        break;
      case 9:
        // Ordinal 9 adds the message size with no prefix; ordinal 10 below adds a varint32 prefix
        // of that size.
        vsize = ((GeneratedMessage)(AbstractMessage)k).computeSize(null);
        break;
      case 10:
        length = ((GeneratedMessage)(AbstractMessage)k).computeSize(null);
        vsize = length + SizeUtil.varint32Size(length);
        break;
      case 11:
        if (k instanceof ByteSequence) {
          length = ((ByteSequence)k).size();
          vsize = length + SizeUtil.varint32Size(length);
          break;
        }
        length = ((byte[])k).length;
        vsize = length + SizeUtil.varint32Size(length);
        break;
      case 12:
        vsize = SizeUtil.varint32Size((Integer)k);
        break;
      case 13:
        vsize = SizeUtil.varint64Size(((Integer)k).intValue());
        break;
      case 14:
        ((Integer)k).getClass();
        vsize = 4;
        break;
      case 15:
        ((Long)k).getClass();
        vsize = 8;
        break;
      case 16: {
        int lv6 = (Integer)k;
        // Zigzag mapping: 1 gives 2 and -1 gives (-1 ^ -2) = 1, so small negative numbers stay
        // short varints.
        vsize = SizeUtil.varint32Size(lv6 >> 31 ^ lv6 << 1);
        break;
      }
      case 17: {
        long lv7 = (Long)k;
        vsize = SizeUtil.varint64Size(lv7 >> 63 ^ lv7 << 1);
        break;
      }
      default:
        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
    }

    // ksize now holds the whole key field: its tag plus its payload.
    ksize = vsize + ksize;
    FieldType mv0 = (FieldType)sizer.second;
    int vtag = SizeUtil.tagSize(2);
    if (mv0 == group) {
      vtag *= 2;
    }

    switch (mv0.ordinal()) {
      case 0:
        ((Double)v).getClass();
        valueSize = 8;
        break;
      case 1:
        ((Float)v).getClass();
        valueSize = 4;
        break;
      case 2:
        valueSize = SizeUtil.varint64Size((Long)v);
        break;
      case 3:
        valueSize = SizeUtil.varint64Size((Long)v);
        break;
      case 4:
        valueSize = SizeUtil.varint64Size(((Integer)v).intValue());
        break;
      case 5:
        ((Long)v).getClass();
        valueSize = 8;
        break;
      case 6:
        ((Integer)v).getClass();
        valueSize = 4;
        break;
      case 7:
        ((Boolean)v).getClass();
        // Leaves valueSize at its initial 1.
        break;
      case 8:
        if (v instanceof ByteSequence) {
          length = ((ByteSequence)v).size();
          valueSize = SizeUtil.varint32Size(length) + length;
          break;
        }
        valueSize = SizeUtil.stringSize((String)v);
        break;
      case 9:
        valueSize = ((GeneratedMessage)(AbstractMessage)v).computeSize(null);
        break;
      case 10:
        length = ((GeneratedMessage)(AbstractMessage)v).computeSize(null);
        valueSize = SizeUtil.varint32Size(length) + length;
        break;
      case 11:
        if (v instanceof ByteSequence) {
          length = ((ByteSequence)v).size();
          valueSize = SizeUtil.varint32Size(length) + length;
          break;
        }
        length = ((byte[])v).length;
        valueSize = SizeUtil.varint32Size(length) + length;
        break;
      case 12:
        valueSize = SizeUtil.varint32Size((Integer)v);
        break;
      case 13:
        valueSize = SizeUtil.varint64Size(((Integer)v).intValue());
        break;
      case 14:
        ((Integer)v).getClass();
        valueSize = 4;
        break;
      case 15:
        ((Long)v).getClass();
        valueSize = 8;
        break;
      case 16: {
        int lv14 = (Integer)v;
        valueSize = SizeUtil.varint32Size(lv14 >> 31 ^ lv14 << 1);
        break;
      }
      case 17: {
        long lv15 = (Long)v;
        valueSize = SizeUtil.varint64Size(lv15 >> 63 ^ lv15 << 1);
        break;
      }
      default:
        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
    }

    // Example: a Boolean key and a 4-byte Integer value with one-byte tags give (1+1)+(1+4) = 7.
    return valueSize + vtag + ksize;
  }
}
