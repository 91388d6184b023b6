package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's token (Authorization: Bearer ...) and the tenant (Tenant-Id) to each
 * request of the api host. A request that already carries Authorization keeps it.
 */
public final class ConfigInterceptor implements Interceptor {
    public final PreferenceStore preferenceStore;
    public final ConfigRepository configRepository;

    public ConfigInterceptor(PreferenceStore preferenceStore, ConfigRepository configRepository) {
        this.preferenceStore = preferenceStore;
        this.configRepository = configRepository;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = this.preferenceStore.currentToken();
        if (token != null && request.header("Authorization") == null) {
            builder.header("Authorization", "Bearer " + token);
        }
        builder.header("Tenant-Id", this.configRepository.tenantId());
        return chain.proceed(builder.build());
    }
}
