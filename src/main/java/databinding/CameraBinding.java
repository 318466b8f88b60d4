package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class CameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView camera;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView targetLanguageCard;

  @NonNull
  public final TextView targetTranslateLang;

  @NonNull
  public final FrameLayout frameLayoutTop;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  private CameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView camera,
      @NonNull ImageView close,
      @NonNull ImageView flash,
      @NonNull ImageView thumbnail,
      @NonNull ImageView capture,
      @NonNull LottieAnimationView animationView,
      @NonNull CardView targetLanguageCard,
      @NonNull TextView targetTranslateLang,
      @NonNull FrameLayout frameLayoutTop,
      @NonNull FrameLayout frameLayoutBottom) {
    this.rootView = rootView;
    this.camera = camera;
    this.close = close;
    this.flash = flash;
    this.thumbnail = thumbnail;
    this.capture = capture;
    this.animationView = animationView;
    this.targetLanguageCard = targetLanguageCard;
    this.targetTranslateLang = targetTranslateLang;
    this.frameLayoutTop = frameLayoutTop;
    this.frameLayoutBottom = frameLayoutBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.camera;
      PreviewView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.targetLanguageCard;
      CardView targetLanguageCard = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageCard == null) {
        break missingId;
      }

      id = R.id.targetTranslateLang;
      TextView targetTranslateLang = ViewBindings.findChildViewById(rootView, id);
      if (targetTranslateLang == null) {
        break missingId;
      }

      id = R.id.frameLayoutTop;
      FrameLayout frameLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTop == null) {
        break missingId;
      }

      id = R.id.frameLayoutBottom;
      FrameLayout frameLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBottom == null) {
        break missingId;
      }

      return new CameraBinding((ConstraintLayout) rootView, camera, close, flash, thumbnail, capture, animationView, targetLanguageCard, targetTranslateLang, frameLayoutTop, frameLayoutBottom);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
