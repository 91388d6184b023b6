package unnamed;

/** A selection a sheet was opened with (kept by the photo device sheet, which reads nothing of it). */
public final class SelectionState {
}
