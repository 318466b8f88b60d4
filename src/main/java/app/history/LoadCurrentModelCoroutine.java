/*
 * Coroutine body that copies the stored target language and the offline target language into the
 * view model's LiveData fields. It runs once and does not suspend.
 */
package app.history;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadCurrentModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LanguageViewModel viewModel;

    public LoadCurrentModelCoroutine(LanguageViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets a fresh instance bound to the same view model and the given continuation.
        return new LoadCurrentModelCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body starts at once with Unit as its input.
        return ((LoadCurrentModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LanguageViewModel userInfoViewModel = this.viewModel;
        try {
            // The target is posted first; if it is null, checkNotNull throws NullPointerException,
            // the catch below takes over, and offlineTargetLanguage is left unchanged.
            MutableLiveData modelCurrent = userInfoViewModel.targetLanguageSelected;
            CLanguageModel currentModel = LanguageViewModel.getTargetLanguage();
            Intrinsics.checkNotNull(currentModel);
            modelCurrent.k(currentModel);
            userInfoViewModel.offlineTargetLanguage.k(LanguageViewModel.getOfflineTargetLanguage());

            return Unit.INSTANCE;
        } catch (NullPointerException e2) {
            // On that failure the result is the Integer returned by Log.i, not Unit.
            return new Integer(Log.i("TAG", ""));
        }
    }
}
