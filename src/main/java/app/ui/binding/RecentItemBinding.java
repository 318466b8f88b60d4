package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

/** Row of the voice conversation list (item_recent): the two speech bubbles and their buttons. */
public final class RecentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The row's root, as HistoryAdapter reads it. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout leftBubble;

  @NonNull
  public final LinearLayout rightBubble;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView sourceLangLabel;

  @NonNull
  public final TextView targetLangLabel;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView leftSpeakButton;

  @NonNull
  public final ImageView rightSpeakButton;

  @NonNull
  public final ImageView shareButton;

  private RecentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leftBubble,
      @NonNull LinearLayout rightBubble,
      @NonNull TextView sourceText,
      @NonNull TextView targetText,
      @NonNull TextView sourceLangLabel,
      @NonNull TextView targetLangLabel,
      @NonNull ImageView copyButton,
      @NonNull ImageView leftSpeakButton,
      @NonNull ImageView rightSpeakButton,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.leftBubble = leftBubble;
    this.rightBubble = rightBubble;
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.sourceLangLabel = sourceLangLabel;
    this.targetLangLabel = targetLangLabel;
    this.copyButton = copyButton;
    this.leftSpeakButton = leftSpeakButton;
    this.rightSpeakButton = rightSpeakButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftBubble;
      LinearLayout leftBubble = ViewBindings.findChildViewById(rootView, id);
      if (leftBubble == null) {
        break missingId;
      }

      id = R.id.rightBubble;
      LinearLayout rightBubble = ViewBindings.findChildViewById(rootView, id);
      if (rightBubble == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.sourceLangLabel;
      TextView sourceLangLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangLabel == null) {
        break missingId;
      }

      id = R.id.targetLangLabel;
      TextView targetLangLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLangLabel == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.leftSpeakButton;
      ImageView leftSpeakButton = ViewBindings.findChildViewById(rootView, id);
      if (leftSpeakButton == null) {
        break missingId;
      }

      id = R.id.rightSpeakButton;
      ImageView rightSpeakButton = ViewBindings.findChildViewById(rootView, id);
      if (rightSpeakButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new RecentItemBinding((ConstraintLayout) rootView, leftBubble, rightBubble, sourceText, targetText, sourceLangLabel, targetLangLabel, copyButton, leftSpeakButton, rightSpeakButton, shareButton);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
