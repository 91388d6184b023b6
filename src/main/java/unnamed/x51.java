package unnamed;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/** An activity result contract (AndroidX ActivityResultContract); D parses a result. */
public abstract class x51<I, O> extends ActivityResultContract<I, O> {

    /** The result the contract makes of resultCode and data. */
    public final O D(int resultCode, Intent data) {
        return parseResult(resultCode, data);
    }
}
