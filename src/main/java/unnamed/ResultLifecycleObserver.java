/*
 * Reacts to lifecycle events for one keyed callback in registry. On ON_START it stores a w4
 * wrapping the callback and contract in registry.e, then hands the callback any value waiting
 * under the key in f, and then any n4 waiting in the Bundle g after mapping it through contract.D.
 * ON_STOP removes the key from e, ON_DESTROY calls registry.e(key), and other events do nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultLifecycleObserver implements ha1 {

    public final cy registry;
    public final String key;
    public final o4 callback;
    public final x51 contract;

    public ResultLifecycleObserver(cy registry, String key, o4 callback, x51 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void s(ja1 owner, ca1 event) {
        cy registry = this.registry;
        Map map = registry.e;
        ca1 startEvent = ca1.ON_START;
        String key = this.key;
        if (startEvent != event) {
            if (ca1.ON_STOP == event) {
                map.remove(key);
                return;
            } else if (ca1.ON_DESTROY == event) {
                registry.e(key);
                return;
            } else {
                return;
            }
        }
        LinkedHashMap linkedHashMap = registry.f;
        Bundle bundle = registry.g;
        // put replaces any earlier entry for this key, so each key holds at most one registration.
        map.put(key, new w4(this.callback, this.contract));
        if (linkedHashMap.containsKey(key)) {
            Object obj = linkedHashMap.get(key);
            // Removed before the callback runs, so a pending value is delivered only once.
            linkedHashMap.remove(key);
            this.callback.a(obj);
        }
        n4 result = (n4) eu2.r(bundle, key);
        if (result != null) {
            // The Bundle entry is removed before delivery, so a later ON_START does not deliver it
            // again.
            bundle.remove(key);
            this.callback.a(this.contract.D(result.d, result.c));
        }
    }
}
