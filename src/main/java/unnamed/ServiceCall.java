package unnamed;

import retrofit2.Call;

/**
 * The HTTP call of one service method invocation.
 */
public interface ServiceCall extends Call {
}
