package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final TextView countryText;

  @Nullable
  public final EditText whatsappNumberInput;

  @Nullable
  public final EditText businessNumberInput;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextView actionButton;

  /** The message field again, under the name the tab text watchers read. */
  @NonNull
  public final EditText inputText;

  private ItemBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout countrySelector,
      @NonNull TextView flagText,
      @NonNull TextView countryText,
      @Nullable EditText whatsappNumberInput,
      @Nullable EditText businessNumberInput,
      @NonNull EditText messageInput,
      @NonNull TextView actionButton) {
    this.root = root;
    this.countrySelector = countrySelector;
    this.flagText = flagText;
    this.countryText = countryText;
    this.whatsappNumberInput = whatsappNumberInput;
    this.businessNumberInput = businessNumberInput;
    this.messageInput = messageInput;
    this.actionButton = actionButton;
    this.inputText = messageInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.item_direct_whatsapp, parent, false));
  }

  @NonNull
  public static ItemBinding inflateDefault(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.item_direct_business, parent, false));
  }

  @NonNull
  public static ItemBinding inflateTab1(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent);
  }

  @NonNull
  public static ItemBinding inflateTab2(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return inflateDefault(inflater, parent);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.countrySelector;
      LinearLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.flagText;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      EditText whatsappNumberInput = ViewBindings.findChildViewById(rootView, R.id.whatsappNumberInput);

      EditText businessNumberInput = ViewBindings.findChildViewById(rootView, R.id.businessNumberInput);

      return new ItemBinding((ConstraintLayout) rootView, countrySelector, flagText, countryText, whatsappNumberInput, businessNumberInput, messageInput, actionButton);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
