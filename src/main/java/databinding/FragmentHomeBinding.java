package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuBurgerIcon;

  @NonNull
  public final LottieAnimationView mainPremium;

  @NonNull
  public final CardView cameraTranslator;

  @NonNull
  public final CardView textTranslate;

  @NonNull
  public final CardView offlineTranslate;

  @NonNull
  public final CardView voiceConversation;

  @NonNull
  public final CardView history;

  @NonNull
  public final CardView favouriteCard;

  @NonNull
  public final FrameLayout adFrame;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuBurgerIcon,
      @NonNull LottieAnimationView mainPremium,
      @NonNull CardView cameraTranslator,
      @NonNull CardView textTranslate,
      @NonNull CardView offlineTranslate,
      @NonNull CardView voiceConversation,
      @NonNull CardView history,
      @NonNull CardView favouriteCard,
      @NonNull FrameLayout adFrame) {
    this.rootView = rootView;
    this.menuBurgerIcon = menuBurgerIcon;
    this.mainPremium = mainPremium;
    this.cameraTranslator = cameraTranslator;
    this.textTranslate = textTranslate;
    this.offlineTranslate = offlineTranslate;
    this.voiceConversation = voiceConversation;
    this.history = history;
    this.favouriteCard = favouriteCard;
    this.adFrame = adFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.menuBurgerIcon;
      ImageView menuBurgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBurgerIcon == null) {
        break missingId;
      }

      id = R.id.mainPremium;
      LottieAnimationView mainPremium = ViewBindings.findChildViewById(rootView, id);
      if (mainPremium == null) {
        break missingId;
      }

      id = R.id.cameraTranslator;
      CardView cameraTranslator = ViewBindings.findChildViewById(rootView, id);
      if (cameraTranslator == null) {
        break missingId;
      }

      id = R.id.textTranslate;
      CardView textTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textTranslate == null) {
        break missingId;
      }

      id = R.id.offlineTranslate;
      CardView offlineTranslate = ViewBindings.findChildViewById(rootView, id);
      if (offlineTranslate == null) {
        break missingId;
      }

      id = R.id.voiceConversation;
      CardView voiceConversation = ViewBindings.findChildViewById(rootView, id);
      if (voiceConversation == null) {
        break missingId;
      }

      id = R.id.history;
      CardView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.favouriteCard;
      CardView favouriteCard = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCard == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, menuBurgerIcon, mainPremium, cameraTranslator, textTranslate, offlineTranslate, voiceConversation, history, favouriteCard, adFrame);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
