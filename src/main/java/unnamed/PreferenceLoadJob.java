/*
 * Coroutine body with two behaviors chosen by kind. Kind 0 reads and decrypts the password stored
 * for key and publishes it as the view model's UI state; any other kind removes the password
 * stored for key through the cipher. It never suspends, so invokeSuspend runs to completion in one
 * call. invoke builds a fresh copy with create and runs that copy with Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import android.text.TextUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PreferenceLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public final WifiPasswordViewModel repository;

    public final String key;

    public PreferenceLoadJob(WifiPasswordViewModel repository, String key, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                // Both branches do the same thing; the copy keeps this kind, so its behavior
                // follows the copy's kind.
                PreferenceLoadJob loadJob = (PreferenceLoadJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                loadJob.invokeSuspend(unit);
                return unit;
            default:
                PreferenceLoadJob removeJob = (PreferenceLoadJob) create(coroutineScope, continuation);
                Unit removeUnit = Unit.INSTANCE;
                removeJob.invokeSuspend(removeUnit);
                return removeUnit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PreferenceLoadJob(this.repository, this.key, continuation, 0);
            default:
                return new PreferenceLoadJob(this.repository, this.key, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any storage is
                // touched.
                ResultKt.throwOnFailure(result);
                WifiPasswordViewModel preferenceRepository = this.repository;
                String key = this.key;
                WifiPasswordCipher cipher = preferenceRepository.cipher;
                String password;
                String stored;
                // A null or empty key skips the lookup entirely. Otherwise the value is read under
                // the hashed key, and a missing entry also gives a null password.
                if (!TextUtils.isEmpty(key) && (stored = ((SharedPreferences) cipher.passwordStore.getValue()).getString(WifiPasswordCipher.hashKey(key), null)) != null) {
                    Object decrypted;
                    try {
                        decrypted = WifiPasswordCipher.decrypt(stored);
                    } catch (Throwable e) {
                        decrypted = new Failure(e);
                    }
                    // A value that can no longer be decrypted is dropped from storage
                    if (decrypted instanceof Failure) {
                        cipher.removePassword(key);
                        decrypted = null;
                    }
                    password = (String) decrypted;
                } else {
                    password = null;
                }
                MutableStateFlow uiState = preferenceRepository.uiState;
                // The last flag is true only for a non-empty password. A missing value, an
                // undecryptable value and a stored empty string all give an empty text with the
                // flag false.
                WifiPasswordViewState viewState = new WifiPasswordViewState(key, true, password == null ? "" : password, !(password == null || TextUtils.isEmpty(password)));
                uiState.getClass();
                uiState.setValue(viewState);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                this.repository.cipher.removePassword(this.key);
                return Unit.INSTANCE;
        }
    }
}
