package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class FragmentTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout textActions;

  @NonNull
  public final TextView translateButton;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout resultView;

  private FragmentTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputText,
      @NonNull ImageView micButton,
      @NonNull ImageView clearButton,
      @NonNull LinearLayout textActions,
      @NonNull TextView translateButton,
      @NonNull ProgressBar progressView,
      @NonNull FrameLayout loadingView,
      @NonNull ConstraintLayout contentView,
      @NonNull ConstraintLayout resultView) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.micButton = micButton;
    this.clearButton = clearButton;
    this.textActions = textActions;
    this.translateButton = translateButton;
    this.progressView = progressView;
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.textActions;
      LinearLayout textActions = ViewBindings.findChildViewById(rootView, id);
      if (textActions == null) {
        break missingId;
      }

      id = R.id.translateButton;
      TextView translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.resultView;
      ConstraintLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      return new FragmentTranslationBinding((ConstraintLayout) rootView, inputText, micButton, clearButton, textActions, translateButton, progressView, loadingView, contentView, resultView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
