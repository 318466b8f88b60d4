package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class TextTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView adView;

  @NonNull
  public final LinearLayout btnOpenLanguages;

  @NonNull
  public final TextView sourceLanguageName;

  @NonNull
  public final TextView sourceLanguageLabel;

  @NonNull
  public final ImageView sourceFlag;

  @NonNull
  public final ImageView btnSwapLanguages;

  @NonNull
  public final TextView targetLanguageName;

  @NonNull
  public final TextView targetLanguageLabel;

  @NonNull
  public final ImageView targetFlag;

  @NonNull
  public final EditText translateText;

  @NonNull
  public final ImageView btnClearSource;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final TextView btnPaste;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView btnCopyResult;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final FrameLayout nativeOnline;

  @NonNull
  public final FrameLayout nativeOnlineSmall;

  private TextTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull TextView titleText,
      @NonNull LottieAnimationView adView,
      @NonNull LinearLayout btnOpenLanguages,
      @NonNull TextView sourceLanguageName,
      @NonNull TextView sourceLanguageLabel,
      @NonNull ImageView sourceFlag,
      @NonNull ImageView btnSwapLanguages,
      @NonNull TextView targetLanguageName,
      @NonNull TextView targetLanguageLabel,
      @NonNull ImageView targetFlag,
      @NonNull EditText translateText,
      @NonNull ImageView btnClearSource,
      @NonNull ImageView btnSpeak,
      @NonNull TextView btnPaste,
      @NonNull ImageView btnMic,
      @NonNull TextView btnTranslate,
      @NonNull Group resultGroup,
      @NonNull TextView resultText,
      @NonNull ImageView btnCopyResult,
      @NonNull ImageView btnShare,
      @NonNull ImageView btnFavorite,
      @NonNull ImageView btnHistory,
      @NonNull ImageView btnDelete,
      @NonNull FrameLayout nativeOnline,
      @NonNull FrameLayout nativeOnlineSmall) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleText = titleText;
    this.adView = adView;
    this.btnOpenLanguages = btnOpenLanguages;
    this.sourceLanguageName = sourceLanguageName;
    this.sourceLanguageLabel = sourceLanguageLabel;
    this.sourceFlag = sourceFlag;
    this.btnSwapLanguages = btnSwapLanguages;
    this.targetLanguageName = targetLanguageName;
    this.targetLanguageLabel = targetLanguageLabel;
    this.targetFlag = targetFlag;
    this.translateText = translateText;
    this.btnClearSource = btnClearSource;
    this.btnSpeak = btnSpeak;
    this.btnPaste = btnPaste;
    this.btnMic = btnMic;
    this.btnTranslate = btnTranslate;
    this.resultGroup = resultGroup;
    this.resultText = resultText;
    this.btnCopyResult = btnCopyResult;
    this.btnShare = btnShare;
    this.btnFavorite = btnFavorite;
    this.btnHistory = btnHistory;
    this.btnDelete = btnDelete;
    this.nativeOnline = nativeOnline;
    this.nativeOnlineSmall = nativeOnlineSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTranslationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTranslationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static TextTranslationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.adView;
      LottieAnimationView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnOpenLanguages;
      LinearLayout btnOpenLanguages = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLanguages == null) {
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

      id = R.id.btnSwapLanguages;
      ImageView btnSwapLanguages = ViewBindings.findChildViewById(rootView, id);
      if (btnSwapLanguages == null) {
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

      id = R.id.translateText;
      EditText translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      id = R.id.btnClearSource;
      ImageView btnClearSource = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSource == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btnPaste;
      TextView btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.btnMic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      TextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.resultGroup;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.btnCopyResult;
      ImageView btnCopyResult = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyResult == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.nativeOnline;
      FrameLayout nativeOnline = ViewBindings.findChildViewById(rootView, id);
      if (nativeOnline == null) {
        break missingId;
      }

      id = R.id.nativeOnlineSmall;
      FrameLayout nativeOnlineSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeOnlineSmall == null) {
        break missingId;
      }

      return new TextTranslationBinding((ConstraintLayout) rootView, btnBack, titleText, adView, btnOpenLanguages, sourceLanguageName, sourceLanguageLabel, sourceFlag, btnSwapLanguages, targetLanguageName, targetLanguageLabel, targetFlag, translateText, btnClearSource, btnSpeak, btnPaste, btnMic, btnTranslate, resultGroup, resultText, btnCopyResult, btnShare, btnFavorite, btnHistory, btnDelete, nativeOnline, nativeOnlineSmall);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
