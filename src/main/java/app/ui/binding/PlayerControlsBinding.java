/*
 * Holds a root ConstraintLayout, an inner control ConstraintLayout and a LottieAnimationView as
 * final fields, set once by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class PlayerControlsBinding {
   public final ConstraintLayout rootView;

   public final ConstraintLayout controlLayout;

   public final LottieAnimationView lottieAnimationView;

   /**
    * Stores its arguments as given; none is checked.
    */
   public PlayerControlsBinding(
      ConstraintLayout rootView,
      ConstraintLayout controlLayout,
      LottieAnimationView lottieAnimationView
  ) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.lottieAnimationView = lottieAnimationView;
  }
}
