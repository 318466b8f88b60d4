package com.selleria.cameratranslation.object.translate.all.language.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class DialogConfirmationExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView dialogBtYes;

  @NonNull
  public final TextView dialogBtNo;

  private DialogConfirmationExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header,
      @NonNull TextView dialogBtYes,
      @NonNull TextView dialogBtNo) {
    this.rootView = rootView;
    this.header = header;
    this.dialogBtYes = dialogBtYes;
    this.dialogBtNo = dialogBtNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationExitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.dialogBtYes;
      TextView dialogBtYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtYes == null) {
        break missingId;
      }

      id = R.id.dialogBtNo;
      TextView dialogBtNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtNo == null) {
        break missingId;
      }

      return new DialogConfirmationExitBinding((ConstraintLayout) rootView, header, dialogBtYes, dialogBtNo);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
