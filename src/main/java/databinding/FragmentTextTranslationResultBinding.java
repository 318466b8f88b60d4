package databinding;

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

public final class FragmentTextTranslationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView premiumAnimation;

  @NonNull
  public final LinearLayout sourceLanguageButton;

  @NonNull
  public final TextView sourceLanguageText;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final LinearLayout targetLanguageButton;

  @NonNull
  public final TextView targetLanguageText;

  @NonNull
  public final TextView targetLanguageTitle;

  @NonNull
  public final EditText translateText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView speakSourceButton;

  @NonNull
  public final ImageView copySourceButton;

  @NonNull
  public final ImageView shareSourceButton;

  @NonNull
  public final LinearLayout textFlowLayout;

  @NonNull
  public final LinearLayout micFlowLayout;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final LottieAnimationView micAnimation;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView ocrButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar translationProgress;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final TextView translatedLanguageLabel;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView speakResultButton;

  @NonNull
  public final ImageView copyResultButton;

  @NonNull
  public final ImageView shareResultButton;

  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final LinearLayout newTranslateLayout;

  @NonNull
  public final TextView newTranslateButton;

  @NonNull
  public final FrameLayout nativeAdContainer;

  private FragmentTextTranslationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull LottieAnimationView premiumAnimation,
      @NonNull LinearLayout sourceLanguageButton,
      @NonNull TextView sourceLanguageText,
      @NonNull ImageView swapButton,
      @NonNull LinearLayout targetLanguageButton,
      @NonNull TextView targetLanguageText,
      @NonNull TextView targetLanguageTitle,
      @NonNull EditText translateText,
      @NonNull ImageView closeButton,
      @NonNull ImageView speakSourceButton,
      @NonNull ImageView copySourceButton,
      @NonNull ImageView shareSourceButton,
      @NonNull LinearLayout textFlowLayout,
      @NonNull LinearLayout micFlowLayout,
      @NonNull ImageView micButton,
      @NonNull LottieAnimationView micAnimation,
      @NonNull ImageView cameraButton,
      @NonNull ImageView ocrButton,
      @NonNull ProgressBar loadingProgress,
      @NonNull ProgressBar translationProgress,
      @NonNull ConstraintLayout resultContainer,
      @NonNull TextView translatedLanguageLabel,
      @NonNull TextView resultText,
      @NonNull ImageView speakResultButton,
      @NonNull ImageView copyResultButton,
      @NonNull ImageView shareResultButton,
      @NonNull ImageView favouriteButton,
      @NonNull LinearLayout newTranslateLayout,
      @NonNull TextView newTranslateButton,
      @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.premiumAnimation = premiumAnimation;
    this.sourceLanguageButton = sourceLanguageButton;
    this.sourceLanguageText = sourceLanguageText;
    this.swapButton = swapButton;
    this.targetLanguageButton = targetLanguageButton;
    this.targetLanguageText = targetLanguageText;
    this.targetLanguageTitle = targetLanguageTitle;
    this.translateText = translateText;
    this.closeButton = closeButton;
    this.speakSourceButton = speakSourceButton;
    this.copySourceButton = copySourceButton;
    this.shareSourceButton = shareSourceButton;
    this.textFlowLayout = textFlowLayout;
    this.micFlowLayout = micFlowLayout;
    this.micButton = micButton;
    this.micAnimation = micAnimation;
    this.cameraButton = cameraButton;
    this.ocrButton = ocrButton;
    this.loadingProgress = loadingProgress;
    this.translationProgress = translationProgress;
    this.resultContainer = resultContainer;
    this.translatedLanguageLabel = translatedLanguageLabel;
    this.resultText = resultText;
    this.speakResultButton = speakResultButton;
    this.copyResultButton = copyResultButton;
    this.shareResultButton = shareResultButton;
    this.favouriteButton = favouriteButton;
    this.newTranslateLayout = newTranslateLayout;
    this.newTranslateButton = newTranslateButton;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextTranslationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextTranslationResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_translation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextTranslationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.premiumAnimation;
      LottieAnimationView premiumAnimation = ViewBindings.findChildViewById(rootView, id);
      if (premiumAnimation == null) {
        break missingId;
      }

      id = R.id.sourceLanguageButton;
      LinearLayout sourceLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageButton == null) {
        break missingId;
      }

      id = R.id.sourceLanguageText;
      TextView sourceLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageText == null) {
        break missingId;
      }

      id = R.id.swapButton;
      ImageView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.targetLanguageButton;
      LinearLayout targetLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageButton == null) {
        break missingId;
      }

      id = R.id.targetLanguageText;
      TextView targetLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageText == null) {
        break missingId;
      }

      id = R.id.targetLanguageTitle;
      TextView targetLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageTitle == null) {
        break missingId;
      }

      id = R.id.translateText;
      EditText translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.speakSourceButton;
      ImageView speakSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (speakSourceButton == null) {
        break missingId;
      }

      id = R.id.copySourceButton;
      ImageView copySourceButton = ViewBindings.findChildViewById(rootView, id);
      if (copySourceButton == null) {
        break missingId;
      }

      id = R.id.shareSourceButton;
      ImageView shareSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (shareSourceButton == null) {
        break missingId;
      }

      id = R.id.textFlowLayout;
      LinearLayout textFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFlowLayout == null) {
        break missingId;
      }

      id = R.id.micFlowLayout;
      LinearLayout micFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (micFlowLayout == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.micAnimation;
      LottieAnimationView micAnimation = ViewBindings.findChildViewById(rootView, id);
      if (micAnimation == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.ocrButton;
      ImageView ocrButton = ViewBindings.findChildViewById(rootView, id);
      if (ocrButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.translationProgress;
      ProgressBar translationProgress = ViewBindings.findChildViewById(rootView, id);
      if (translationProgress == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.translatedLanguageLabel;
      TextView translatedLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (translatedLanguageLabel == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.speakResultButton;
      ImageView speakResultButton = ViewBindings.findChildViewById(rootView, id);
      if (speakResultButton == null) {
        break missingId;
      }

      id = R.id.copyResultButton;
      ImageView copyResultButton = ViewBindings.findChildViewById(rootView, id);
      if (copyResultButton == null) {
        break missingId;
      }

      id = R.id.shareResultButton;
      ImageView shareResultButton = ViewBindings.findChildViewById(rootView, id);
      if (shareResultButton == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      ImageView favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.newTranslateLayout;
      LinearLayout newTranslateLayout = ViewBindings.findChildViewById(rootView, id);
      if (newTranslateLayout == null) {
        break missingId;
      }

      id = R.id.newTranslateButton;
      TextView newTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (newTranslateButton == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      return new FragmentTextTranslationResultBinding((ConstraintLayout) rootView, backButton, premiumAnimation, sourceLanguageButton, sourceLanguageText, swapButton, targetLanguageButton, targetLanguageText, targetLanguageTitle, translateText, closeButton, speakSourceButton, copySourceButton, shareSourceButton, textFlowLayout, micFlowLayout, micButton, micAnimation, cameraButton, ocrButton, loadingProgress, translationProgress, resultContainer, translatedLanguageLabel, resultText, speakResultButton, copyResultButton, shareResultButton, favouriteButton, newTranslateLayout, newTranslateButton, nativeAdContainer);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
