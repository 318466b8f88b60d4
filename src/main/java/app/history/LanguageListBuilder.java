/*
 * Coroutine that maps the view model's languageItems to CLanguageModel entries and passes the list
 * to textLiveData through k. For each holder, the display language of its code is looked up in
 * languageIndex to get a country key, falling back to "SA". That key is then looked up in the
 * country library map from Utils. A hit yields a model; a miss adds null, so the list keeps one
 * slot per holder in the original order.
 */
package app.history;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CountryLibModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LanguageListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel viewModel;

    public LanguageListBuilder(LanguageViewModel languageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageListBuilder(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageListBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final androidx.lifecycle.M s = viewModel.textLiveData;
        List<CLanguageModel> list = new ArrayList(zb.n_2.K(viewModel.languageItems, 10));
        for (LanguageItemHolder languageItemHolder : (ArrayList<LanguageItemHolder>) viewModel.languageItems) {
            CLanguageModel result = null;
            // Display language in the default locale, for example "de" gives "German" under an
            // English locale; this name is also the key into languageIndex.
            String languageName = Locale.forLanguageTag(((LanguageItemHolder) languageItemHolder).code).getDisplayLanguage();
            String countryCode = (String) ((Map) viewModel.languageIndex).get(languageName);
            // Any language name absent from languageIndex uses "SA"; if the library map has no
            // "SA" entry either, that item becomes null.
            if (countryCode == null) {
                countryCode = "SA";
            }
            String countryCodee = countryCode;
            CountryLibModel countryLibModel = (CountryLibModel) Utils.Companion.countryLibDataList().get(countryCodee);
            if (countryLibModel != null) {
                Intrinsics.checkNotNull(languageName);
                CountryLibModel countryLibModell = (CountryLibModel) Utils.Companion.countryLibDataList().get(countryCodee);
                // Arguments are the display name, then the raw language code, then the country
                // key.
                result = new CLanguageModel(languageName, languageItemHolder.code, countryCodee, "Unknown", true, countryLibModell != null ? countryLibModell.regionId : 0, 0, 64, null);
            }
            list.add(result);
        }
        // Languages without a known country entry are posted as null items
        s.k(zb.l.p0(list));
        return Unit.INSTANCE;
    }
}
