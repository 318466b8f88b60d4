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

public final class OfflineTranslationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btReturn;

  @NonNull
  public final LottieAnimationView btPremium;

  @NonNull
  public final TextView btInput;

  @NonNull
  public final ImageView ivSwapLanguages;

  @NonNull
  public final TextView btTo;

  @NonNull
  public final TextView txtInput;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView translateText;

  @NonNull
  public final ImageView btSpeakTarget;

  @NonNull
  public final ImageView btCopySource;

  @NonNull
  public final ImageView btShareTarget;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final ProgressBar translationLoading;

  @NonNull
  public final ConstraintLayout layoutWhite;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView btSpeakResult;

  @NonNull
  public final ImageView btCopyResult;

  @NonNull
  public final ImageView btShareResult;

  @NonNull
  public final ImageView btHistory;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final FrameLayout nativeAdContainer;

  /** Views the screen wires up besides the ones above (language pickers, history, close, home, back, mic). */
  public View btMore;
  public View llTargetLanguage;
  public View viewHistory;
  public View btClose;
  public View ivHome;
  public View btBack;
  public View btSource;

  private OfflineTranslationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btReturn,
      @NonNull LottieAnimationView btPremium,
      @NonNull TextView btInput,
      @NonNull ImageView ivSwapLanguages,
      @NonNull TextView btTo,
      @NonNull TextView txtInput,
      @NonNull TextView txtTo,
      @NonNull TextView translateText,
      @NonNull ImageView btSpeakTarget,
      @NonNull ImageView btCopySource,
      @NonNull ImageView btShareTarget,
      @NonNull LinearLayout llText,
      @NonNull LinearLayout llMic,
      @NonNull TextView tvMic,
      @NonNull ProgressBar translationLoading,
      @NonNull ConstraintLayout layoutWhite,
      @NonNull ConstraintLayout resultLayout,
      @NonNull TextView resultText,
      @NonNull ImageView btSpeakResult,
      @NonNull ImageView btCopyResult,
      @NonNull ImageView btShareResult,
      @NonNull ImageView btHistory,
      @NonNull ImageView favorite,
      @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.btReturn = btReturn;
    this.btPremium = btPremium;
    this.btInput = btInput;
    this.ivSwapLanguages = ivSwapLanguages;
    this.btTo = btTo;
    this.txtInput = txtInput;
    this.txtTo = txtTo;
    this.translateText = translateText;
    this.btSpeakTarget = btSpeakTarget;
    this.btCopySource = btCopySource;
    this.btShareTarget = btShareTarget;
    this.llText = llText;
    this.llMic = llMic;
    this.tvMic = tvMic;
    this.translationLoading = translationLoading;
    this.layoutWhite = layoutWhite;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.btSpeakResult = btSpeakResult;
    this.btCopyResult = btCopyResult;
    this.btShareResult = btShareResult;
    this.btHistory = btHistory;
    this.favorite = favorite;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineTranslationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineTranslationResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_translation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineTranslationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btReturn;
      ImageView btReturn = ViewBindings.findChildViewById(rootView, id);
      if (btReturn == null) {
        break missingId;
      }

      id = R.id.btPremium;
      LottieAnimationView btPremium = ViewBindings.findChildViewById(rootView, id);
      if (btPremium == null) {
        break missingId;
      }

      id = R.id.btInput;
      TextView btInput = ViewBindings.findChildViewById(rootView, id);
      if (btInput == null) {
        break missingId;
      }

      id = R.id.ivSwapLanguages;
      ImageView ivSwapLanguages = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapLanguages == null) {
        break missingId;
      }

      id = R.id.btTo;
      TextView btTo = ViewBindings.findChildViewById(rootView, id);
      if (btTo == null) {
        break missingId;
      }

      id = R.id.txtInput;
      TextView txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.translateText;
      TextView translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      id = R.id.btSpeakTarget;
      ImageView btSpeakTarget = ViewBindings.findChildViewById(rootView, id);
      if (btSpeakTarget == null) {
        break missingId;
      }

      id = R.id.btCopySource;
      ImageView btCopySource = ViewBindings.findChildViewById(rootView, id);
      if (btCopySource == null) {
        break missingId;
      }

      id = R.id.btShareTarget;
      ImageView btShareTarget = ViewBindings.findChildViewById(rootView, id);
      if (btShareTarget == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.llMic;
      LinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.tvMic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.translationLoading;
      ProgressBar translationLoading = ViewBindings.findChildViewById(rootView, id);
      if (translationLoading == null) {
        break missingId;
      }

      id = R.id.layoutWhite;
      ConstraintLayout layoutWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhite == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.btSpeakResult;
      ImageView btSpeakResult = ViewBindings.findChildViewById(rootView, id);
      if (btSpeakResult == null) {
        break missingId;
      }

      id = R.id.btCopyResult;
      ImageView btCopyResult = ViewBindings.findChildViewById(rootView, id);
      if (btCopyResult == null) {
        break missingId;
      }

      id = R.id.btShareResult;
      ImageView btShareResult = ViewBindings.findChildViewById(rootView, id);
      if (btShareResult == null) {
        break missingId;
      }

      id = R.id.btHistory;
      ImageView btHistory = ViewBindings.findChildViewById(rootView, id);
      if (btHistory == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      OfflineTranslationResultBinding binding = new OfflineTranslationResultBinding((ConstraintLayout) rootView, btReturn, btPremium, btInput, ivSwapLanguages, btTo, txtInput, txtTo, translateText, btSpeakTarget, btCopySource, btShareTarget, llText, llMic, tvMic, translationLoading, layoutWhite, resultLayout, resultText, btSpeakResult, btCopyResult, btShareResult, btHistory, favorite, nativeAdContainer);

      binding.btMore = rootView.findViewById(R.id.btMore);

      binding.llTargetLanguage = rootView.findViewById(R.id.llTargetLanguage);

      binding.viewHistory = rootView.findViewById(R.id.viewHistory);

      binding.btClose = rootView.findViewById(R.id.btClose);

      binding.ivHome = rootView.findViewById(R.id.ivHome);

      binding.btBack = rootView.findViewById(R.id.btBack);

      binding.btSource = rootView.findViewById(R.id.btSource);

      return binding;
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
