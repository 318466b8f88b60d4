package premiumbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackPremium;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainPurchases;

  @NonNull
  public final TextView staticText;

  @NonNull
  public final ConstraintLayout tvStartPurchasesAndsPremium;

  @NonNull
  public final TextView tvCanCleanAnyTime;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc11;

  @NonNull
  public final TextView tvDesc111;

  @NonNull
  public final TextView tvDesc12;

  @NonNull
  public final TextView tvDesc13;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDescDisclaimer1;

  @NonNull
  public final TextView tvDescDisclaimer2;

  @NonNull
  public final ViewPager2 viewPagerMiniGalleryPremium;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  public FragmentPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackPremium,
      @NonNull ConstraintLayout layoutHeader,
      @NonNull LottieAnimationView lottie,
      @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mainPurchases,
      @NonNull TextView staticText,
      @NonNull ConstraintLayout tvStartPurchasesAndsPremium,
      @NonNull TextView tvCanCleanAnyTime,
      @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc11,
      @NonNull TextView tvDesc111,
      @NonNull TextView tvDesc12,
      @NonNull TextView tvDesc13,
      @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3,
      @NonNull TextView tvDescDisclaimer1,
      @NonNull TextView tvDescDisclaimer2,
      @NonNull ViewPager2 viewPagerMiniGalleryPremium,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.imgBackPremium = imgBackPremium;
    this.layoutHeader = layoutHeader;
    this.lottie = lottie;
    this.main = main;
    this.mainPurchases = mainPurchases;
    this.staticText = staticText;
    this.tvStartPurchasesAndsPremium = tvStartPurchasesAndsPremium;
    this.tvCanCleanAnyTime = tvCanCleanAnyTime;
    this.tvDesc1 = tvDesc1;
    this.tvDesc11 = tvDesc11;
    this.tvDesc111 = tvDesc111;
    this.tvDesc12 = tvDesc12;
    this.tvDesc13 = tvDesc13;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDescDisclaimer1 = tvDescDisclaimer1;
    this.tvDescDisclaimer2 = tvDescDisclaimer2;
    this.viewPagerMiniGalleryPremium = viewPagerMiniGalleryPremium;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imgBackPremium;
      ImageView imgBackPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPremium == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainPurchases;
      ConstraintLayout mainPurchases = ViewBindings.findChildViewById(rootView, id);
      if (mainPurchases == null) {
        break missingId;
      }

      id = R.id.staticText;
      TextView staticText = ViewBindings.findChildViewById(rootView, id);
      if (staticText == null) {
        break missingId;
      }

      id = R.id.tvStartPurchasesAndsPremium;
      ConstraintLayout tvStartPurchasesAndsPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPurchasesAndsPremium == null) {
        break missingId;
      }

      id = R.id.tvCanCleanAnyTime;
      TextView tvCanCleanAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCleanAnyTime == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc11;
      TextView tvDesc11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc11 == null) {
        break missingId;
      }

      id = R.id.tvDesc111;
      TextView tvDesc111 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc111 == null) {
        break missingId;
      }

      id = R.id.tvDesc12;
      TextView tvDesc12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc12 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView tvDesc13 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc13 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvDescDisclaimer1;
      TextView tvDescDisclaimer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDisclaimer1 == null) {
        break missingId;
      }

      id = R.id.tvDescDisclaimer2;
      TextView tvDescDisclaimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDisclaimer2 == null) {
        break missingId;
      }

      id = R.id.viewPagerMiniGalleryPremium;
      ViewPager2 viewPagerMiniGalleryPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMiniGalleryPremium == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      return new FragmentPremiumBinding((ConstraintLayout) rootView, imgBackPremium, layoutHeader, lottie, main, mainPurchases, staticText, tvStartPurchasesAndsPremium, tvCanCleanAnyTime, tvDesc1, tvDesc11, tvDesc111, tvDesc12, tvDesc13, tvDesc2, tvDesc3, tvDescDisclaimer1, tvDescDisclaimer2, viewPagerMiniGalleryPremium, wormDotsIndicator);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
