package unnamed;

import retrofit2.Call;

/**
 * A call as a call adapter returns it, awaited by a suspending service method.
 */
public interface AdaptedCall extends Call {
}
