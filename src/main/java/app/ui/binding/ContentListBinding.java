/*
 * Holds the views of a list screen: a root ConstraintLayout, two images, a frame and a
 * RecyclerView, all set once by the constructor. getRoot hands back the root. Three of these views
 * are reachable under a second field name as well as their first.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBinding {
   public final ConstraintLayout rootView;

   public final ImageView imageView2;

   public final FrameLayout middleFrame;

   public final RecyclerView relativeLayout;

   public final ImageView displayCountry;

   public final FrameLayout adContainer;

   public final RecyclerView itemsRecycler;

   public ContentListBinding(
      ConstraintLayout rootView,
      ImageView imageView2,
      FrameLayout middleFrame,
      RecyclerView relativeLayout
  ) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.middleFrame = middleFrame;
    this.relativeLayout = relativeLayout;
    // displayCountry, adContainer and itemsRecycler hold the same objects as imageView2,
    // middleFrame and relativeLayout, so a change made through either name acts on the one view.
    this.displayCountry = imageView2;
    this.adContainer = middleFrame;
    this.itemsRecycler = relativeLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
