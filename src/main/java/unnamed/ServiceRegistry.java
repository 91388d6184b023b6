package unnamed;

import retrofit2.Retrofit;

/** One Retrofit instance (base URL, client, JSON converter) that hands out API implementations. */
public final class ServiceRegistry {
    public final Retrofit retrofit;

    public ServiceRegistry(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T tryGetService(Class<T> service) {
        return this.retrofit.create(service);
    }
}
