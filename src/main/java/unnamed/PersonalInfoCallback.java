package unnamed;

import com.talvirio.inkco.feature.mine.personal.PersonalInfoFragment;

import kotlin.Unit;

/**
 * Callbacks of the personal info page: 0 runs once logging out is confirmed, 3 once the password
 * was changed (the session is then ended too, so the user signs in with the new password).
 */
public final class PersonalInfoCallback implements InjectedDependency {
    public final PersonalInfoFragment fragment;
    public final int kind;

    public PersonalInfoCallback(PersonalInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getViewModel().logout();
        return Unit.INSTANCE;
    }
}
