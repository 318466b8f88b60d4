/*
 * Coroutine body that refreshes the view model's source-language LiveData. It copies the stored
 * source language when one exists, then rebuilds the offline source language from shared
 * preferences, checked against the country library table.
 */
package app.history;

import androidx.lifecycle.MutableLiveData;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CountryLibModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadOfflineSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LanguageViewModel viewModel;


    public LoadOfflineSourceCoroutine(LanguageViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets a fresh instance bound to the same view model and the given continuation.
        return new LoadOfflineSourceCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadOfflineSourceCoroutine loadOfflineSourceCoroutine = (LoadOfflineSourceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and Unit is returned.
        loadOfflineSourceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LanguageViewModel userInfoViewModel = this.viewModel;
        userInfoViewModel.getClass();
        // The stored source language is read twice; sourceLanguageSelected is updated only when
        // the first read is non-null, so a null value never replaces the current one.
        if (LanguageViewModel.getSourceLanguage() != null) {
            userInfoViewModel.sourceLanguageSelected.k(LanguageViewModel.getSourceLanguage());
        }
        MutableLiveData offlineSource = userInfoViewModel.offlineSourceLanguage;
        SharedPreference.Companion userSession = SharedPreference.Companion;
        // When no code is stored, the lookup falls back to "SA".
        String string = userSession.getString("OFFLINE_SOURCE_CODE", "SA");
        // A CLanguageModel is built only when the code is a key in countryLibDataList; otherwise
        // null is posted. The name and code are read again without a default, while the looked-up
        // code, which may be the "SA" default, is passed as the third argument.
        offlineSource.k((CountryLibModel) Utils.Companion.countryLibDataList().get(string) != null ? new CLanguageModel(userSession.getString("OFFLINE_SOURCE_NAME"), userSession.getString("OFFLINE_SOURCE_CODE"), string, "Unknown", true, userSession.getInteger("OFFLINE_SOURCE_FLAG"), 0, 64, null) : null);
        return Unit.INSTANCE;
    }
}
