package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class FragmentOnBoardingOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView steps;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout studiesContainer;

  @NonNull
  public final ConstraintLayout languageCard;

  @NonNull
  public final ConstraintLayout travelCard;

  @NonNull
  public final ConstraintLayout businessCard;

  @NonNull
  public final ConstraintLayout socialCard;

  @NonNull
  public final ConstraintLayout othersCard;

  @NonNull
  public final RadioButton radioButtonStudies;

  @NonNull
  public final RadioButton radioButtonLanguage;

  @NonNull
  public final RadioButton radioButtonTravel;

  @NonNull
  public final RadioButton radioButtonBusiness;

  @NonNull
  public final RadioButton radioButtonSocial;

  @NonNull
  public final RadioButton radioButtonOthers;

  @NonNull
  public final TextView cameraTranslateTitle;

  @NonNull
  public final TextView textTransTitle;

  @NonNull
  public final TextView offlineTranslateTitle;

  @NonNull
  public final TextView voiceConvTitle;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView othersTitle;

  @NonNull
  public final ImageView imgStudies;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgTravel;

  @NonNull
  public final ImageView imgWork;

  @NonNull
  public final ImageView imgSocial;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final TextView cameraTranslateDesc;

  @NonNull
  public final TextView textTransDesc;

  @NonNull
  public final TextView offlineTranslateDesc;

  @NonNull
  public final TextView voiceConvDesc;

  @NonNull
  public final TextView historyDesc;

  @NonNull
  public final TextView othersDesc;

  @NonNull
  public final LottieAnimationView continueBtn;

  private FragmentOnBoardingOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView skipBtn,
      @NonNull TextView steps,
      @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout studiesContainer,
      @NonNull ConstraintLayout languageCard,
      @NonNull ConstraintLayout travelCard,
      @NonNull ConstraintLayout businessCard,
      @NonNull ConstraintLayout socialCard,
      @NonNull ConstraintLayout othersCard,
      @NonNull RadioButton radioButtonStudies,
      @NonNull RadioButton radioButtonLanguage,
      @NonNull RadioButton radioButtonTravel,
      @NonNull RadioButton radioButtonBusiness,
      @NonNull RadioButton radioButtonSocial,
      @NonNull RadioButton radioButtonOthers,
      @NonNull TextView cameraTranslateTitle,
      @NonNull TextView textTransTitle,
      @NonNull TextView offlineTranslateTitle,
      @NonNull TextView voiceConvTitle,
      @NonNull TextView historyTitle,
      @NonNull TextView othersTitle,
      @NonNull ImageView imgStudies,
      @NonNull ImageView imgLanguage,
      @NonNull ImageView imgTravel,
      @NonNull ImageView imgWork,
      @NonNull ImageView imgSocial,
      @NonNull ImageView imgOthers,
      @NonNull TextView cameraTranslateDesc,
      @NonNull TextView textTransDesc,
      @NonNull TextView offlineTranslateDesc,
      @NonNull TextView voiceConvDesc,
      @NonNull TextView historyDesc,
      @NonNull TextView othersDesc,
      @NonNull LottieAnimationView continueBtn) {
    this.rootView = rootView;
    this.skipBtn = skipBtn;
    this.steps = steps;
    this.progressBar = progressBar;
    this.studiesContainer = studiesContainer;
    this.languageCard = languageCard;
    this.travelCard = travelCard;
    this.businessCard = businessCard;
    this.socialCard = socialCard;
    this.othersCard = othersCard;
    this.radioButtonStudies = radioButtonStudies;
    this.radioButtonLanguage = radioButtonLanguage;
    this.radioButtonTravel = radioButtonTravel;
    this.radioButtonBusiness = radioButtonBusiness;
    this.radioButtonSocial = radioButtonSocial;
    this.radioButtonOthers = radioButtonOthers;
    this.cameraTranslateTitle = cameraTranslateTitle;
    this.textTransTitle = textTransTitle;
    this.offlineTranslateTitle = offlineTranslateTitle;
    this.voiceConvTitle = voiceConvTitle;
    this.historyTitle = historyTitle;
    this.othersTitle = othersTitle;
    this.imgStudies = imgStudies;
    this.imgLanguage = imgLanguage;
    this.imgTravel = imgTravel;
    this.imgWork = imgWork;
    this.imgSocial = imgSocial;
    this.imgOthers = imgOthers;
    this.cameraTranslateDesc = cameraTranslateDesc;
    this.textTransDesc = textTransDesc;
    this.offlineTranslateDesc = offlineTranslateDesc;
    this.voiceConvDesc = voiceConvDesc;
    this.historyDesc = historyDesc;
    this.othersDesc = othersDesc;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingOneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.studiesContainer;
      ConstraintLayout studiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (studiesContainer == null) {
        break missingId;
      }

      id = R.id.languageCard;
      ConstraintLayout languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      id = R.id.travelCard;
      ConstraintLayout travelCard = ViewBindings.findChildViewById(rootView, id);
      if (travelCard == null) {
        break missingId;
      }

      id = R.id.businessCard;
      ConstraintLayout businessCard = ViewBindings.findChildViewById(rootView, id);
      if (businessCard == null) {
        break missingId;
      }

      id = R.id.socialCard;
      ConstraintLayout socialCard = ViewBindings.findChildViewById(rootView, id);
      if (socialCard == null) {
        break missingId;
      }

      id = R.id.othersCard;
      ConstraintLayout othersCard = ViewBindings.findChildViewById(rootView, id);
      if (othersCard == null) {
        break missingId;
      }

      id = R.id.radioButtonStudies;
      RadioButton radioButtonStudies = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonStudies == null) {
        break missingId;
      }

      id = R.id.radioButtonLanguage;
      RadioButton radioButtonLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLanguage == null) {
        break missingId;
      }

      id = R.id.radioButtonTravel;
      RadioButton radioButtonTravel = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTravel == null) {
        break missingId;
      }

      id = R.id.radioButtonBusiness;
      RadioButton radioButtonBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBusiness == null) {
        break missingId;
      }

      id = R.id.radioButtonSocial;
      RadioButton radioButtonSocial = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSocial == null) {
        break missingId;
      }

      id = R.id.radioButtonOthers;
      RadioButton radioButtonOthers = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOthers == null) {
        break missingId;
      }

      id = R.id.cameraTranslateTitle;
      TextView cameraTranslateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTranslateTitle == null) {
        break missingId;
      }

      id = R.id.textTransTitle;
      TextView textTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTransTitle == null) {
        break missingId;
      }

      id = R.id.offlineTranslateTitle;
      TextView offlineTranslateTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineTranslateTitle == null) {
        break missingId;
      }

      id = R.id.voiceConvTitle;
      TextView voiceConvTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceConvTitle == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.othersTitle;
      TextView othersTitle = ViewBindings.findChildViewById(rootView, id);
      if (othersTitle == null) {
        break missingId;
      }

      id = R.id.imgStudies;
      ImageView imgStudies = ViewBindings.findChildViewById(rootView, id);
      if (imgStudies == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgTravel;
      ImageView imgTravel = ViewBindings.findChildViewById(rootView, id);
      if (imgTravel == null) {
        break missingId;
      }

      id = R.id.imgWork;
      ImageView imgWork = ViewBindings.findChildViewById(rootView, id);
      if (imgWork == null) {
        break missingId;
      }

      id = R.id.imgSocial;
      ImageView imgSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgSocial == null) {
        break missingId;
      }

      id = R.id.imgOthers;
      ImageView imgOthers = ViewBindings.findChildViewById(rootView, id);
      if (imgOthers == null) {
        break missingId;
      }

      id = R.id.cameraTranslateDesc;
      TextView cameraTranslateDesc = ViewBindings.findChildViewById(rootView, id);
      if (cameraTranslateDesc == null) {
        break missingId;
      }

      id = R.id.textTransDesc;
      TextView textTransDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTransDesc == null) {
        break missingId;
      }

      id = R.id.offlineTranslateDesc;
      TextView offlineTranslateDesc = ViewBindings.findChildViewById(rootView, id);
      if (offlineTranslateDesc == null) {
        break missingId;
      }

      id = R.id.voiceConvDesc;
      TextView voiceConvDesc = ViewBindings.findChildViewById(rootView, id);
      if (voiceConvDesc == null) {
        break missingId;
      }

      id = R.id.historyDesc;
      TextView historyDesc = ViewBindings.findChildViewById(rootView, id);
      if (historyDesc == null) {
        break missingId;
      }

      id = R.id.othersDesc;
      TextView othersDesc = ViewBindings.findChildViewById(rootView, id);
      if (othersDesc == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      LottieAnimationView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      return new FragmentOnBoardingOneBinding((ConstraintLayout) rootView, skipBtn, steps, progressBar, studiesContainer, languageCard, travelCard, businessCard, socialCard, othersCard, radioButtonStudies, radioButtonLanguage, radioButtonTravel, radioButtonBusiness, radioButtonSocial, radioButtonOthers, cameraTranslateTitle, textTransTitle, offlineTranslateTitle, voiceConvTitle, historyTitle, othersTitle, imgStudies, imgLanguage, imgTravel, imgWork, imgSocial, imgOthers, cameraTranslateDesc, textTransDesc, offlineTranslateDesc, voiceConvDesc, historyDesc, othersDesc, continueBtn);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
