/*
 * View model for ad state; its constructor builds one flow starting at null and one starting at
 * 0L.
 */
package ads;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

public final class AdStateViewModel extends ViewModel {

    public AdStateViewModel() {
        StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(0L);
    }
}
