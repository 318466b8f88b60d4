/*
 * Handles the outcome of an offline language model download for one list row. A true result
 * re-enables the row, shows a snackbar naming the model and binds the holder's row as downloaded;
 * false binds the row as not downloaded. ModelRecentUpdater creates it and hands it to the view
 * model as the download callback.
 */
package app.deeplink;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feedback.ViewVisibilityUtils;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.functions.Function1;
import languageitem.LanguageItemBinding;
import kotlin.jvm.internal.Intrinsics;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

public final class DownloadResultCallback implements Function1 {
  public final OfflineLanguageAdapter adapter;
  
  public final LanguageItemBinding binding;
  
  public final OfflineModelViewHolder holder;
  
  public final CLanguageModel model;
  
  public final OfflineLanguageSelection selection;

  public DownloadResultCallback(OfflineModelViewHolder holder, OfflineLanguageAdapter adapter, OfflineLanguageSelection selection,
                         CLanguageModel model, LanguageItemBinding binding) {
    this.binding = binding;
    this.selection = selection;
    this.model = model;
    this.adapter = adapter;
    this.holder = holder;
  }
  
  @Override
  public final Object invoke(Object value) {
    // The argument must be a non-null Boolean: null fails on unboxing and any other type fails the
    // cast.
    boolean success = ((Boolean)value).booleanValue();
    LanguageItemBinding binding = this.binding;

    OfflineLanguageAdapter adapter = this.adapter;
    if (success) {
      // The root is enabled and made clickable again so the row accepts taps.
      ConstraintLayout root = (ConstraintLayout)binding.root;
        root.setEnabled(true);
        root.setClickable(true);


        OfflineLanguageSelection subscriber = this.selection;
      LinearLayout linearLayout = subscriber.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
      CLanguageModel model = this.model;
      // The model name fills the string's argument; with no model the argument is null.
      String langsFromResourcesString = subscriber.getString(2132017533, new Object[] { (model != null) ? model.getName() : null });
      Intrinsics.checkNotNullExpressionValue(langsFromResourcesString, "getString(...)");
      Snackbar customSnackbar = ViewVisibilityUtils.showStyledSnackbar(linearLayout, langsFromResourcesString);
      // showStyledSnackbar can return null, and then no snackbar is shown.
      if (customSnackbar != null)
          customSnackbar.show();

      // Success binds through the holder's binding, while failure uses the captured binding.
      adapter.bindDownloaded(this.holder.binding);
    } else {

        Intrinsics.checkNotNull(binding);
        adapter.bindNotDownloaded(binding);
    }
    return kotlin.Unit.INSTANCE;
  }
}
