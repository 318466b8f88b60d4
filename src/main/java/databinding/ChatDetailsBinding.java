package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class ChatDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout chatBackground;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout layoutFlowA;

  @NonNull
  public final LinearLayout layoutSourceLanguageFlowA;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final EditText etFlowA;

  @NonNull
  public final MaterialButton btnTranslateFlowA;

  @NonNull
  public final ImageView ivCopyFlowA;

  @NonNull
  public final ShimmerFrameLayout shimmerFlowA;

  @NonNull
  public final TextView tvFlowAText;

  @NonNull
  public final LinearLayout layoutFlowAExtras;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final LinearLayout layoutFlowB;

  @NonNull
  public final LinearLayout layoutSourceLanguageFlowB;

  @NonNull
  public final LinearLayout layoutTargetLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  @NonNull
  public final EditText etFlowB;

  @NonNull
  public final MaterialButton btnTranslateFlowB;

  @NonNull
  public final ImageView ivCopyFlowB;

  @NonNull
  public final LinearLayout layoutFlowBExtras;

  @NonNull
  public final ImageView ivSenderAvatar;

  private ChatDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutToolbar,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle,
      @NonNull ConstraintLayout chatBackground,
      @NonNull RecyclerView rvChat,
      @NonNull FrameLayout adFrame,
      @NonNull LinearLayout layoutFlowA,
      @NonNull LinearLayout layoutSourceLanguageFlowA,
      @NonNull TextView tvSourceLanguage,
      @NonNull EditText etFlowA,
      @NonNull MaterialButton btnTranslateFlowA,
      @NonNull ImageView ivCopyFlowA,
      @NonNull ShimmerFrameLayout shimmerFlowA,
      @NonNull TextView tvFlowAText,
      @NonNull LinearLayout layoutFlowAExtras,
      @NonNull ImageView btnSend,
      @NonNull LinearLayout layoutFlowB,
      @NonNull LinearLayout layoutSourceLanguageFlowB,
      @NonNull LinearLayout layoutTargetLanguage,
      @NonNull TextView tvTargetLanguage,
      @NonNull EditText etFlowB,
      @NonNull MaterialButton btnTranslateFlowB,
      @NonNull ImageView ivCopyFlowB,
      @NonNull LinearLayout layoutFlowBExtras) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.chatBackground = chatBackground;
    this.rvChat = rvChat;
    this.adFrame = adFrame;
    this.layoutFlowA = layoutFlowA;
    this.layoutSourceLanguageFlowA = layoutSourceLanguageFlowA;
    this.tvSourceLanguage = tvSourceLanguage;
    this.etFlowA = etFlowA;
    this.btnTranslateFlowA = btnTranslateFlowA;
    this.ivCopyFlowA = ivCopyFlowA;
    this.shimmerFlowA = shimmerFlowA;
    this.tvFlowAText = tvFlowAText;
    this.layoutFlowAExtras = layoutFlowAExtras;
    this.btnSend = btnSend;
    this.layoutFlowB = layoutFlowB;
    this.layoutSourceLanguageFlowB = layoutSourceLanguageFlowB;
    this.layoutTargetLanguage = layoutTargetLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
    this.etFlowB = etFlowB;
    this.btnTranslateFlowB = btnTranslateFlowB;
    this.ivCopyFlowB = ivCopyFlowB;
    this.layoutFlowBExtras = layoutFlowBExtras;
    this.ivSenderAvatar = rootView.findViewById(R.id.ivSenderAvatar);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.chatBackground;
      ConstraintLayout chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.layoutFlowA;
      LinearLayout layoutFlowA = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowA == null) {
        break missingId;
      }

      id = R.id.layoutSourceLanguageFlowA;
      LinearLayout layoutSourceLanguageFlowA = ViewBindings.findChildViewById(rootView, id);
      if (layoutSourceLanguageFlowA == null) {
        break missingId;
      }

      id = R.id.tvSourceLanguage;
      TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLanguage == null) {
        break missingId;
      }

      id = R.id.etFlowA;
      EditText etFlowA = ViewBindings.findChildViewById(rootView, id);
      if (etFlowA == null) {
        break missingId;
      }

      id = R.id.btnTranslateFlowA;
      MaterialButton btnTranslateFlowA = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslateFlowA == null) {
        break missingId;
      }

      id = R.id.ivCopyFlowA;
      ImageView ivCopyFlowA = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyFlowA == null) {
        break missingId;
      }

      id = R.id.shimmerFlowA;
      ShimmerFrameLayout shimmerFlowA = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFlowA == null) {
        break missingId;
      }

      id = R.id.tvFlowAText;
      TextView tvFlowAText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowAText == null) {
        break missingId;
      }

      id = R.id.layoutFlowAExtras;
      LinearLayout layoutFlowAExtras = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAExtras == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.layoutFlowB;
      LinearLayout layoutFlowB = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowB == null) {
        break missingId;
      }

      id = R.id.layoutSourceLanguageFlowB;
      LinearLayout layoutSourceLanguageFlowB = ViewBindings.findChildViewById(rootView, id);
      if (layoutSourceLanguageFlowB == null) {
        break missingId;
      }

      id = R.id.layoutTargetLanguage;
      LinearLayout layoutTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetLanguage == null) {
        break missingId;
      }

      id = R.id.tvTargetLanguage;
      TextView tvTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLanguage == null) {
        break missingId;
      }

      id = R.id.etFlowB;
      EditText etFlowB = ViewBindings.findChildViewById(rootView, id);
      if (etFlowB == null) {
        break missingId;
      }

      id = R.id.btnTranslateFlowB;
      MaterialButton btnTranslateFlowB = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslateFlowB == null) {
        break missingId;
      }

      id = R.id.ivCopyFlowB;
      ImageView ivCopyFlowB = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyFlowB == null) {
        break missingId;
      }

      id = R.id.layoutFlowBExtras;
      LinearLayout layoutFlowBExtras = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowBExtras == null) {
        break missingId;
      }

      return new ChatDetailsBinding((ConstraintLayout) rootView, layoutToolbar, ivBack, tvTitle, chatBackground, rvChat, adFrame, layoutFlowA, layoutSourceLanguageFlowA, tvSourceLanguage, etFlowA, btnTranslateFlowA, ivCopyFlowA, shimmerFlowA, tvFlowAText, layoutFlowAExtras, btnSend, layoutFlowB, layoutSourceLanguageFlowB, layoutTargetLanguage, tvTargetLanguage, etFlowB, btnTranslateFlowB, ivCopyFlowB, layoutFlowBExtras);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
