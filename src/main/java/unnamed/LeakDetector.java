package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Methods left out of leak reports: "Class#method" entries of classes whose calls only pass a
 * resource on.
 */
public final class LeakDetector {
    public static final Set excludedMethods = Collections.synchronizedSet(new HashSet());

    public static void addExclusions(Class type, String[] methodNames) {
        for (String methodName : methodNames) {
            excludedMethods.add(type.getName() + '#' + methodName);
        }
    }

    private LeakDetector() {
    }
}
