package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final View container;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sourceClearButton;

  @NonNull
  public final ImageView sourceFlagImage;

  @NonNull
  public final CardView swapLanguagesButton;

  @NonNull
  public final TextView sourceLangNameCard;

  @NonNull
  public final TextView sourceLanguageLabel;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final FloatingActionButton sourceMic;

  @NonNull
  public final TextView sourceHint;

  @NonNull
  public final ProgressBar sourceProgress;

  @NonNull
  public final ProgressBar targetProgress;

  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView targetFlagImage;

  @NonNull
  public final CardView targetLanguageCard;

  @NonNull
  public final TextView targetLangNameCard;

  @NonNull
  public final TextView targetLanguageLabel;

  @NonNull
  public final FloatingActionButton targetMic;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout toolsLayoutSource;

  @NonNull
  public final LinearLayout toolsLayoutTarget;

  @NonNull
  public final ImageView translatedClearButton;

  @NonNull
  public final TextView translatedText;

  @NonNull
  public final TextView targetHint;

  @NonNull
  public final TextView sourceLanguageName;

  @NonNull
  public final TextView sourceLanguageTitle;

  @NonNull
  public final TextView targetLanguageName;

  @NonNull
  public final TextView targetLanguageTitle;

  public FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView actionLabel,
      @NonNull View container,
      @NonNull ConstraintLayout innerLayout,
      @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView sourceClearButton,
      @NonNull ImageView sourceFlagImage,
      @NonNull CardView swapLanguagesButton,
      @NonNull TextView sourceLangNameCard,
      @NonNull TextView sourceLanguageLabel,
      @NonNull TextView sourceText,
      @NonNull FloatingActionButton sourceMic,
      @NonNull TextView sourceHint,
      @NonNull ProgressBar sourceProgress,
      @NonNull ProgressBar targetProgress,
      @NonNull ImageView sourceIcon,
      @NonNull ImageView targetIcon,
      @NonNull ImageView closeButton,
      @NonNull ImageView targetFlagImage,
      @NonNull CardView targetLanguageCard,
      @NonNull TextView targetLangNameCard,
      @NonNull TextView targetLanguageLabel,
      @NonNull FloatingActionButton targetMic,
      @NonNull TextView textView3,
      @NonNull LinearLayout toolsLayoutSource,
      @NonNull LinearLayout toolsLayoutTarget,
      @NonNull ImageView translatedClearButton,
      @NonNull TextView translatedText,
      @NonNull TextView targetHint) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.actionLabel = actionLabel;
    this.container = container;
    this.innerLayout = innerLayout;
    this.linearLayout = linearLayout;
    this.lottieAnimation = lottieAnimation;
    this.recyclerView = recyclerView;
    this.sourceClearButton = sourceClearButton;
    this.sourceFlagImage = sourceFlagImage;
    this.swapLanguagesButton = swapLanguagesButton;
    this.sourceLangNameCard = sourceLangNameCard;
    this.sourceLanguageLabel = sourceLanguageLabel;
    this.sourceText = sourceText;
    this.sourceMic = sourceMic;
    this.sourceHint = sourceHint;
    this.sourceProgress = sourceProgress;
    this.targetProgress = targetProgress;
    this.sourceIcon = sourceIcon;
    this.targetIcon = targetIcon;
    this.closeButton = closeButton;
    this.targetFlagImage = targetFlagImage;
    this.targetLanguageCard = targetLanguageCard;
    this.targetLangNameCard = targetLangNameCard;
    this.targetLanguageLabel = targetLanguageLabel;
    this.targetMic = targetMic;
    this.textView3 = textView3;
    this.toolsLayoutSource = toolsLayoutSource;
    this.toolsLayoutTarget = toolsLayoutTarget;
    this.translatedClearButton = translatedClearButton;
    this.translatedText = translatedText;
    this.targetHint = targetHint;
    this.sourceLanguageName = ViewBindings.findChildViewById(rootView, R.id.sourceLanguageName);
    this.sourceLanguageTitle = ViewBindings.findChildViewById(rootView, R.id.sourceLanguageTitle);
    this.targetLanguageName = ViewBindings.findChildViewById(rootView, R.id.targetLanguageName);
    this.targetLanguageTitle = ViewBindings.findChildViewById(rootView, R.id.targetLanguageTitle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice_conversation_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.actionLabel;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.playView;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.innerLayout2;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sourceClearButton;
      ImageView sourceClearButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceClearButton == null) {
        break missingId;
      }

      id = R.id.sourceFlag;
      ImageView sourceFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceFlagImage == null) {
        break missingId;
      }

      id = R.id.swapLanguagesButton;
      CardView swapLanguagesButton = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguagesButton == null) {
        break missingId;
      }

      id = R.id.td2;
      TextView sourceLangNameCard = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangNameCard == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageLabel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.sourceMic;
      FloatingActionButton sourceMic = ViewBindings.findChildViewById(rootView, id);
      if (sourceMic == null) {
        break missingId;
      }

      id = R.id.sourceHint;
      TextView sourceHint = ViewBindings.findChildViewById(rootView, id);
      if (sourceHint == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar sourceProgress = ViewBindings.findChildViewById(rootView, id);
      if (sourceProgress == null) {
        break missingId;
      }

      id = R.id.secondProgressBar;
      ProgressBar targetProgress = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress == null) {
        break missingId;
      }

      id = R.id.micIcon;
      ImageView sourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView targetIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetIcon == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.targetFlag;
      ImageView targetFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (targetFlagImage == null) {
        break missingId;
      }

      id = R.id.targetLanguageCard;
      CardView targetLanguageCard = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageCard == null) {
        break missingId;
      }

      id = R.id.srcTv;
      TextView targetLangNameCard = ViewBindings.findChildViewById(rootView, id);
      if (targetLangNameCard == null) {
        break missingId;
      }

      id = R.id.targetLabel;
      TextView targetLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageLabel == null) {
        break missingId;
      }

      id = R.id.targetMic;
      FloatingActionButton targetMic = ViewBindings.findChildViewById(rootView, id);
      if (targetMic == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.translatedClearButton;
      ImageView translatedClearButton = ViewBindings.findChildViewById(rootView, id);
      if (translatedClearButton == null) {
        break missingId;
      }

      id = R.id.td23;
      TextView translatedText = ViewBindings.findChildViewById(rootView, id);
      if (translatedText == null) {
        break missingId;
      }

      id = R.id.targetHint;
      TextView targetHint = ViewBindings.findChildViewById(rootView, id);
      if (targetHint == null) {
        break missingId;
      }

      return new FragmentBinding((ConstraintLayout) rootView, constraintLayout2, actionLabel, container, innerLayout, linearLayout, lottieAnimation, recyclerView, sourceClearButton, sourceFlagImage, swapLanguagesButton, sourceLangNameCard, sourceLanguageLabel, sourceText, sourceMic, sourceHint, sourceProgress, targetProgress, sourceIcon, targetIcon, closeButton, targetFlagImage, targetLanguageCard, targetLangNameCard, targetLanguageLabel, targetMic, textView3, toolsLayoutSource, toolsLayoutTarget, translatedClearButton, translatedText, targetHint);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
