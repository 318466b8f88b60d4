/*
 * Starts downloading the offline model for one language row. The row is first bound to its
 * downloading look, then the view model is asked to download by language key. A
 * DownloadResultCallback built from the same holder, adapter, screen, model and binding later
 * updates that row.
 */
package app.deeplink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import languageitem.LanguageItemBinding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

public final class ModelRecentUpdater implements Function0 {
  public final OfflineLanguageAdapter adapter;

  public final LanguageItemBinding binding;

    public final OfflineLanguageSelection selection;

    public final CLanguageModel model;
  
  public final OfflineModelViewHolder holder;
  
  public ModelRecentUpdater(OfflineModelViewHolder holder, OfflineLanguageAdapter adapter, OfflineLanguageSelection selection, CLanguageModel model, LanguageItemBinding binding) {
    this.adapter = adapter;
    this.binding = binding;
    this.selection = selection;
    this.model = model;
    this.holder = holder;
  }
  
  @Override
  public final Object invoke() {
    // The row is bound before the request so it shows progress even if the callback comes back at
    // once.
    this.adapter.bindDownloading(this.binding);
    OfflineLanguageSelection selection = this.selection;
    AppViewModel languageViewModel = selection.getViewModel();
    CLanguageModel MDL = this.model;
    // A null model or a null key falls back to "en". For example, a row with no model requests the
    // "en" model.
    String kode_bahasa = MDL != null ? MDL.getKey() : null;
    if (kode_bahasa == null)
      kode_bahasa = "en";

    AppViewModel.LanguageTag engAsParamModel = new AppViewModel.LanguageTag(kode_bahasa);

    OfflineModelViewHolder subscriber = this.holder;
    OfflineLanguageAdapter offlineLanguageAdapter = this.adapter;
        LanguageItemBinding kMap_ = this.binding;
    Function1 callback = new DownloadResultCallback(subscriber, offlineLanguageAdapter, this.selection, this.model, kMap_);

    languageViewModel.downloadLanguageModel(engAsParamModel, callback);
    return kotlin.Unit.INSTANCE;
  }
}
