package unnamed;

/** The source whose completion a SheetLayoutTask of a mode other than 0 and 1 reports. */
public interface LmSource {
}
