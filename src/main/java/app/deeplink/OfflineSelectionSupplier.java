/*
 * Lazily builds one of three things for OfflineLanguageSelection, picked by kind: the screen's
 * view binding, a new OfflineLanguageAdapter or the currently selected offline model. Each call
 * builds anew, and nothing is cached here. The model branch reads the view model's live data at
 * call time, so it returns the latest value posted for the source or target choice.
 */
package app.deeplink;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OfflineSelectionBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import model.LanguageSelectionType;

public final class OfflineSelectionSupplier implements Function0 {
    public final int kind;
  
  public final OfflineLanguageSelection selection;
  
  public OfflineSelectionSupplier(OfflineLanguageSelection selection, int kind) {
      this.kind = kind;
    this.selection = selection;
  }
  
  @Override
  public final Object invoke() {
      switch (kind) {
          case 0: {
              // Inflated without a parent and left unattached.
              View view = this.selection.getLayoutInflater().inflate(2131558433, null, false);
              // id of the view checked last, reported when it is missing
              int missingId = 2131362016;
              // Required children are looked up in a fixed order, and missingId moves to each
              // child's id before its lookup, so a failure names the first child not found. For
              // example, if the frame exists but the list does not, missingId is 2131362077 when
              // the checks end.
              FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362016);
              if (frameLayout != null) {
                  missingId = 2131362077;
                  RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362077);
                  if (recyclerView != null) {
                      missingId = 2131362279;
                      // The collapsing toolbar and the text view must exist but are not kept in
                      // the binding.
                      if ((CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362279) != null) {
                          missingId = 2131362451;
                          if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362451) != null) {
                              missingId = 2131363451;
                              Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363451);
                              if (toolbar != null) {
                                  return new OfflineSelectionBinding((LinearLayout) view, frameLayout, recyclerView, toolbar);
                              }
                          }
                      }
                  }
              }
              String resourceName = view.getResources().getResourceName(missingId);
              // getResourceName turns the id into a readable name for the error message.
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
          case 1:
              return new OfflineLanguageAdapter(this.selection);

          default:
              // A null forWhat yields null, and so does live data that holds no value yet.
              LanguageSelectionType forWhat = this.selection.forWhat;
              CLanguageModel model = null;
              if (forWhat != null) {
                  switch (forWhat) {
                      case SOURCE:
                          model = (CLanguageModel)this.selection.getViewModel().getOfflineSourceLiveData().getValue();
                          break;

                      case TARGET:
                          model = (CLanguageModel)this.selection.getViewModel().getOfflineTargetLiveData().getValue();
                          break;

                      default:
                          // Any constant other than SOURCE or TARGET throws.
                          throw new NoWhenBranchMatchedException();
                  }
              }
              return model;
      }
}
}
