package unnamed;

/** A behaviour that hides its view on scroll. */
public interface HideOnScrollHost {
}
