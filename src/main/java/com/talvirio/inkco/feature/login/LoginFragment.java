package com.talvirio.inkco.feature.login;

import unnamed.FragmentLoginBinding;
import unnamed.IndexedClickListener;
import unnamed.LoginFragmentBase;

/**
 * Only the login button gets an action here; its handler is IndexedClickListener.
 */
public final class LoginFragment extends LoginFragmentBase {
    @Override
    public final void bindActions() {
        ((FragmentLoginBinding) getBinding()).loginButton.setOnClickListener(new IndexedClickListener(8, this));
    }
}
