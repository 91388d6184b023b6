package unnamed;

/**
 * The injection component of the change-password sheet. The sheet needs nothing injected; the
 * fragment component only has to be of this type.
 */
public interface ChangePasswordComponent {
}
