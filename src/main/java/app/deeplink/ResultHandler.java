/*
 * Turns three asynchronous results into one Kotlin callback, picked by kind, that always returns
 * Unit. Kind 0 takes a Boolean download outcome and switches a language row to its complete or
 * idle state. Kind 1 takes a speech error message, moves the shared SpeechState.currentIndex to
 * the next text and restarts speech for it. Any other kind takes a nullable Throwable and, only
 * when it is null, builds the recent-language list for the source or target picker and hands it to
 * the view model. The roles of owner, secondary and extra change with kind.
 */
package app.deeplink;

import android.content.Context;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModelTarget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import app.history.LanguageViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import languageitem.LanguageItemBinding;
import model.LanguageSelectionType;
import speechmanager.SpeechState;

public final class ResultHandler implements Function1 {
    /**
     * Selects the branch in invoke. The casts there fix what owner, secondary and extra must hold
     * for each kind, and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object secondary;
    public final Object extra;

    public ResultHandler(Object owner, Object secondary, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // TaskAction builds kind 0 with the row binding as owner, the adapter as
                    // secondary and the view holder as extra.
                    boolean booleanValue = (Boolean) value;
                    LanguageItemBinding binding = (LanguageItemBinding) owner;
                    LanguageDownloadAdapter adapter = (LanguageDownloadAdapter) secondary;
                    // On success the row root is made enabled and clickable again before the
                    // complete state is bound, through the holder's binding rather than owner.
                    if (booleanValue) {
                        ((ConstraintLayout) binding.root).setEnabled(true);
                        ((ConstraintLayout) binding.root).setClickable(true);
                        adapter.bindCompleteState(((LanguageViewHolder) extra).binding);
                    } else {
                        Intrinsics.checkNotNull(binding);
                        adapter.bindIdleState(binding);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The message only passes a null check and is otherwise unused. What gets
                    // logged is the list entry at the current index.
                    Intrinsics.checkNotNullParameter((String) value, "it");
                    int currentIndex = SpeechState.currentIndex;
                    ArrayList arrayList = (ArrayList) owner;
                    Log.i("SpeechManager", "createTTsObjects: onError " + (String) arrayList.get(currentIndex));
                    int nextIndex;
                    // The index advances only while a later item exists, and -1 marks the end.
                    // With three texts and currentIndex 0, the index becomes 1 and speech resumes;
                    // at index 2 it stays 2 and nothing restarts.
                    if (SpeechState.currentIndex < arrayList.size() - 1) {
                        nextIndex = SpeechState.currentIndex + 1;
                        SpeechState.currentIndex = nextIndex;
                    } else {
                        nextIndex = -1;
                    }
                    if (nextIndex != -1) {
                        // Hands the text list and the two L_2 objects from secondary and extra to
                        // a_2.i for the next item.
                        android.support.v4.media.session.a_2.i(arrayList, (androidx.fragment.app.L_2) secondary,
                                (androidx.fragment.app.L_2) extra);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // A non-null Throwable skips all work and still returns Unit.
                if ((Throwable) value == null) {
                    ArrayList arrayList2 = new ArrayList<>();
                    ArrayList arrayList3 = (ArrayList) owner;
                    // Entries are appended to owner without clearing it, so this header lands
                    // after whatever owner already holds. The finished list mixes String headers
                    // with CLanguageModel rows in this order: header, up to three recent
                    // languages, a second header, then every language model.
                    arrayList3.add("Recent Language");
                    LanguageSelectionType languageSelectionType = LanguageSelectionType.SOURCE;
                    LanguageSelectionType languageSelectionType2 = (LanguageSelectionType) secondary;
                    LanguageViewModel languageViewModel = (LanguageViewModel) extra;
                    CLanguageModel cLanguageModel;
                    // Only SOURCE and TARGET have a current selection. Any other type leaves it
                    // null and later throws IllegalArgumentException, after the first header has
                    // already been added to owner.
                    if (languageSelectionType2 == languageSelectionType) {
                        cLanguageModel = (CLanguageModel) languageViewModel.sourceLanguageSelected.d();
                    } else if (languageSelectionType2 == LanguageSelectionType.TARGET) {
                        cLanguageModel = (CLanguageModel) languageViewModel.targetLanguageSelected.d();
                    } else {
                        cLanguageModel = null;
                    }
                    if (languageSelectionType2 == languageSelectionType) {
                        // The current selection goes in first, so it survives the key
                        // de-duplication below and leads the recent rows.
                        if (cLanguageModel != null) {
                            arrayList2.add(cLanguageModel);
                        }
                        SaveDataDB.Companion companion = SaveDataDB.companion;
                        Context applicationContext = languageViewModel.context.getApplicationContext();
                        // Each stored recent-source row is copied field by field into a new
                        // CLanguageModel, in the order the DAO returns them.
                        for (Object item : companion.getDatabase(applicationContext).recentLanguageModelDao().getAll()) {
                            recentLanguageModel recentlanguagemodel = (recentLanguageModel) item;
                            String name = recentlanguagemodel.name;
                            String nativeName = recentlanguagemodel.nativeName;
                            boolean isOffline = recentlanguagemodel.isOffline;
                            String key = recentlanguagemodel.key;
                            String code = recentlanguagemodel.code;
                            int flagRes = recentlanguagemodel.flagRes;
                            int position = recentlanguagemodel.position;
                            arrayList2.add(new CLanguageModel(name, key, code, nativeName, isOffline, flagRes, position));
                        }
                        // Keep the first model per key
                        HashSet seenKeys = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object model : arrayList2) {
                            if (seenKeys.add(((CLanguageModel) model).getKey())) {
                                distinct.add(model);
                            }
                        }
                        // Worked case: selection fr and stored keys fr, de, fr, es, it give
                        // distinct fr, de, es, it, of which take keeps fr, de, es.
                        arrayList3.addAll((Collection) CollectionsKt.take(distinct, 3));
                        arrayList3.add("All languages");
                        arrayList3.addAll((Collection) languageViewModel.languageModels);
                        // The source list goes to recentLanguages. The target branch below sends
                        // its list to recentTargetLanguages instead.
                        languageViewModel.recentLanguages.k(arrayList3);
                    } else {
                        if (languageSelectionType2 != LanguageSelectionType.TARGET) {
                            throw new IllegalArgumentException("Unknown Type");
                        }
                        if (cLanguageModel != null) {
                            arrayList2.add(cLanguageModel);
                        }
                        SaveDataDB.Companion companion = SaveDataDB.companion;
                        Context applicationContext = languageViewModel.context.getApplicationContext();
                        // Same steps as the source branch, but the rows come from the target
                        // recent-language table.
                        for (Object item : companion.getDatabase(applicationContext).recentLanguageModelTargetDao().getAll()) {
                            recentLanguageModelTarget recentlanguagemodeltarget = (recentLanguageModelTarget) item;
                            String name = recentlanguagemodeltarget.name;
                            String nativeName = recentlanguagemodeltarget.nativeName;
                            boolean isOffline = recentlanguagemodeltarget.isOffline;
                            String key = recentlanguagemodeltarget.key;
                            String code = recentlanguagemodeltarget.code;
                            int flagRes = recentlanguagemodeltarget.flagRes;
                            int position = recentlanguagemodeltarget.position;
                            arrayList2.add(new CLanguageModel(name, key, code, nativeName, isOffline, flagRes, position));
                        }
                        // Keep the first model per key
                        HashSet seenKeys = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object model : arrayList2) {
                            if (seenKeys.add(((CLanguageModel) model).getKey())) {
                                distinct.add(model);
                            }
                        }
                        arrayList3.addAll((Collection) CollectionsKt.take(distinct, 3));
                        arrayList3.add("All languages");
                        arrayList3.addAll((Collection) languageViewModel.languageModels);
                        languageViewModel.recentTargetLanguages.k(arrayList3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
