package onboarding;

import android.util.Log;

import androidx.lifecycle.M;
import androidx.lifecycle.m0_2;

import bc.K_2;

public final class BackPressViewModel extends m0_2 {
    public final M backPressLiveData;

    public BackPressViewModel() {
        K_2.b(Boolean.FALSE);
        this.backPressLiveData = new M();
    }

    public final void setBackPressed(boolean z) {
        M m = this.backPressLiveData;
        m.j(Boolean.valueOf(z));
        Log.d("backPress", "backPress value => " + m.d());
    }
}
