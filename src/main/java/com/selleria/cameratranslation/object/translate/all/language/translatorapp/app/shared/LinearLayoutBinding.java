package com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class LinearLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /** The row's parts that SelectLanguageActivity's list fills: container, flag and name. */
  public final LinearLayout itemContainer;

  public final ImageView flagImage;

  public final TextView nameText;

  private LinearLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
    this.itemContainer = root.findViewById(R.id.container);
    this.flagImage = root.findViewById(R.id.icon);
    this.nameText = root.findViewById(R.id.title2);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LinearLayoutBinding((LinearLayout) rootView);
  }
}
