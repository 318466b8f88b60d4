package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class OnBoardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final LottieAnimationView thirdAnimation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView nextAnimation;

  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView continueAnimation;

  @NonNull
  public final ViewPager2 viewPager;

  public OnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull View separatorView,
      @NonNull ConstraintLayout actionLayout,
      @NonNull LinearLayout linkLayout,
      @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout indicatorLayout,
      @NonNull WormDotsIndicator dotsIndicator,
      @NonNull ConstraintLayout contentLayout,
      @NonNull LottieAnimationView firstAnimation,
      @NonNull LottieAnimationView secondAnimation,
      @NonNull LottieAnimationView thirdAnimation,
      @NonNull FrameLayout frameLayout,
      @NonNull LottieAnimationView nextAnimation,
      @NonNull ConstraintLayout continueLayout,
      @NonNull TextView nextText,
      @NonNull TextView actionText,
      @NonNull LinearLayout textLayout,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull LottieAnimationView continueAnimation,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.separatorView = separatorView;
    this.actionLayout = actionLayout;
    this.linkLayout = linkLayout;
    this.headerLayout = headerLayout;
    this.indicatorLayout = indicatorLayout;
    this.dotsIndicator = dotsIndicator;
    this.contentLayout = contentLayout;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.thirdAnimation = thirdAnimation;
    this.frameLayout = frameLayout;
    this.nextAnimation = nextAnimation;
    this.continueLayout = continueLayout;
    this.nextText = nextText;
    this.actionText = actionText;
    this.textLayout = textLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.continueAnimation = continueAnimation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout2;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.secondAnimation;
      LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }

      id = R.id.thirdAnimation;
      LottieAnimationView thirdAnimation = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnimation == null) {
        break missingId;
      }

      id = R.id.adContainer3;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nextAnimation;
      LottieAnimationView nextAnimation = ViewBindings.findChildViewById(rootView, id);
      if (nextAnimation == null) {
        break missingId;
      }

      id = R.id.continueLayout;
      ConstraintLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleText3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.continueAnimation;
      LottieAnimationView continueAnimation = ViewBindings.findChildViewById(rootView, id);
      if (continueAnimation == null) {
        break missingId;
      }

      id = R.id.vpOnBoarding;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new OnBoardingBinding((ConstraintLayout) rootView, imageView, separatorView, actionLayout, linkLayout, headerLayout, indicatorLayout, dotsIndicator, contentLayout, firstAnimation, secondAnimation, thirdAnimation, frameLayout, nextAnimation, continueLayout, nextText, actionText, textLayout, titleText, subtitleText, continueAnimation, viewPager);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
