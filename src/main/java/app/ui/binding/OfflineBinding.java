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
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class OfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView healineTv;

  @NonNull
  public final FrameLayout adTypeLay;

  @NonNull
  public final LinearLayout sourceLanguageLay;

  @NonNull
  public final TextView tvStaticSource;

  @NonNull
  public final ImageView exchangeLanguage;

  @NonNull
  public final LinearLayout targetLanguageLay;

  @NonNull
  public final TextView tvStaticTarget;

  @NonNull
  public final TextView tvb3;

  @NonNull
  public final EditText etTextSearch;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView microphoneIv;

  @NonNull
  public final ImageView micIt;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final TextView translateButton;

  @NonNull
  public final ProgressBar translationLoading;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView volume2;

  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final ImageView closeShowIt;

  private OfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull TextView healineTv,
      @NonNull FrameLayout adTypeLay,
      @NonNull LinearLayout sourceLanguageLay,
      @NonNull TextView tvStaticSource,
      @NonNull ImageView exchangeLanguage,
      @NonNull LinearLayout targetLanguageLay,
      @NonNull TextView tvStaticTarget,
      @NonNull TextView tvb3,
      @NonNull EditText etTextSearch,
      @NonNull EditText inputText,
      @NonNull ImageView microphoneIv,
      @NonNull ImageView micIt,
      @NonNull TextView btnTranslate,
      @NonNull TextView translateButton,
      @NonNull ProgressBar translationLoading,
      @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout clBottomView,
      @NonNull TextView resultText,
      @NonNull ImageView volume2,
      @NonNull ImageView copyImg,
      @NonNull ImageView closeShowIt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.healineTv = healineTv;
    this.adTypeLay = adTypeLay;
    this.sourceLanguageLay = sourceLanguageLay;
    this.tvStaticSource = tvStaticSource;
    this.exchangeLanguage = exchangeLanguage;
    this.targetLanguageLay = targetLanguageLay;
    this.tvStaticTarget = tvStaticTarget;
    this.tvb3 = tvb3;
    this.etTextSearch = etTextSearch;
    this.inputText = inputText;
    this.microphoneIv = microphoneIv;
    this.micIt = micIt;
    this.btnTranslate = btnTranslate;
    this.translateButton = translateButton;
    this.translationLoading = translationLoading;
    this.animationView = animationView;
    this.clBottomView = clBottomView;
    this.resultText = resultText;
    this.volume2 = volume2;
    this.copyImg = copyImg;
    this.closeShowIt = closeShowIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.healineTv;
      TextView healineTv = ViewBindings.findChildViewById(rootView, id);
      if (healineTv == null) {
        break missingId;
      }

      id = R.id.adTypeLay;
      FrameLayout adTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (adTypeLay == null) {
        break missingId;
      }

      id = R.id.sourceLanguageLay;
      LinearLayout sourceLanguageLay = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageLay == null) {
        break missingId;
      }

      id = R.id.tvStaticSource;
      TextView tvStaticSource = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSource == null) {
        break missingId;
      }

      id = R.id.exchangeLanguage;
      ImageView exchangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLanguage == null) {
        break missingId;
      }

      id = R.id.targetLanguageLay;
      LinearLayout targetLanguageLay = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageLay == null) {
        break missingId;
      }

      id = R.id.tvStaticTarget;
      TextView tvStaticTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticTarget == null) {
        break missingId;
      }

      id = R.id.tvb3;
      TextView tvb3 = ViewBindings.findChildViewById(rootView, id);
      if (tvb3 == null) {
        break missingId;
      }

      id = R.id.etTextSearch;
      EditText etTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTextSearch == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.microphoneIv;
      ImageView microphoneIv = ViewBindings.findChildViewById(rootView, id);
      if (microphoneIv == null) {
        break missingId;
      }

      id = R.id.micIt;
      ImageView micIt = ViewBindings.findChildViewById(rootView, id);
      if (micIt == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      TextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.translateButton;
      TextView translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.translationLoading;
      ProgressBar translationLoading = ViewBindings.findChildViewById(rootView, id);
      if (translationLoading == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.clBottomView;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.volume2;
      ImageView volume2 = ViewBindings.findChildViewById(rootView, id);
      if (volume2 == null) {
        break missingId;
      }

      id = R.id.copyImg;
      ImageView copyImg = ViewBindings.findChildViewById(rootView, id);
      if (copyImg == null) {
        break missingId;
      }

      id = R.id.closeShowIt;
      ImageView closeShowIt = ViewBindings.findChildViewById(rootView, id);
      if (closeShowIt == null) {
        break missingId;
      }

      return new OfflineBinding((ConstraintLayout) rootView, backBtn, healineTv, adTypeLay, sourceLanguageLay, tvStaticSource, exchangeLanguage, targetLanguageLay, tvStaticTarget, tvb3, etTextSearch, inputText, microphoneIv, micIt, btnTranslate, translateButton, translationLoading, animationView, clBottomView, resultText, volume2, copyImg, closeShowIt);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
