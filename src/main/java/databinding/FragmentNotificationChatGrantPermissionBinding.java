package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class FragmentNotificationChatGrantPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout termsButton;

  @NonNull
  public final LinearLayout grantButton;

  @NonNull
  public final LottieAnimationView primaryAnimation;

  @NonNull
  public final LottieAnimationView secondaryAnimation;

  public FragmentNotificationChatGrantPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout termsButton,
      @NonNull LinearLayout grantButton,
      @NonNull LottieAnimationView primaryAnimation,
      @NonNull LottieAnimationView secondaryAnimation) {
    this.rootView = rootView;
    this.termsButton = termsButton;
    this.grantButton = grantButton;
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationChatGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationChatGrantPermissionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_chat_grant_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationChatGrantPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.grantButton;
      LinearLayout grantButton = ViewBindings.findChildViewById(rootView, id);
      if (grantButton == null) {
        break missingId;
      }

      id = R.id.primaryAnimation;
      LottieAnimationView primaryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (primaryAnimation == null) {
        break missingId;
      }

      id = R.id.secondaryAnimation;
      LottieAnimationView secondaryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAnimation == null) {
        break missingId;
      }

      return new FragmentNotificationChatGrantPermissionBinding((ConstraintLayout) rootView, termsButton, grantButton, primaryAnimation, secondaryAnimation);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
