/*
 * Coroutine that routes a language change by selection type. SOURCE launches SetSourceLanguageJob,
 * TARGET launches SetTargetLanguageJob, and any other type throws IllegalArgumentException before
 * anything is launched. After the switch it also launches ResetLanguagesJob in the same scope.
 * create stores the incoming scope for these launches. Neither child is awaited, so the reset may
 * run before the language update finishes.
 */
package app.history;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.LanguageSelectionType;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

public final class UpdateLanguageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and used as the parent scope for both child launches.
     */
    public Object scope;
    public final LanguageSelectionType type;

    public final CLanguageModel language;

    public final LanguageViewModel viewModel;

    public UpdateLanguageJob(Continuation continuation, CLanguageModel cLanguageModel, LanguageSelectionType languageSelectionType, LanguageViewModel languageViewModel) {
        super(2, continuation);
        this.type = languageSelectionType;
        this.language = cLanguageModel;
        this.viewModel = languageViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        UpdateLanguageJob updateLanguageJob = new UpdateLanguageJob(continuation, language, type, viewModel);
        updateLanguageJob.scope = obj;
        return updateLanguageJob;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateLanguageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Log.d("CurrentLang", "updateLanguage: " + this.type + this.language);
        LanguageSelectionType languageSelectionType = this.type;
        if (languageSelectionType == LanguageSelectionType.SOURCE) {
            BuildersKt.launch$default(coroutineScope, null, null, new SetSourceLanguageJob(this.viewModel, this.language, null), 3, null);
        } else if (languageSelectionType == LanguageSelectionType.TARGET) {
            BuildersKt.launch$default(coroutineScope, null, null, new SetTargetLanguageJob(this.viewModel, this.language, null), 3, null);
        } else {
            // A null type also ends here, because both identity checks fail; in that case
            // ResetLanguagesJob is not launched either.
            throw new IllegalArgumentException("Unknown recent Data type");
        }

        // Launched right after the update job without waiting, so completion order depends on the
        // dispatcher.
        BuildersKt.launch$default(
                coroutineScope, null, null, new ResetLanguagesJob(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
