package responses;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the share workers; it only logs. 21: UploadDataWorker's addTemplate,
 * 22: UploadShareClickWorker's shareClick (the share-click case of app.sdk.SdkAdapter).
 */
public final class ResponseCallback implements Callback {
    public final int type;

    public ResponseCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Log.e("DynamicLinkPlayGround", "onFailure: response error is : " + t.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String what = this.type == 22 ? "shareClick" : "addShareDataToServer";
        if (response.isSuccessful()) {
            Log.i("DynamicLinkPlayGround", what + " response success is : " + response.body());
        } else {
            Log.i("DynamicLinkPlayGround", what + " response un success : ");
        }
    }
}
