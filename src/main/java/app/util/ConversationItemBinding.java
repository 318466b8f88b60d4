package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView speakButton;

  @NonNull
  public final TextView sourceLangView;

  @NonNull
  public final TextView targetTextView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView targetLangView;

  public ConversationItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView speakButton,
      @NonNull View playView,
      @NonNull TextView sourceLangView,
      @NonNull TextView targetTextView,
      @NonNull ImageView copyButton,
      @NonNull TextView sourceTextView,
      @NonNull TextView targetLangView,
      int kind) {
    this.root = root;
    this.speakButton = speakButton;
    this.sourceLangView = sourceLangView;
    this.targetTextView = targetTextView;
    this.copyButton = copyButton;
    this.sourceTextView = sourceTextView;
    this.targetLangView = targetLangView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView23;
      ImageView speakButton = ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }

      id = R.id.playView;
      View playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.td2;
      TextView sourceLangView = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView targetTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetTextView == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.srcTv;
      TextView sourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTextView == null) {
        break missingId;
      }

      id = R.id.td23;
      TextView targetLangView = ViewBindings.findChildViewById(rootView, id);
      if (targetLangView == null) {
        break missingId;
      }

      return new ConversationItemBinding((ConstraintLayout) rootView, speakButton, playView, sourceLangView, targetTextView, copyButton, sourceTextView, targetLangView, 2);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
