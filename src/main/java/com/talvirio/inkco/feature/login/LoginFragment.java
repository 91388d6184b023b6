/*
 * Once setup is ready, gives the login layout's code button an IndexedClickListener that holds
 * index 8 and this fragment.
 */
package com.talvirio.inkco.feature.login;

import unnamed.FragmentLoginBinding;
import unnamed.IndexedClickListener;

public final class LoginFragment extends unnamed.LoginFragment {
    @Override
    public final void onSetupReady() {
        ((FragmentLoginBinding) getBinding()).buttonCode.setOnClickListener(new IndexedClickListener(8, this));
    }
}
