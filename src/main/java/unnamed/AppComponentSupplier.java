package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/**
 * Builds the application's singleton component (the DependencyContainer2) from the application
 * context; the application's ComponentManager asks for it once.
 */
public final class AppComponentSupplier implements Function0 {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public final Object invoke() {
        return new DependencyContainer2(new AssetCertificateLoader(this.application), new ConfirmDialogs(), new ConfirmDialogs());
    }
}
