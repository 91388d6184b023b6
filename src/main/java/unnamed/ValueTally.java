package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Counts how often each value was seen (ZXing's BarcodeValue). */
public final class ValueTally {
    private final Map<Integer, Integer> counts = new TreeMap<>();

    /** Counts one more sighting of value. */
    public void setValue(int value) {
        counts.merge(value, 1, Integer::sum);
    }

    /** The values seen most often (empty when none was seen). */
    public int[] getValue() {
        int max = -1;
        List<Integer> result = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                result.clear();
                result.add(entry.getKey());
            } else if (entry.getValue() == max) {
                result.add(entry.getKey());
            }
        }
        int[] values = new int[result.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = result.get(i);
        }
        return values;
    }
}
