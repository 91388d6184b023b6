package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Builds the device search screen's state from the latest scan results, scanning flag, search
 * started flag, search status, BluFi connection state and the address being verified.
 */
public final class UiStateCombiner implements Function2<Object[], Continuation<Object>, Object> {
    @Override
    public final Object invoke(Object[] values, Continuation<Object> continuation) {
        return new DeviceSearchUiState((List) values[0], (Boolean) values[1], (Boolean) values[2],
                (SearchStatus) values[3], (ConnectionState2) values[4], (String) values[5]);
    }
}
