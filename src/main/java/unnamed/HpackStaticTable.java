package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;

/**
 * The HPACK static header table (RFC 7541 appendix A), taken from OkHttp's, and the first index of
 * each name in it.
 */
public final class HpackStaticTable {
    public static final HpackEntry[] STATIC_TABLE;
    public static final Map NAME_TO_INDEX;

    static {
        Header[] headers = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
        STATIC_TABLE = new HpackEntry[headers.length];
        LinkedHashMap index = new LinkedHashMap(headers.length);
        for (int i = 0; i < headers.length; i++) {
            STATIC_TABLE[i] = new HpackEntry(headers[i].name.utf8(), headers[i].value.utf8());
            if (!index.containsKey(STATIC_TABLE[i].name)) {
                index.put(STATIC_TABLE[i].name, i);
            }
        }
        NAME_TO_INDEX = Collections.unmodifiableMap(index);
    }

    private HpackStaticTable() {
    }
}
