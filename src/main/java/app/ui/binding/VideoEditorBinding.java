/*
 * Binds the editor layout's views to typed final fields, either by inflating the layout through
 * inflate or by wrapping an existing root through bind. bind passes each findViewById result
 * straight to the constructor with no null check, so any ID absent from the tree leaves its field
 * null. The constructor stores every view, then exposes several of them a second time under other
 * names, and an alias and its source always refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.ZoomLayout;

public final class VideoEditorBinding {
   public final ConstraintLayout rootView;

   public final FrameLayout canvasLayout;

   public final ConstraintLayout cardSlider;

   public final RelativeLayout cropLayout;

   public final ImageView imgCrop;

   public final TextView txtCrop;

   public final ImageView imgEffect;

   public final RelativeLayout effectLayout;

   /**
    * txtEffect is also exposed as contrastText.
    */
   public final TextView txtEffect;

   public final RelativeLayout flipLayout;

   public final RelativeLayout exportLayout;

   /**
    * Same object as loadingAnimation.
    */
   public final LottieAnimationView lottieAnimationView;

   /**
    * previewLayout is also exposed as progressLayout; both names give the one FrameLayout.
    */
   public final FrameLayout previewLayout;

   /**
    * Also exposed as graphicOverlay.
    */
   public final GraphicOverlay imageView;

   public final ConstraintLayout topBar;

   public final ImageView imgBack;

   /**
    * Same object as animationView.
    */
   public final LottieAnimationView lottieAnimationViewSave;

   public final ImageView imgExport;

   public final ImageView imgFlip;

   public final TextView txtFlip;

   public final ImageView imgText;

   public final ConstraintLayout optionBarLayout;

   public final TextView txtAddText;

   public final LinearLayout optionLayout;

   public final ImageView fillterView;

   public final RelativeLayout rotateLayout;

   /**
    * fillterText is also exposed as brightnessText.
    */
   public final TextView fillterText;

   /**
    * zoomInView is also exposed as zoomInImage.
    */
   public final ImageView zoomInView;

   public final ImageView zoomView;

   public final ConstraintLayout sliderLayout;

   public final TextView txtHeader;

   public final TextView txtSubHeader;

   public final ConstraintLayout bottomBar;

   /**
    * Also exposed as zoomLabel.
    */
   public final TextView zoomTextView;

   /**
    * Also exposed as effectsRow.
    */
   public final LinearLayout effectsList;

   /**
    * Also exposed as sliderValueText.
    */
   public final TextView textView3;

   /**
    * Also exposed as opacitySeekBar, so a change listener set through either name replaces the one
    * set through the other.
    */
   public final SeekBar seekBarBrightness;

   public final RelativeLayout zoomImageLayout;

   /**
    * Also exposed as zoomLayout.
    */
   public final ZoomLayout zoomageLayoutx;

   // The OCR result screen reads these views under the names below.
   public final GraphicOverlay graphicOverlay;

   public final ZoomLayout zoomLayout;

   public final ImageView zoomInImage;

   public final SeekBar opacitySeekBar;

   public final TextView zoomLabel;

   public final LottieAnimationView loadingAnimation;

   public final TextView sliderValueText;

   public final TextView contrastText;

   public final TextView brightnessText;

   public final LinearLayout effectsRow;

   public final LottieAnimationView animationView;

   public final FrameLayout progressLayout;

   /**
    * Stores each argument unchanged; the alias assignments at the end read the parameters
    * themselves, so each pair holds one reference.
    */
   public VideoEditorBinding(
      ConstraintLayout rootView,
      FrameLayout canvasLayout,
      ConstraintLayout cardSlider,
      RelativeLayout cropLayout,
      ImageView imgCrop,
      TextView txtCrop,
      ImageView imgEffect,
      RelativeLayout effectLayout,
      TextView txtEffect,
      RelativeLayout flipLayout,
      RelativeLayout exportLayout,
      LottieAnimationView lottieAnimationView,
      FrameLayout previewLayout,
      GraphicOverlay imageView,
      ConstraintLayout topBar,
      ImageView imgBack,
      LottieAnimationView lottieAnimationViewSave,
      ImageView imgExport,
      ImageView imgFlip,
      TextView txtFlip,
      ImageView imgText,
      ConstraintLayout optionBarLayout,
      TextView txtAddText,
      LinearLayout optionLayout,
      ImageView fillterView,
      RelativeLayout rotateLayout,
      TextView fillterText,
      ImageView zoomInView,
      ImageView zoomView,
      ConstraintLayout sliderLayout,
      TextView txtHeader,
      TextView txtSubHeader,
      ConstraintLayout bottomBar,
      TextView zoomTextView,
      LinearLayout effectsList,
      TextView textView3,
      SeekBar seekBarBrightness,
      RelativeLayout zoomImageLayout,
      ZoomLayout zoomageLayoutx
  ) {
    this.rootView = rootView;
    this.canvasLayout = canvasLayout;
    this.cardSlider = cardSlider;
    this.cropLayout = cropLayout;
    this.imgCrop = imgCrop;
    this.txtCrop = txtCrop;
    this.imgEffect = imgEffect;
    this.effectLayout = effectLayout;
    this.txtEffect = txtEffect;
    this.flipLayout = flipLayout;
    this.exportLayout = exportLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.previewLayout = previewLayout;
    this.imageView = imageView;
    this.topBar = topBar;
    this.imgBack = imgBack;
    this.lottieAnimationViewSave = lottieAnimationViewSave;
    this.imgExport = imgExport;
    this.imgFlip = imgFlip;
    this.txtFlip = txtFlip;
    this.imgText = imgText;
    this.optionBarLayout = optionBarLayout;
    this.txtAddText = txtAddText;
    this.optionLayout = optionLayout;
    this.fillterView = fillterView;
    this.rotateLayout = rotateLayout;
    this.fillterText = fillterText;
    this.zoomInView = zoomInView;
    this.zoomView = zoomView;
    this.sliderLayout = sliderLayout;
    this.txtHeader = txtHeader;
    this.txtSubHeader = txtSubHeader;
    this.bottomBar = bottomBar;
    this.zoomTextView = zoomTextView;
    this.effectsList = effectsList;
    this.textView3 = textView3;
    this.seekBarBrightness = seekBarBrightness;
    this.zoomImageLayout = zoomImageLayout;
    this.zoomageLayoutx = zoomageLayoutx;
    // Each alias copies a reference, not a view, so visibility, listener and content changes made
    // through it act on the original field's view.
    this.graphicOverlay = imageView;
    this.zoomLayout = zoomageLayoutx;
    this.zoomInImage = zoomInView;
    this.opacitySeekBar = seekBarBrightness;
    this.zoomLabel = zoomTextView;
    this.loadingAnimation = lottieAnimationView;
    this.sliderValueText = textView3;
    this.contrastText = txtEffect;
    this.brightnessText = fillterText;
    this.effectsRow = effectsList;
    this.animationView = lottieAnimationViewSave;
    this.progressLayout = previewLayout;
  }

  /**
   * Returns the root given to the constructor, which after inflate is the view that was inflated,
   * not the parent.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added to it.
   */
  public static VideoEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs, while a non-null parent still supplies its layout params; with true it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.video_editor, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root keeps those params and becomes the parent's last
      // child.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, since its lookups search the root's
    // own subtree.
    return bind(root);
  }

  /**
   * Wraps an existing tree; the root must be a ConstraintLayout, and the cast is evaluated before
   * any lookup, so a wrong root type fails first.
   */
  public static VideoEditorBinding bind(View rootView) {
    // Each findViewById result goes to the constructor parameter in the same position, whose type
    // fixes the inferred cast: a found view of another type throws ClassCastException, while a
    // missing ID passes null through unchecked.
    return new VideoEditorBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.canvasLayout),
        rootView.findViewById(R.id.cardSlider), rootView.findViewById(R.id.cropLayout), rootView.findViewById(R.id.imgCrop),
        rootView.findViewById(R.id.txtCrop), rootView.findViewById(R.id.imgEffect), rootView.findViewById(R.id.effectLayout),
        rootView.findViewById(R.id.txtEffect), rootView.findViewById(R.id.flipLayout), rootView.findViewById(R.id.exportLayout),
        rootView.findViewById(R.id.lottieAnimationView), rootView.findViewById(R.id.previewLayout),
        rootView.findViewById(R.id.imageView), rootView.findViewById(R.id.topBar), rootView.findViewById(R.id.imgBack),
        rootView.findViewById(R.id.lottieAnimationViewSave), rootView.findViewById(R.id.imgExport),
        rootView.findViewById(R.id.imgFlip), rootView.findViewById(R.id.txtFlip), rootView.findViewById(R.id.imgText),
        rootView.findViewById(R.id.optionBarLayout), rootView.findViewById(R.id.txtAddText),
        rootView.findViewById(R.id.optionLayout), rootView.findViewById(R.id.fillterView),
        rootView.findViewById(R.id.rotateLayout), rootView.findViewById(R.id.fillterText),
        rootView.findViewById(R.id.zoomInView), rootView.findViewById(R.id.zoomView), rootView.findViewById(R.id.sliderLayout),
        rootView.findViewById(R.id.txtHeader), rootView.findViewById(R.id.txtSubHeader), rootView.findViewById(R.id.bottomBar),
        rootView.findViewById(R.id.zoomTextView), rootView.findViewById(R.id.effectsList), rootView.findViewById(R.id.textView3),
        rootView.findViewById(R.id.seekBarBrightness), rootView.findViewById(R.id.zoomImageLayout),
        rootView.findViewById(R.id.zoomageLayoutx));
  }
}
