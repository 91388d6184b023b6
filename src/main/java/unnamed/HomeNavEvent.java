package unnamed;

/**
 * A one-off effect of the home page that opens another screen (SuggestionViewModel.effects).
 */
public interface HomeNavEvent {
}
