package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class DrawerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final SwitchCompat nightModeSwitch;

  @NonNull
  public final LinearLayout appLanguageLayout;

  @NonNull
  public final TextView extraButton;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final LinearLayout moreAppsLayout;

  private DrawerContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionText,
      @NonNull SwitchCompat nightModeSwitch,
      @NonNull LinearLayout appLanguageLayout,
      @NonNull TextView extraButton,
      @NonNull LinearLayout shareAppLayout,
      @NonNull LinearLayout rateUsLayout,
      @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout premiumLayout,
      @NonNull LinearLayout moreAppsLayout) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.nightModeSwitch = nightModeSwitch;
    this.appLanguageLayout = appLanguageLayout;
    this.extraButton = extraButton;
    this.shareAppLayout = shareAppLayout;
    this.rateUsLayout = rateUsLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.feedbackLayout = feedbackLayout;
    this.premiumLayout = premiumLayout;
    this.moreAppsLayout = moreAppsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.nightModeSwitch;
      SwitchCompat nightModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSwitch == null) {
        break missingId;
      }

      id = R.id.appLanguageLayout;
      LinearLayout appLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageLayout == null) {
        break missingId;
      }

      id = R.id.extraButton;
      TextView extraButton = ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.rateUsLayout;
      LinearLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.moreAppsLayout;
      LinearLayout moreAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsLayout == null) {
        break missingId;
      }

      return new DrawerContentBinding((LinearLayout) rootView, versionText, nightModeSwitch, appLanguageLayout, extraButton, shareAppLayout, rateUsLayout, privacyPolicyLayout, feedbackLayout, premiumLayout, moreAppsLayout);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
