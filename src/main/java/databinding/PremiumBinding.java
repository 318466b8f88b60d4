package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class PremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ViewPager2 sliderPager;

  @NonNull
  public final WormDotsIndicator sliderIndicator;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final TextView primaryPrice;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final TextView secondaryPrice;

  @NonNull
  public final CardView tertiaryCard;

  @NonNull
  public final TextView tertiaryTitle;

  @NonNull
  public final TextView tertiaryPrice;

  @NonNull
  public final TextView tertiaryNote;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final TextView restoreButton;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final TextView primaryNote;

  @NonNull
  public final TextView secondaryTitle;

  @NonNull
  public final TextView secondaryNote;

  @NonNull
  public final ProgressBar progress;

  private PremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull LottieAnimationView animationView,
      @NonNull ViewPager2 sliderPager,
      @NonNull WormDotsIndicator sliderIndicator,
      @NonNull CardView primaryCard,
      @NonNull TextView primaryPrice,
      @NonNull CardView secondaryCard,
      @NonNull TextView secondaryPrice,
      @NonNull CardView tertiaryCard,
      @NonNull TextView tertiaryTitle,
      @NonNull TextView tertiaryPrice,
      @NonNull TextView tertiaryNote,
      @NonNull TextView subscribeButton,
      @NonNull TextView restoreButton,
      @NonNull TextView privacyButton,
      @NonNull TextView primaryTitle,
      @NonNull TextView primaryNote,
      @NonNull TextView secondaryTitle,
      @NonNull TextView secondaryNote,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.root = rootView;
    this.closeButton = closeButton;
    this.animationView = animationView;
    this.sliderPager = sliderPager;
    this.sliderIndicator = sliderIndicator;
    this.primaryCard = primaryCard;
    this.primaryPrice = primaryPrice;
    this.secondaryCard = secondaryCard;
    this.secondaryPrice = secondaryPrice;
    this.tertiaryCard = tertiaryCard;
    this.tertiaryTitle = tertiaryTitle;
    this.tertiaryPrice = tertiaryPrice;
    this.tertiaryNote = tertiaryNote;
    this.subscribeButton = subscribeButton;
    this.restoreButton = restoreButton;
    this.privacyButton = privacyButton;
    this.primaryTitle = primaryTitle;
    this.primaryNote = primaryNote;
    this.secondaryTitle = secondaryTitle;
    this.secondaryNote = secondaryNote;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.sliderPager;
      ViewPager2 sliderPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderPager == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      WormDotsIndicator sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.primaryCard;
      CardView primaryCard = ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      id = R.id.primaryPrice;
      TextView primaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (primaryPrice == null) {
        break missingId;
      }

      id = R.id.secondaryCard;
      CardView secondaryCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCard == null) {
        break missingId;
      }

      id = R.id.secondaryPrice;
      TextView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPrice == null) {
        break missingId;
      }

      id = R.id.tertiaryCard;
      CardView tertiaryCard = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryCard == null) {
        break missingId;
      }

      id = R.id.tertiaryTitle;
      TextView tertiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTitle == null) {
        break missingId;
      }

      id = R.id.tertiaryPrice;
      TextView tertiaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryPrice == null) {
        break missingId;
      }

      id = R.id.tertiaryNote;
      TextView tertiaryNote = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryNote == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.restoreButton;
      TextView restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.primaryTitle;
      TextView primaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryTitle == null) {
        break missingId;
      }

      id = R.id.primaryNote;
      TextView primaryNote = ViewBindings.findChildViewById(rootView, id);
      if (primaryNote == null) {
        break missingId;
      }

      id = R.id.secondaryTitle;
      TextView secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.secondaryNote;
      TextView secondaryNote = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNote == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new PremiumBinding((ConstraintLayout) rootView, closeButton, animationView, sliderPager, sliderIndicator, primaryCard, primaryPrice, secondaryCard, secondaryPrice, tertiaryCard, tertiaryTitle, tertiaryPrice, tertiaryNote, subscribeButton, restoreButton, privacyButton, primaryTitle, primaryNote, secondaryTitle, secondaryNote, progress);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
