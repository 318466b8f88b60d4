package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView icMic;

  @NonNull
  public final LottieAnimationView premiumFeature;

  @NonNull
  public final RecyclerView rvWordsList;

  @NonNull
  public final FrameLayout nativeAdHome;

  @NonNull
  public final RecyclerView wordRecyclerView;

  @NonNull
  public final TextView emptyStateView;

  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull EditText edtSearch,
      @NonNull ImageView icSearch,
      @NonNull ImageView icMic,
      @NonNull LottieAnimationView premiumFeature,
      @NonNull RecyclerView rvWordsList,
      @NonNull FrameLayout nativeAdHome,
      @NonNull RecyclerView wordRecyclerView,
      @NonNull TextView emptyStateView) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.edtSearch = edtSearch;
    this.icSearch = icSearch;
    this.icMic = icMic;
    this.premiumFeature = premiumFeature;
    this.rvWordsList = rvWordsList;
    this.nativeAdHome = nativeAdHome;
    this.wordRecyclerView = wordRecyclerView;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.icMic;
      ImageView icMic = ViewBindings.findChildViewById(rootView, id);
      if (icMic == null) {
        break missingId;
      }

      id = R.id.premiumFeature;
      LottieAnimationView premiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeature == null) {
        break missingId;
      }

      id = R.id.rvWordsList;
      RecyclerView rvWordsList = ViewBindings.findChildViewById(rootView, id);
      if (rvWordsList == null) {
        break missingId;
      }

      id = R.id.nativeAdHome;
      FrameLayout nativeAdHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdHome == null) {
        break missingId;
      }

      id = R.id.wordRecyclerView;
      RecyclerView wordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wordRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      TextView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      return new FragmentDictionaryBinding((ConstraintLayout) rootView, icBack, edtSearch, icSearch, icMic, premiumFeature, rvWordsList, nativeAdHome, wordRecyclerView, emptyStateView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
