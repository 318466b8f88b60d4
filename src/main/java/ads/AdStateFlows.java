/*
 * Holds one ad state value, initially null, as a mutable flow plus a read-only StateFlow view of
 * it for collectors.
 */
package ads;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public abstract class AdStateFlows {

    public static final MutableStateFlow adState = StateFlowKt.MutableStateFlow(null);

    public static final StateFlow adStateFlow = FlowKt.asStateFlow(AdStateFlows.adState);
}
