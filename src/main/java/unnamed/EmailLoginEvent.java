package unnamed;

/** One-off events of the email login sheet: CLOSE closes the sheet after a successful login. */
public enum EmailLoginEvent {
    CLOSE
}
