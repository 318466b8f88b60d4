package ui.callback;

import resultdata.ResultData;

/**
 * Callback interface for receiving a result.
 */
public interface ResultCallback {
    void onResult(ResultData result);
}
