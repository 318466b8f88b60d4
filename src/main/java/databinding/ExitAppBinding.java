package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class ExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView exitBackText;

  @NonNull
  public final TextView speakStateText;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final LottieAnimationView continueAnimation;

  @NonNull
  public final FrameLayout adContainer;

  private ExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon,
      @NonNull TextView exitText,
      @NonNull TextView exitBackText,
      @NonNull TextView speakStateText,
      @NonNull TextView errorMessageText,
      @NonNull LottieAnimationView continueAnimation,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.exitText = exitText;
    this.exitBackText = exitBackText;
    this.speakStateText = speakStateText;
    this.errorMessageText = errorMessageText;
    this.continueAnimation = continueAnimation;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.exitBackText;
      TextView exitBackText = ViewBindings.findChildViewById(rootView, id);
      if (exitBackText == null) {
        break missingId;
      }

      id = R.id.speakStateText;
      TextView speakStateText = ViewBindings.findChildViewById(rootView, id);
      if (speakStateText == null) {
        break missingId;
      }

      id = R.id.errorMessageText;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.continueAnimation;
      LottieAnimationView continueAnimation = ViewBindings.findChildViewById(rootView, id);
      if (continueAnimation == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new ExitAppBinding((ConstraintLayout) rootView, backIcon, exitText, exitBackText, speakStateText, errorMessageText, continueAnimation, adContainer);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
