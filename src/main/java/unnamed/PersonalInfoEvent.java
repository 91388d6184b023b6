package unnamed;

/**
 * A one-off event of the personal info page, sent by ImageEditViewModel and handled by the page
 * (PersonalInfoActionContinuation).
 */
public abstract class PersonalInfoEvent {
}
