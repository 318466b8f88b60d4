/*
 * Coroutine body that builds a list of CLanguageModel entries from a captured map, returned as the
 * coroutine's result. invokeSuspend reads the view model's translationState map and the country
 * library map from Utils. It then walks the captured map and looks up each entry's value in the
 * library map. Only entries with a library match become models. create copies the captured view
 * model and map into a fresh instance for each launch, and invoke runs that instance at once with
 * Unit.
 */
package app.history;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CountryLibModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class BuildLanguageListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The captured map. Its values are looked up in the country library map and its keys in
     * translationState; it is held as Object and cast back to Map on use.
     */
    public final Object languageMap;

    public final LanguageViewModel viewModel;

    public BuildLanguageListJob(LanguageViewModel languageViewModel, Map map, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
        this.languageMap = map;
    }


    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildLanguageListJob(viewModel, (Map) languageMap, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((BuildLanguageListJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // The current value of translationState, keyed like the captured map's keys; it supplies
        // the second CLanguageModel argument.
        Map countryList = (Map) viewModel.translationState.getValue();
        Map countryLibData = Utils.Companion.countryLibDataList();

        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.languageMap).entrySet()) {
            Log.d("Valueeee", "generateLanguageList: " + countryLibData);
            // When the library map is empty, every entry is skipped without a log line, so the
            // result is an empty list.
            if (!countryLibData.isEmpty()) {
                CountryLibModel countryLibModel = (CountryLibModel) countryLibData.get(entry.getValue());
                Log.d("Valueeee", "generateLanguageList: " + countryLibModel);
                if (countryLibModel != null) {
                    String key = (String) entry.getKey();
                    String countryCode = (String) countryList.get(entry.getKey());
                    // A key missing from translationState yields the literal text "null" rather
                    // than a null reference, so CLanguageModel never receives null in this slot.
                    if (countryCode == null) {
                        countryCode = "null";
                    }
                    String countryCodee = countryCode;
                    CountryLibModel countryLibModell = (CountryLibModel) countryLibData.get(entry.getValue());
                    // regionId falls back to 0 only when the repeated lookup of the same value
                    // returns null.
                    arrayList.add(new CLanguageModel(key, countryCodee, countryLibModel.countryCode, "Unknown", true, countryLibModell != null ? countryLibModell.regionId : 0, 0, 64, null));
                } else {
                    // Entries with no library match are logged and dropped, so the output list can
                    // be shorter than the captured map.
                    Log.d("ZXZX", "generateLanguageList: No value found at " + entry.getKey());
                }
            }
        }
        return arrayList;
    }
}
