/*
 * Continuation that holds the suspended state of showNotificationPopup and re-enters it on resume.
 */
package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
  public int label;
    
    public Object result;
  public NotificationPopupCollector collector;
  public final NotificationPopupCollector target;
  
  public SuspendResumeContinuation(NotificationPopupCollector target, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.target = target;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    // The result is stored and the label's top bit is set before the call is re-entered with
    // false.
    this.result = result;
    this.label |= 0x80000000;
      return this.target.showNotificationPopup(false, this);
  }
}
