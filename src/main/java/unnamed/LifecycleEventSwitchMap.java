/*
 * Builds a table indexed by lifecycle event ordinal that gives the case number a switch statement
 * uses, from 1 to 7. Events with no entry stay 0.
 */
package unnamed;

// Maps lifecycle events to switch case numbers.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The table is sized from values(), so every ordinal present at runtime has a slot.
        int[] caseNumbers = new int[LifecycleEvent.values().length];
        // Each entry sits in its own try block, so an event missing at runtime leaves its slot at
        // 0 while the others are still filled.
        try {
            caseNumbers[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LifecycleEvent.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LifecycleEvent.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = caseNumbers;
    }
}
