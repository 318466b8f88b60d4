package app.deeplink;

import androidx.lifecycle.g0_2;

import app.history.LanguageViewModel;
import app.history.RemoveRecentJob;
import app.history.StoreRecentJob;
import functions.TwoArgFunction;
import launcher.CoroutineLauncher;
import lang.Checks;
import model.LanguageSelectionType;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

public final class RecentModelSaver extends Eb.j_2 implements TwoArgFunction {
  public final OfflineLanguageSelection selection;

    public final CLanguageModel model;
  
  public RecentModelSaver(OfflineLanguageSelection selection, CLanguageModel model, Cb.f_2 continuation) {
    super(2, continuation);
    this.selection = selection;
    this.model = model;
  }
  
  @Override
  public final Cb.f_2 create(Object value, Cb.f_2 continuation) {
      RecentModelSaver coroutine = new RecentModelSaver(this.selection, this.model, continuation);
      return coroutine;
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((RecentModelSaver)create((Yb.B_2) scope, (Cb.f_2) continuation)).invokeSuspend(yb.z_2.a);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
    M8.r_2.D(result);

    // A copy is always built. Null fields, or a null model, take defaults: a null model gives
    // ("Null", "es", "US", "Unknown", true, 0).
    CLanguageModel model = this.model;
    String name;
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

    CLanguageModel clMod = new CLanguageModel(name, key, cKey, size, check, flag, 0, 64, null);
    OfflineLanguageSelection offline = this.selection;
    LanguageViewModel vm = offline.getViewModel();
    LanguageSelectionType type = offline.forWhat;
        // forWhat must be set. SOURCE launches RemoveRecentJob, TARGET launches StoreRecentJob,
        // and any other value throws.
        Checks.checkNotNull(type);
        if (type == LanguageSelectionType.SOURCE) {
            RemoveRecentJob arg0 = new RemoveRecentJob(vm, clMod, null);
            // The job is launched rather than awaited, so this body returns right after starting
            // it.
            CoroutineLauncher.launch(
                    g0_2.i(vm),
                    null,
                    null,
                    arg0,
                    3
            );
        } else if (type == LanguageSelectionType.TARGET) {
            StoreRecentJob second = new StoreRecentJob(vm, clMod, null);
                CoroutineLauncher.launch(
                        g0_2.i(vm),
                        null,
                        null,
                        second,
                        3
                );

        } else {
            throw new IllegalArgumentException("Unknown recent Data type");
        }

    return yb.z_2.a;
  }
}
