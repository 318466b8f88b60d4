/*
 * Coroutine that saves the language model picked in OfflineLanguageSelection as the offline source
 * or target choice. It copies the model into a new CLanguageModel, using defaults for missing
 * fields, then launches a save job in the view model's scope. That ties the save to the view
 * model's lifetime rather than this coroutine's. The body has no suspension points, so one
 * invokeSuspend call finishes it.
 */
package app.deeplink;

import androidx.lifecycle.ViewModelKt;

import app.history.SaveOfflineSourceJob;
import app.history.SaveOfflineTargetJob;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import model.LanguageSelectionType;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

public final class RecentModelSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final OfflineLanguageSelection selection;

    public final CLanguageModel model;
  
  public RecentModelSaver(OfflineLanguageSelection selection, CLanguageModel model, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.selection = selection;
    this.model = model;
  }
  
  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // Each start gets a fresh instance carrying the same selection and model.
      RecentModelSaver coroutine = new RecentModelSaver(this.selection, this.model, continuation);
      return coroutine;
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((RecentModelSaver)create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure.
    kotlin.ResultKt.throwOnFailure(result);

    CLanguageModel model = this.model;
    String name;
    // Each field falls back on its own. A null model gives name "Null", key "es", cKey "US", size
    // "Unknown", check true and flag 0. A model whose only null field is size keeps its other
    // values and gets size "Unknown".
    if (model == null || (name = model.getName()) == null)
        name = "Null";
    String key;
    if (model == null || (key = model.getKey()) == null)
        key = "es";
    String cKey;
    if (model == null || (cKey = model.getCKey()) == null)
        cKey = "US";
    String size;
    if (model == null || (size = model.getSize()) == null)
        size = "Unknown";
    boolean check = model != null ? model.getCheck() : true;
    int flag = model != null ? model.getFlag() : 0;

    // The copy, not the caller's object, is what gets saved.
    CLanguageModel clMod = new CLanguageModel(name, key, cKey, size, check, flag, 0, 64, null);
    OfflineLanguageSelection offline = this.selection;
    AppViewModel vm = offline.getViewModel();
    LanguageSelectionType type = offline.forWhat;
        // forWhat must be set. SOURCE launches SaveOfflineSourceJob, TARGET launches SaveOfflineTargetJob,
        // and any other value throws.
        Intrinsics.checkNotNull(type);
        if (type == LanguageSelectionType.SOURCE) {
            SaveOfflineSourceJob arg0 = new SaveOfflineSourceJob(vm, clMod, null);
            // Launched into viewModelScope with the empty context and default start, so the job
            // runs on that scope's dispatcher and is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, arg0);
        } else if (type == LanguageSelectionType.TARGET) {
            SaveOfflineTargetJob second = new SaveOfflineTargetJob(vm, clMod, null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, second);

        } else {
            throw new IllegalArgumentException("Unknown recent Data type");
        }

    return kotlin.Unit.INSTANCE;
  }
}
