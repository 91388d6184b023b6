package unnamed;

/**
 * Fragment component of the photo device select sheet (it injects nothing).
 */
public interface PhotoDeviceSelectDialogFragmentInjector {
}
