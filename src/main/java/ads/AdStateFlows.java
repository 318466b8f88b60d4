package ads;

import flow.FlowFactory;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

public abstract class AdStateFlows {

    public static final MutableStateFlow adState = FlowFactory.mutableStateFlow(null);

    public static final ReadOnlyStateFlow adStateFlow = new ReadOnlyStateFlow(AdStateFlows.adState);
}
