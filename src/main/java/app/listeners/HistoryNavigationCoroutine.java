/*
 * Coroutine body that opens the history details screen for one saved translation entry. It raises
 * a global flag and serialises the entry to JSON with Gson. It then asks the fragment's navigation
 * controller to open the details destination with that JSON as an argument. create builds a fresh
 * instance for each launch with the same entry and fragment. invoke runs the body at once, and the
 * body finishes without ever suspending.
 */
package app.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Global;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class HistoryNavigationCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final TextTranslationHistory history;

    public final HalfScreenDialogFragment fragment;

    public HistoryNavigationCoroutine(TextTranslationHistory textTranslationHistory, HalfScreenDialogFragment halfScreenDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.history = textTranslationHistory;
        this.fragment = halfScreenDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        // The launching builder calls this to get an instance bound to its own continuation. The
        // constructor's continuation may therefore be null.
        return new HistoryNavigationCoroutine(this.history, this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((HistoryNavigationCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows that exception before any
        // state changes.
        ResultKt.throwOnFailure(obj);
        // The flag is set before the controller is checked, so it stays set even when no
        // navigation happens.
        Global.Companion.setFomNotificationTranslation(true);
        Bundle bundle = new Bundle();
        // The entry travels as a JSON string under the "textObject" key. Reading it back needs the
        // same field layout that Gson produces here.
        bundle.putString("textObject", new Gson().toJson(this.history));
        NavController navController = this.fragment.getNavController();
        // With no controller available, the coroutine still completes normally and nothing is
        // shown.
        if (navController != null) {
            navController.navigate(R.id.historyDetailsFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
