package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class VoiceConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LottieAnimationView mainPremium;

  @NonNull
  public final ImageView icViewHistory;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recyclerVoiceConversation;

  @NonNull
  public final FrameLayout nativeAdVoiceConversation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView sourcedummy;

  @NonNull
  public final TextView translateddummy;

  @NonNull
  public final CardView sourceLangNameCard;

  @NonNull
  public final CardView targetLangNameCard;

  @NonNull
  public final LinearLayout toolsLayoutSource;

  @NonNull
  public final LinearLayout toolsLayoutTarget;

  @NonNull
  public final LinearLayout sourceLangButton;

  @NonNull
  public final ImageView sourceFlagImage;

  @NonNull
  public final TextView sourceLanguageName;

  @NonNull
  public final TextView sourceLanguageTitle;

  @NonNull
  public final TextView sourceLanguageLabel;

  @NonNull
  public final ImageView swipe;

  @NonNull
  public final LinearLayout targetLangButton;

  @NonNull
  public final ImageView targetFlagImage;

  @NonNull
  public final TextView targetLanguageName;

  @NonNull
  public final TextView targetLanguageTitle;

  @NonNull
  public final TextView targetLanguageLabel;

  @NonNull
  public final FloatingActionButton sourceMic;

  @NonNull
  public final FloatingActionButton targetMic;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationTarget;

  @NonNull
  public final ImageView sourceClearButton;

  @NonNull
  public final ImageView translatedClearButton;

  @NonNull
  public final ProgressBar speakProgressSource;

  @NonNull
  public final ProgressBar speakProgressTarget;

  @NonNull
  public final ImageView speakSourceText;

  @NonNull
  public final ImageView speakTargetText;

  @NonNull
  public final TextView sourceLangText;

  @NonNull
  public final TextView translatedLangText;

  private VoiceConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon,
      @NonNull LottieAnimationView mainPremium,
      @NonNull ImageView icViewHistory,
      @NonNull LinearLayout linear,
      @NonNull RecyclerView recyclerVoiceConversation,
      @NonNull FrameLayout nativeAdVoiceConversation,
      @NonNull LinearLayout linearLayout,
      @NonNull TextView sourcedummy,
      @NonNull TextView translateddummy,
      @NonNull CardView sourceLangNameCard,
      @NonNull CardView targetLangNameCard,
      @NonNull LinearLayout toolsLayoutSource,
      @NonNull LinearLayout toolsLayoutTarget,
      @NonNull LinearLayout sourceLangButton,
      @NonNull ImageView sourceFlagImage,
      @NonNull TextView sourceLanguageName,
      @NonNull TextView sourceLanguageTitle,
      @NonNull TextView sourceLanguageLabel,
      @NonNull ImageView swipe,
      @NonNull LinearLayout targetLangButton,
      @NonNull ImageView targetFlagImage,
      @NonNull TextView targetLanguageName,
      @NonNull TextView targetLanguageTitle,
      @NonNull TextView targetLanguageLabel,
      @NonNull FloatingActionButton sourceMic,
      @NonNull FloatingActionButton targetMic,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull LottieAnimationView lottieAnimationTarget,
      @NonNull ImageView sourceClearButton,
      @NonNull ImageView translatedClearButton,
      @NonNull ProgressBar speakProgressSource,
      @NonNull ProgressBar speakProgressTarget,
      @NonNull ImageView speakSourceText,
      @NonNull ImageView speakTargetText,
      @NonNull TextView sourceLangText,
      @NonNull TextView translatedLangText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.mainPremium = mainPremium;
    this.icViewHistory = icViewHistory;
    this.linear = linear;
    this.recyclerVoiceConversation = recyclerVoiceConversation;
    this.nativeAdVoiceConversation = nativeAdVoiceConversation;
    this.linearLayout = linearLayout;
    this.sourcedummy = sourcedummy;
    this.translateddummy = translateddummy;
    this.sourceLangNameCard = sourceLangNameCard;
    this.targetLangNameCard = targetLangNameCard;
    this.toolsLayoutSource = toolsLayoutSource;
    this.toolsLayoutTarget = toolsLayoutTarget;
    this.sourceLangButton = sourceLangButton;
    this.sourceFlagImage = sourceFlagImage;
    this.sourceLanguageName = sourceLanguageName;
    this.sourceLanguageTitle = sourceLanguageTitle;
    this.sourceLanguageLabel = sourceLanguageLabel;
    this.swipe = swipe;
    this.targetLangButton = targetLangButton;
    this.targetFlagImage = targetFlagImage;
    this.targetLanguageName = targetLanguageName;
    this.targetLanguageTitle = targetLanguageTitle;
    this.targetLanguageLabel = targetLanguageLabel;
    this.sourceMic = sourceMic;
    this.targetMic = targetMic;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationTarget = lottieAnimationTarget;
    this.sourceClearButton = sourceClearButton;
    this.translatedClearButton = translatedClearButton;
    this.speakProgressSource = speakProgressSource;
    this.speakProgressTarget = speakProgressTarget;
    this.speakSourceText = speakSourceText;
    this.speakTargetText = speakTargetText;
    this.sourceLangText = sourceLangText;
    this.translatedLangText = translatedLangText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceConversationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.mainPremium;
      LottieAnimationView mainPremium = ViewBindings.findChildViewById(rootView, id);
      if (mainPremium == null) {
        break missingId;
      }

      id = R.id.icViewHistory;
      ImageView icViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (icViewHistory == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recyclerVoiceConversation;
      RecyclerView recyclerVoiceConversation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoiceConversation == null) {
        break missingId;
      }

      id = R.id.nativeAdVoiceConversation;
      FrameLayout nativeAdVoiceConversation = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdVoiceConversation == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sourcedummy;
      TextView sourcedummy = ViewBindings.findChildViewById(rootView, id);
      if (sourcedummy == null) {
        break missingId;
      }

      id = R.id.translateddummy;
      TextView translateddummy = ViewBindings.findChildViewById(rootView, id);
      if (translateddummy == null) {
        break missingId;
      }

      id = R.id.sourceLangNameCard;
      CardView sourceLangNameCard = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangNameCard == null) {
        break missingId;
      }

      id = R.id.targetLangNameCard;
      CardView targetLangNameCard = ViewBindings.findChildViewById(rootView, id);
      if (targetLangNameCard == null) {
        break missingId;
      }

      id = R.id.toolsLayoutSource;
      LinearLayout toolsLayoutSource = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayoutSource == null) {
        break missingId;
      }

      id = R.id.toolsLayoutTarget;
      LinearLayout toolsLayoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayoutTarget == null) {
        break missingId;
      }

      id = R.id.sourceLangButton;
      LinearLayout sourceLangButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangButton == null) {
        break missingId;
      }

      id = R.id.sourceFlagImage;
      ImageView sourceFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceFlagImage == null) {
        break missingId;
      }

      id = R.id.sourceLanguageName;
      TextView sourceLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageName == null) {
        break missingId;
      }

      id = R.id.sourceLanguageTitle;
      TextView sourceLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageTitle == null) {
        break missingId;
      }

      id = R.id.sourceLanguageLabel;
      TextView sourceLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageLabel == null) {
        break missingId;
      }

      id = R.id.swipe;
      ImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.targetLangButton;
      LinearLayout targetLangButton = ViewBindings.findChildViewById(rootView, id);
      if (targetLangButton == null) {
        break missingId;
      }

      id = R.id.targetFlagImage;
      ImageView targetFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (targetFlagImage == null) {
        break missingId;
      }

      id = R.id.targetLanguageName;
      TextView targetLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageName == null) {
        break missingId;
      }

      id = R.id.targetLanguageTitle;
      TextView targetLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageTitle == null) {
        break missingId;
      }

      id = R.id.targetLanguageLabel;
      TextView targetLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageLabel == null) {
        break missingId;
      }

      id = R.id.sourceMic;
      FloatingActionButton sourceMic = ViewBindings.findChildViewById(rootView, id);
      if (sourceMic == null) {
        break missingId;
      }

      id = R.id.targetMic;
      FloatingActionButton targetMic = ViewBindings.findChildViewById(rootView, id);
      if (targetMic == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.lottieAnimationTarget;
      LottieAnimationView lottieAnimationTarget = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationTarget == null) {
        break missingId;
      }

      id = R.id.sourceClearButton;
      ImageView sourceClearButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceClearButton == null) {
        break missingId;
      }

      id = R.id.translatedClearButton;
      ImageView translatedClearButton = ViewBindings.findChildViewById(rootView, id);
      if (translatedClearButton == null) {
        break missingId;
      }

      id = R.id.speakProgressSource;
      ProgressBar speakProgressSource = ViewBindings.findChildViewById(rootView, id);
      if (speakProgressSource == null) {
        break missingId;
      }

      id = R.id.speakProgressTarget;
      ProgressBar speakProgressTarget = ViewBindings.findChildViewById(rootView, id);
      if (speakProgressTarget == null) {
        break missingId;
      }

      id = R.id.speakSourceText;
      ImageView speakSourceText = ViewBindings.findChildViewById(rootView, id);
      if (speakSourceText == null) {
        break missingId;
      }

      id = R.id.speakTargetText;
      ImageView speakTargetText = ViewBindings.findChildViewById(rootView, id);
      if (speakTargetText == null) {
        break missingId;
      }

      id = R.id.sourceLangText;
      TextView sourceLangText = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangText == null) {
        break missingId;
      }

      id = R.id.translatedLangText;
      TextView translatedLangText = ViewBindings.findChildViewById(rootView, id);
      if (translatedLangText == null) {
        break missingId;
      }

      return new VoiceConversationBinding((ConstraintLayout) rootView, backIcon, mainPremium, icViewHistory, linear, recyclerVoiceConversation, nativeAdVoiceConversation, linearLayout, sourcedummy, translateddummy, sourceLangNameCard, targetLangNameCard, toolsLayoutSource, toolsLayoutTarget, sourceLangButton, sourceFlagImage, sourceLanguageName, sourceLanguageTitle, sourceLanguageLabel, swipe, targetLangButton, targetFlagImage, targetLanguageName, targetLanguageTitle, targetLanguageLabel, sourceMic, targetMic, lottieAnimation, lottieAnimationTarget, sourceClearButton, translatedClearButton, speakProgressSource, speakProgressTarget, speakSourceText, speakTargetText, sourceLangText, translatedLangText);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
