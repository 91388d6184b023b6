/*
 * Click listener shared by several AvatarSelectDialog buttons. The action code picks the behavior,
 * and every branch first calls X on the owner.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final int action;
    public final AvatarSelectDialog owner;

    public ClickDispatcher(AvatarSelectDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 only calls X, and code 1 then runs the owner's listener if one is set. Any other
        // code passes the URL at the owner's selectedIndex to its adapter, if one is set.
        switch (this.action) {
            case 0:
                this.owner.X();
                break;
            case 1:
                this.owner.X();
                MenuActionRef action = owner.listener;
                if (action != null) {
                    action.invoke();
                }
                break;
            default:
                this.owner.X();
                AvatarSelectionListener adapter = this.owner.adapter;
                if (adapter != null) {
                    adapter.onAvatarSelected(AvatarSelectDialog.avatarUrls[this.owner.selectedIndex]);
                }
                break;
        }
    }
}
