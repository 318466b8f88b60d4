package languageitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ConstraintLayout startProgress;

  @NonNull
  public final ImageView downloadComplete;

  private LanguageItemBinding(@NonNull ConstraintLayout root,
      @NonNull RadioButton radioButton,
      @NonNull ImageView flagImage,
      @NonNull TextView nameText,
      @NonNull ImageView download,
      @NonNull ConstraintLayout startProgress,
      @NonNull ImageView downloadComplete) {
    this.root = root;
    this.radioButton = radioButton;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.download = download;
    this.startProgress = startProgress;
    this.downloadComplete = downloadComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.startProgress;
      ConstraintLayout startProgress = ViewBindings.findChildViewById(rootView, id);
      if (startProgress == null) {
        break missingId;
      }

      id = R.id.downloadComplete;
      ImageView downloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (downloadComplete == null) {
        break missingId;
      }

      return new LanguageItemBinding((ConstraintLayout) rootView, radioButton, flagImage, nameText, download, startProgress, downloadComplete);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
