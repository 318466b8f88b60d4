/*
 * Keeps a back-press flag in LiveData; setBackPressed stores the value and logs it.
 */
package onboarding;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

public final class BackPressViewModel extends ViewModel {
    public final MutableLiveData backPressLiveData;

    public BackPressViewModel() {
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.backPressLiveData = new MutableLiveData();
    }

    public final void setBackPressed(boolean z) {
        MutableLiveData m = this.backPressLiveData;
        // setValue is synchronous and must run on the main thread, so the getValue call just after
        // it returns the new value.
        m.setValue(Boolean.valueOf(z));
        Log.d("backPress", "backPress value => " + m.getValue());
    }
}
