/*
 * Applies one combined inbox snapshot to a BrireLiaFragment. The snapshot is a Triple of the chat
 * list, the unread-count map and the last-message map. create stores it in state, and invoke runs
 * the body at once without suspending. An empty list either starts the fragment's load job and
 * shows the loading views, or, once the view model reports isLoaded, shows the empty view. A
 * non-empty list cancels any running job, passes all three collections to the adapter and hides
 * every status view.
 */
package app.brirelia;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.brireLia.BrireLiaFragment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class BrireLiaUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the Triple passed to create; it is read once in invokeSuspend.
     */
    public Object state;
    public final BrireLiaFragment fragment;

    public BrireLiaUpdateLambda(BrireLiaFragment brireLiaFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = brireLiaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BrireLiaUpdateLambda brireLiaUpdateLambda = new BrireLiaUpdateLambda(this.fragment, continuation);
        brireLiaUpdateLambda.state = obj;
        return brireLiaUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast needs a Triple; any other argument type throws ClassCastException.
        BrireLiaUpdateLambda brireLiaUpdateLambda = (BrireLiaUpdateLambda) create((Triple) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        brireLiaUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Triple triple = (Triple) this.state;
        List list = (List) triple.getFirst();
        Map map = (Map) triple.getSecond();
        Map map2 = (Map) triple.getThird();
        boolean zIsEmpty = list.isEmpty();
        BrireLiaFragment brireLiaFragment = this.fragment;
        if (zIsEmpty) {
            // isLoaded being false means data has not arrived yet, so an empty list is treated as
            // still loading rather than as an empty inbox.
            if (!((Boolean) brireLiaFragment.getViewModel().isLoaded.getValue()).booleanValue()) {
                brireLiaFragment.startJob();
                brireLiaFragment.getBinding().loadingIndicator.setVisibility(0);
                brireLiaFragment.getBinding().loadingText.setVisibility(0);
                brireLiaFragment.getBinding().emptyView.setVisibility(8);
            } else {
                brireLiaFragment.getBinding().loadingIndicator.setVisibility(8);
                brireLiaFragment.getBinding().loadingText.setVisibility(8);
                brireLiaFragment.getBinding().emptyView.setVisibility(0);
            }
        } else {
            Job job = brireLiaFragment.job;
            // Once real data exists the load job is stopped with a null cause; job is null if
            // startJob never ran.
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            BrireLiaAdapter brireLiaAdapter = brireLiaFragment.brireLiaAdapter;
            // brireLiaAdapter must be set before the first non-empty snapshot arrives, otherwise
            // this throws UninitializedPropertyAccessException.
            if (brireLiaAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brireLiaAdapter");
                throw null;
            }
            // The fields are replaced by reference, and notifyDataSetChanged rebinds every row
            // because no diff is computed.
            brireLiaAdapter.chats = list;
            brireLiaAdapter.unreadCounts = map;
            brireLiaAdapter.lastMessages = map2;
            brireLiaAdapter.notifyDataSetChanged();
            brireLiaFragment.getBinding().loadingIndicator.setVisibility(8);
            brireLiaFragment.getBinding().loadingText.setVisibility(8);
            brireLiaFragment.getBinding().emptyView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
