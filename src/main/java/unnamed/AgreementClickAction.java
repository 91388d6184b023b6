package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.inkco.timepouch.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens an agreement page in the browser: 0 the service agreement, 1 the privacy policy. name is
 * the link text it was made for.
 */
public final class AgreementClickAction implements Function0<Object> {
    public final Fragment fragment;
    public final String name;
    public final int kind;

    public AgreementClickAction(Fragment fragment, String name, int kind) {
        this.fragment = fragment;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int urlRes = this.kind == 0 ? R.string.url_service_agreement : R.string.url_privacy_policy;
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.fragment.getString(urlRes))));
        return Unit.INSTANCE;
    }
}
