/*
 * Coroutine body that stores the onboarding choice as the source and target languages in the
 * fragment's app view model. The source comes from the OfflineModel held in a shared reference, or
 * is a fixed Spanish entry when that reference is empty. The target is built from the name,
 * language code and key passed to the constructor. Each region id is looked up in
 * Utils.countryLibDataList by the language's key, with 0 when the key is absent.
 */
package app.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import model.LanguageSelectionType;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CountryLibModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.OfflineModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

public final class OnBoardingLanguageSelect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String ckey;
    public final OnBoardingMyLanguageFragment fragment;
    /**
     * Shared mutable holder that is read when the body runs. A non-null element must be an
     * OfflineModel.
     */
    public final ObjectRef model;
    public final String lnguajeCode;
    public final String name;

    public OnBoardingLanguageSelect(ObjectRef selectedModel, OnBoardingMyLanguageFragment onBoardingMyLanguageFragment, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.model = selectedModel;
        this.fragment = onBoardingMyLanguageFragment;
        this.name = str;
        this.lnguajeCode = str2;
        this.ckey = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.lnguajeCode;
        String str2 = this.ckey;
        return new OnBoardingLanguageSelect(this.model, this.fragment, this.name, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnBoardingLanguageSelect onBoardingLanguageSelect = (OnBoardingLanguageSelect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onBoardingLanguageSelect.invokeSuspend(unit);
        // The value from invokeSuspend is dropped, and Unit is returned instead.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletonsA = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ObjectRef selectedRef = this.model;
        // Null and non-null are the only cases: null selects the fixed Spanish source, and
        // anything else is cast to OfflineModel.
        Object obj2 = selectedRef.element;
        OnBoardingMyLanguageFragment onBoardingMyLanguageFragment = this.fragment;
        if (obj2 != null) {
            OfflineModel offlineModel = (OfflineModel) obj2;
            String str = offlineModel.modelName;
            String str2 = offlineModel.languageCode;
            String str3 = offlineModel.filePath;
            // The map is keyed by filePath, so an entry whose filePath is "FR" gets the regionId
            // stored under "FR", or 0 if the map has no such key.
            CountryLibModel countryLibModel = (CountryLibModel) Utils.Companion.countryLibDataList().get(((OfflineModel) selectedRef.element).filePath);
            onBoardingMyLanguageFragment.getAppViewModel().updateSelectedLanguage(LanguageSelectionType.SOURCE, new CLanguageModel(str, str2, str3, "unknow", false, countryLibModel != null ? countryLibModel.regionId : 0, 0, 64, null));
        } else {
            // Fallback source with code "es" and key "ES"; its region id also defaults to 0 if
            // "ES" is missing from the map.
            CountryLibModel countryLibModel2 = (CountryLibModel) Utils.Companion.countryLibDataList().get("ES");
            onBoardingMyLanguageFragment.getAppViewModel().updateSelectedLanguage(LanguageSelectionType.SOURCE, new CLanguageModel("Spanish", "es", "ES", "unknow", false, countryLibModel2 != null ? countryLibModel2.regionId : 0, 0, 64, null));
        }
        CountryLibModel countryLibModel3 = (CountryLibModel) Utils.Companion.countryLibDataList().get(this.ckey);
        if (countryLibModel3 != null) {
            i = countryLibModel3.regionId;
        } else {
            i = 0;
        }
        // The target update always follows the source update, whichever source branch ran.
        onBoardingMyLanguageFragment.getAppViewModel().updateSelectedLanguage(LanguageSelectionType.TARGET, new CLanguageModel(this.name, this.lnguajeCode, this.ckey, "unknow", false, i, 0, 64, null));
        return Unit.INSTANCE;
    }
}
