package com.tencent.mm.opensdk.utils;

import android.os.Bundle;

import unnamed.Format;

/**
 * Bundle reads that never throw. A null bundle and a failed read both give the same fallback, -1
 * or null, so callers cannot tell them apart.
 */
public final class IntentUtil {
    public static int getIntExtra(Bundle bundle, String str) {
        if (bundle == null) {
            return -1;
        }
        try {
            return bundle.getInt(str, -1);
        } catch (Exception e) {
            Format.logError(e, new StringBuilder("getIntExtra exception:"), "MicroMsg.IntentUtil");
            return -1;
        }
    }

    public static String getStringExtra(Bundle bundle, String str) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getString(str);
        } catch (Exception e) {
            Format.logError(e, new StringBuilder("getStringExtra exception:"), "MicroMsg.IntentUtil");
            return null;
        }
    }
}
