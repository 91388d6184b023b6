package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register, chosen by kind: 0 get content (a MIME
 * type in, a Uri out), 1 pick visual media, 2 request several permissions, 3 request one
 * permission, 4 start an activity for its result, 5 take a picture into a Uri.
 */
public final class ResultContractFactory extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContract<Object, Object> contract;

    @SuppressWarnings("unchecked")
    public ResultContractFactory(int kind) {
        this.kind = kind;
        ActivityResultContract chosen;
        switch (kind) {
            case 0:
                chosen = new ActivityResultContracts.GetContent();
                break;
            case 1:
                chosen = new ActivityResultContracts.PickVisualMedia();
                break;
            case 2:
                chosen = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 3:
                chosen = new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                chosen = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                chosen = new ActivityResultContracts.TakePicture();
                break;
        }
        this.contract = chosen;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
