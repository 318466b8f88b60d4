/*
 * Splits a fixed list of known languages into those whose ML Kit translation model is on the
 * device and the rest. offlineLanguage replaces both static lists with empty ones and asks
 * RemoteModelManager for the downloaded TranslateRemoteModel set. On success it hands that set to
 * filterOfflineLanguages, which fills downloadedList and filteredList. The filling happens later,
 * in the task's success callback, so readers that look right after offlineLanguage see empty lists
 * until it completes. No failure listener is attached, so on failure both lists stay empty.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import com.google.mlkit.nl.translate.TranslateRemoteModel;

import com.google.mlkit.common.model.RemoteModelManager;

import com.google.android.gms.tasks.Task;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StaticLanguages {
  public static final Companion Companion = new Companion(null);

  /** The Kotlin screens' call: StaticLanguages.offlineLanguage(). */
  public static void offlineLanguage() {
    Companion.offlineLanguage();
  }
  /**
   * Built once when the class loads; both result lists take their entries from it, in its order.
   */
  private static final List<CLanguageModel> languagesListCheck = Helper.Companion.offlineLanguagesList();
  private static List<CLanguageModel> filteredList = new ArrayList();
  private static List<CLanguageModel> downloadedList = new ArrayList();

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }

    public static void onOfflineLanguageResult(Function1 callback, Object result) {
      callback.invoke(result);
    }


    // Splits the known languages into downloaded models and the remaining ones.
    public static Unit filterOfflineLanguages(Set set) {

            // Each known language goes into exactly one list: a model whose language equals the
            // entry's key moves it to downloadedList, and reaching the end of the set with no
            // match moves it to filteredList. For known [en, fr, de] and models {de, en},
            // downloadedList becomes [en, de] and filteredList [fr]; an empty set sends every
            // entry to filteredList.
            for (int i = 0; i < Companion.getLanguagesListCheck().size(); i++) {
              Iterator it = set.iterator();
              while (true) {
                if (it.hasNext()) {
                  if (Intrinsics.areEqual(((TranslateRemoteModel) it.next()).getLanguage(), Companion.getLanguagesListCheck().get(i).getKey())) {
                    Companion.getDownloadedList().add(Companion.getLanguagesListCheck().get(i));
                    break;
                  }
                } else {
                  Companion.getFilteredList().add(Companion.getLanguagesListCheck().get(i));
                  break;
                }
              }
            }

            return Unit.INSTANCE;
    }

    public final List<CLanguageModel> getDownloadedList() {
      return StaticLanguages.downloadedList;
    }

    public final List<CLanguageModel> getFilteredList() {
      return StaticLanguages.filteredList;
    }

    public final List<CLanguageModel> getLanguagesListCheck() {
      return StaticLanguages.languagesListCheck;
    }

    public final void offlineLanguage() {
      // Uses new list objects rather than clearing the old ones, so a caller still holding the old
      // lists keeps their old contents.
      setFilteredList(new ArrayList());
      setDownloadedList(new ArrayList());
      RemoteModelManager modelManager = RemoteModelManager.getInstance();
      Intrinsics.checkNotNullExpressionValue(modelManager, "getInstance(...)");
      Task task = modelManager.getDownloadedModels(TranslateRemoteModel.class);
      Function1<Set, Unit> onDownloadedModels = set -> filterOfflineLanguages(set);
      task.addOnSuccessListener(result -> onOfflineLanguageResult(onDownloadedModels, result));
    }

    public final void setDownloadedList(List<CLanguageModel> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      StaticLanguages.downloadedList = list;
    }

    public final void setFilteredList(List<CLanguageModel> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      StaticLanguages.filteredList = list;
    }
  }
}
