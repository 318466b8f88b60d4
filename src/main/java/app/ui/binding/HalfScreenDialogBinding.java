package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class HalfScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout sourceLanguageButton;

  @NonNull
  public final TextView sourceLanguageName;

  @NonNull
  public final TextView sourceLanguageLabel;

  @NonNull
  public final ImageView sourceFlag;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final LinearLayout targetLanguageButton;

  @NonNull
  public final TextView targetLanguageName;

  @NonNull
  public final TextView targetLanguageLabel;

  @NonNull
  public final ImageView targetFlag;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText sourceInput;

  @NonNull
  public final ImageView icCross;

  @NonNull
  public final ImageView sourceTextToSpeak;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView speakButton;

  @NonNull
  public final TextView btnRecentPaste;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout resultView;

  @NonNull
  public final TextView translatedText;

  @NonNull
  public final EditText resultText;

  @NonNull
  public final TextView translatedOutput;

  @NonNull
  public final ImageView targetTextToSpeak;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView copyResultButton;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ProgressBar progressView;

  private HalfScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView,
      @NonNull ImageView closeButton,
      @NonNull LinearLayout sourceLanguageButton,
      @NonNull TextView sourceLanguageName,
      @NonNull TextView sourceLanguageLabel,
      @NonNull ImageView sourceFlag,
      @NonNull ImageView swapButton,
      @NonNull LinearLayout targetLanguageButton,
      @NonNull TextView targetLanguageName,
      @NonNull TextView targetLanguageLabel,
      @NonNull ImageView targetFlag,
      @NonNull ScrollView scrollView,
      @NonNull EditText sourceInput,
      @NonNull ImageView icCross,
      @NonNull ImageView sourceTextToSpeak,
      @NonNull ImageView mic,
      @NonNull ImageView micButton,
      @NonNull ImageView speakButton,
      @NonNull TextView btnRecentPaste,
      @NonNull TextView btnTranslate,
      @NonNull TextView submitButton,
      @NonNull ImageView actionButton,
      @NonNull ProgressBar progressBar,
      @NonNull FrameLayout loadingView,
      @NonNull ConstraintLayout contentView,
      @NonNull ConstraintLayout resultView,
      @NonNull TextView translatedText,
      @NonNull EditText resultText,
      @NonNull TextView translatedOutput,
      @NonNull ImageView targetTextToSpeak,
      @NonNull ImageView copyButton,
      @NonNull ImageView copyResultButton,
      @NonNull ImageView expandButton,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.closeButton = closeButton;
    this.sourceLanguageButton = sourceLanguageButton;
    this.sourceLanguageName = sourceLanguageName;
    this.sourceLanguageLabel = sourceLanguageLabel;
    this.sourceFlag = sourceFlag;
    this.swapButton = swapButton;
    this.targetLanguageButton = targetLanguageButton;
    this.targetLanguageName = targetLanguageName;
    this.targetLanguageLabel = targetLanguageLabel;
    this.targetFlag = targetFlag;
    this.scrollView = scrollView;
    this.sourceInput = sourceInput;
    this.icCross = icCross;
    this.sourceTextToSpeak = sourceTextToSpeak;
    this.mic = mic;
    this.micButton = micButton;
    this.speakButton = speakButton;
    this.btnRecentPaste = btnRecentPaste;
    this.btnTranslate = btnTranslate;
    this.submitButton = submitButton;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.resultView = resultView;
    this.translatedText = translatedText;
    this.resultText = resultText;
    this.translatedOutput = translatedOutput;
    this.targetTextToSpeak = targetTextToSpeak;
    this.copyButton = copyButton;
    this.copyResultButton = copyResultButton;
    this.expandButton = expandButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalfScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalfScreenDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.half_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalfScreenDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.sourceLanguageButton;
      LinearLayout sourceLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageButton == null) {
        break missingId;
      }

      id = R.id.sourceLanguageName;
      TextView sourceLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageName == null) {
        break missingId;
      }

      id = R.id.sourceLanguageLabel;
      TextView sourceLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageLabel == null) {
        break missingId;
      }

      id = R.id.sourceFlag;
      ImageView sourceFlag = ViewBindings.findChildViewById(rootView, id);
      if (sourceFlag == null) {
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

      id = R.id.targetLanguageName;
      TextView targetLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageName == null) {
        break missingId;
      }

      id = R.id.targetLanguageLabel;
      TextView targetLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageLabel == null) {
        break missingId;
      }

      id = R.id.targetFlag;
      ImageView targetFlag = ViewBindings.findChildViewById(rootView, id);
      if (targetFlag == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sourceInput;
      EditText sourceInput = ViewBindings.findChildViewById(rootView, id);
      if (sourceInput == null) {
        break missingId;
      }

      id = R.id.icCross;
      ImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.sourceTextToSpeak;
      ImageView sourceTextToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (sourceTextToSpeak == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.btnRecentPaste;
      TextView btnRecentPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentPaste == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      TextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.translatedText;
      TextView translatedText = ViewBindings.findChildViewById(rootView, id);
      if (translatedText == null) {
        break missingId;
      }

      id = R.id.resultText;
      EditText resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.translatedOutput;
      TextView translatedOutput = ViewBindings.findChildViewById(rootView, id);
      if (translatedOutput == null) {
        break missingId;
      }

      id = R.id.targetTextToSpeak;
      ImageView targetTextToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (targetTextToSpeak == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copyResultButton;
      ImageView copyResultButton = ViewBindings.findChildViewById(rootView, id);
      if (copyResultButton == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // closeButton, micButton, speakButton and submitButton are the names InputTextWatcher gives icCross, mic,
      // sourceTextToSpeak and btnTranslate.
      return new HalfScreenDialogBinding((ConstraintLayout) rootView, backgroundView, icCross, sourceLanguageButton, sourceLanguageName, sourceLanguageLabel, sourceFlag, swapButton, targetLanguageButton, targetLanguageName, targetLanguageLabel, targetFlag, scrollView, sourceInput, icCross, sourceTextToSpeak, mic, mic, sourceTextToSpeak, btnRecentPaste, btnTranslate, btnTranslate, actionButton, progressBar, loadingView, contentView, resultView, translatedText, resultText, translatedOutput, targetTextToSpeak, copyButton, copyResultButton, expandButton, progressView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
