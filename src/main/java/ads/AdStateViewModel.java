package ads;

import androidx.lifecycle.ViewModel;

import flow.FlowFactory;

public final class AdStateViewModel extends ViewModel {

    public AdStateViewModel() {
        FlowFactory.mutableStateFlow(null);
        FlowFactory.mutableStateFlow(0L);
    }
}
