package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class ChatTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final SwitchCompat overlaySwitch;

  @NonNull
  public final TextView sourceLanguageText;

  @NonNull
  public final ImageView swapLanguagesButton;

  @NonNull
  public final TextView targetLanguageText;

  @NonNull
  public final ConstraintLayout designZeroLayout;

  @NonNull
  public final ConstraintLayout designOneLayout;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final FrameLayout nativeAdFrameAlt;

  private ChatTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull Button activateButton,
      @NonNull SwitchCompat overlaySwitch,
      @NonNull TextView sourceLanguageText,
      @NonNull ImageView swapLanguagesButton,
      @NonNull TextView targetLanguageText,
      @NonNull ConstraintLayout designZeroLayout,
      @NonNull ConstraintLayout designOneLayout,
      @NonNull FrameLayout nativeAdFrame,
      @NonNull FrameLayout nativeAdFrameAlt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.activateButton = activateButton;
    this.overlaySwitch = overlaySwitch;
    this.sourceLanguageText = sourceLanguageText;
    this.swapLanguagesButton = swapLanguagesButton;
    this.targetLanguageText = targetLanguageText;
    this.designZeroLayout = designZeroLayout;
    this.designOneLayout = designOneLayout;
    this.nativeAdFrame = nativeAdFrame;
    this.nativeAdFrameAlt = nativeAdFrameAlt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTranslatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTranslatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.activateButton;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.overlaySwitch;
      SwitchCompat overlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwitch == null) {
        break missingId;
      }

      id = R.id.sourceLanguageText;
      TextView sourceLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageText == null) {
        break missingId;
      }

      id = R.id.swapLanguagesButton;
      ImageView swapLanguagesButton = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguagesButton == null) {
        break missingId;
      }

      id = R.id.targetLanguageText;
      TextView targetLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageText == null) {
        break missingId;
      }

      id = R.id.designZeroLayout;
      ConstraintLayout designZeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (designZeroLayout == null) {
        break missingId;
      }

      id = R.id.designOneLayout;
      ConstraintLayout designOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (designOneLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameAlt;
      FrameLayout nativeAdFrameAlt = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameAlt == null) {
        break missingId;
      }

      return new ChatTranslatorBinding((ConstraintLayout) rootView, backButton, activateButton, overlaySwitch, sourceLanguageText, swapLanguagesButton, targetLanguageText, designZeroLayout, designOneLayout, nativeAdFrame, nativeAdFrameAlt);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
