package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.serialization.StringFormat;
import okhttp3.MediaType;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/** Static helpers: the Retrofit registries of the back end, permission checks, view-model extras. */
public class BaseCollections {

    protected BaseCollections() {
    }

    /** A Retrofit registry on baseUrl that sends its calls through client and reads JSON with format. */
    public static ServiceRegistry createApi(String baseUrl, StringFormat format, HttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(client)
            .addConverterFactory(KotlinSerializationConverterFactory.create(format, MediaType.get("application/json")))
            .build();
        return new ServiceRegistry(retrofit);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE;
    }
}
