package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.notificationchat.presentataion.utils.DraggableFloatingIcon;
import com.selleria.cameratranslation.object.translate.all.language.notificationchat.presentataion.utils.DraggableFloatingImage;

import views.ViewLookup;

public final class MainScreenBinding {
   public final ConstraintLayout rootView;

   public final FrameLayout bottomFrame;

   public final FrameLayout middleFrame;

   public final FrameLayout topFrame;

   public final ImageView headerImage;

   public final LinearLayout headerLayout;

   public final ConstraintLayout sectionOneLayout;

   public final ConstraintLayout sectionTwoLayout;

   public final ConstraintLayout sectionThreeLayout;

   public final ConstraintLayout sectionFourLayout;

   public final ConstraintLayout sectionFiveLayout;

   public final ConstraintLayout sectionSixLayout;

   public final ConstraintLayout sectionSevenLayout;

   public final DraggableFloatingIcon floatingIcon;

   public final DraggableFloatingImage floatingImage;

   public final Guideline guideline;

   public final ImageView firstIcon;

   public final ImageView secondIcon;

   public final LinearLayout firstRowLayout;

   public final LinearLayout secondRowLayout;

   public final LottieAnimationView loadingAnimation;

   public final LinearLayout thirdRowLayout;

   public final LinearLayout fourthRowLayout;

   public final LinearLayout fifthRowLayout;

   public final LinearLayout sixthRowLayout;

   public final LottieAnimationView progressAnimation;

   public final ImageView leftImage;

   public final ImageView rightImage;

   public final RecyclerView itemsRecycler;

   public final ImageView thirdIcon;

   public final TextView titleText;

   public final ImageView fourthIcon;

   public final ConstraintLayout pdfDownloadLayout;

   public final ConstraintLayout progressLayout;

   public final TextView txtItemTitleOne;

   public final TextView txtItemTitleTwo;

   public final TextView txtItemTitleThree;

   public final TextView txtItemTitleFour;

   public final TextView txtItemTitleFive;

   public final TextView txtItemTitleSix;

   public final TextView txtItemTitleSeven;

   public final TextView txtItemTitleEight;

   public final TextView txtItemTitleNine;

   public final TextView txtItemTitleTen;

   public final TextView txtNo;

   public final TextView txtYes;

   public final LinearLayout footerLayout;

   public MainScreenBinding(
      ConstraintLayout rootView,
      FrameLayout bottomFrame,
      FrameLayout middleFrame,
      FrameLayout topFrame,
      ImageView headerImage,
      LinearLayout headerLayout,
      ConstraintLayout sectionOneLayout,
      ConstraintLayout sectionTwoLayout,
      ConstraintLayout sectionThreeLayout,
      ConstraintLayout sectionFourLayout,
      ConstraintLayout sectionFiveLayout,
      ConstraintLayout sectionSixLayout,
      ConstraintLayout sectionSevenLayout,
      DraggableFloatingIcon floatingIcon,
      DraggableFloatingImage floatingImage,
      Guideline guideline,
      ImageView firstIcon,
      ImageView secondIcon,
      LinearLayout firstRowLayout,
      LinearLayout secondRowLayout,
      LottieAnimationView loadingAnimation,
      LinearLayout thirdRowLayout,
      LinearLayout fourthRowLayout,
      LinearLayout fifthRowLayout,
      LinearLayout sixthRowLayout,
      LottieAnimationView progressAnimation,
      ImageView leftImage,
      ImageView rightImage,
      RecyclerView itemsRecycler,
      ImageView thirdIcon,
      TextView titleText,
      ImageView fourthIcon,
      ConstraintLayout pdfDownloadLayout,
      ConstraintLayout progressLayout,
      TextView txtItemTitleOne,
      TextView txtItemTitleTwo,
      TextView txtItemTitleThree,
      TextView txtItemTitleFour,
      TextView txtItemTitleFive,
      TextView txtItemTitleSix,
      TextView txtItemTitleSeven,
      TextView txtItemTitleEight,
      TextView txtItemTitleNine,
      TextView txtItemTitleTen,
      TextView txtNo,
      TextView txtYes,
      LinearLayout footerLayout
  ) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.middleFrame = middleFrame;
    this.topFrame = topFrame;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFiveLayout = sectionFiveLayout;
    this.sectionSixLayout = sectionSixLayout;
    this.sectionSevenLayout = sectionSevenLayout;
    this.floatingIcon = floatingIcon;
    this.floatingImage = floatingImage;
    this.guideline = guideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.loadingAnimation = loadingAnimation;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowLayout = sixthRowLayout;
    this.progressAnimation = progressAnimation;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.itemsRecycler = itemsRecycler;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
    this.fourthIcon = fourthIcon;
    this.pdfDownloadLayout = pdfDownloadLayout;
    this.progressLayout = progressLayout;
    this.txtItemTitleOne = txtItemTitleOne;
    this.txtItemTitleTwo = txtItemTitleTwo;
    this.txtItemTitleThree = txtItemTitleThree;
    this.txtItemTitleFour = txtItemTitleFour;
    this.txtItemTitleFive = txtItemTitleFive;
    this.txtItemTitleSix = txtItemTitleSix;
    this.txtItemTitleSeven = txtItemTitleSeven;
    this.txtItemTitleEight = txtItemTitleEight;
    this.txtItemTitleNine = txtItemTitleNine;
    this.txtItemTitleTen = txtItemTitleTen;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
    this.footerLayout = footerLayout;
  }

  public static MainScreenBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131362013;
      FrameLayout bottomFrame = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131362015;
      FrameLayout middleFrame = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (middleFrame == null) {
        break missingId;
      }

      id = 2131362023;
      FrameLayout topFrame = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131362082;
      if ((LottieAnimationView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362092;
      ImageView headerImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131362093;
      if ((ImageView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362122;
      if ((ImageView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362123;
      if ((ImageView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362124;
      if ((ConstraintLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362137;
      if ((ImageView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362154;
      if ((TextView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362155;
      if ((TextView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362210;
      LinearLayout headerLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362217;
      if ((CardView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362257;
      if ((ConstraintLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362259;
      ConstraintLayout sectionOneLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (sectionOneLayout == null) {
        break missingId;
      }

      id = 2131362260;
      ConstraintLayout sectionTwoLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (sectionTwoLayout == null) {
        break missingId;
      }

      id = 2131362261;
      if ((ConstraintLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362262;
      if ((ConstraintLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362263;
      ConstraintLayout sectionThreeLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (sectionThreeLayout == null) {
        break missingId;
      }

      id = 2131362265;
      ConstraintLayout sectionFourLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (sectionFourLayout == null) {
        break missingId;
      }

      id = 2131362267;
      ConstraintLayout sectionFiveLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (sectionFiveLayout == null) {
        break missingId;
      }

      id = 2131362276;
      ConstraintLayout sectionSixLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (sectionSixLayout == null) {
        break missingId;
      }

      id = 2131362277;
      ConstraintLayout sectionSevenLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (sectionSevenLayout == null) {
        break missingId;
      }

      id = 2131362305;
      if ((LinearLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362488;
      DraggableFloatingIcon floatingIcon = (DraggableFloatingIcon) ViewLookup.findChildViewById(id, rootView);
      if (floatingIcon == null) {
        break missingId;
      }

      id = 2131362489;
      DraggableFloatingImage floatingImage = (DraggableFloatingImage) ViewLookup.findChildViewById(id, rootView);
      if (floatingImage == null) {
        break missingId;
      }

      id = 2131362516;
      Guideline guideline = (Guideline) ViewLookup.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362618;
      ImageView firstIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362619;
      if ((ImageView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362627;
      ImageView secondIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131362694;
      LinearLayout firstRowLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = 2131362695;
      LinearLayout secondRowLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = 2131362704;
      if ((LinearLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362705;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewLookup.findChildViewById(id, rootView);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131362706;
      LinearLayout thirdRowLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = 2131362710;
      LinearLayout fourthRowLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (fourthRowLayout == null) {
        break missingId;
      }

      id = 2131362711;
      LinearLayout fifthRowLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (fifthRowLayout == null) {
        break missingId;
      }

      id = 2131362713;
      LinearLayout sixthRowLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (sixthRowLayout == null) {
        break missingId;
      }

      id = 2131362733;
      if ((LottieAnimationView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362745;
      if ((LinearLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362748;
      LottieAnimationView progressAnimation = (LottieAnimationView) ViewLookup.findChildViewById(id, rootView);
      if (progressAnimation == null) {
        break missingId;
      }

      id = 2131362970;
      ImageView leftImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (leftImage == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView rightImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (rightImage == null) {
        break missingId;
      }

      id = 2131363168;
      RecyclerView itemsRecycler = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = 2131363218;
      if ((NestedScrollView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363242;
      ImageView thirdIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131363243;
      if ((ImageView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363326;
      TextView titleText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363353;
      ImageView fourthIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131363433;
      ConstraintLayout pdfDownloadLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (pdfDownloadLayout == null) {
        break missingId;
      }

      id = 2131363445;
      if ((TextView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363453;
      ConstraintLayout progressLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131363493;
      TextView txtItemTitleOne = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleOne == null) {
        break missingId;
      }

      id = 2131363495;
      if ((TextView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363496;
      TextView txtItemTitleTwo = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleTwo == null) {
        break missingId;
      }

      id = 2131363497;
      TextView txtItemTitleThree = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleThree == null) {
        break missingId;
      }

      id = 2131363498;
      if ((TextView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363511;
      TextView txtItemTitleFour = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleFour == null) {
        break missingId;
      }

      id = 2131363517;
      TextView txtItemTitleFive = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleFive == null) {
        break missingId;
      }

      id = 2131363519;
      TextView txtItemTitleSix = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleSix == null) {
        break missingId;
      }

      id = 2131363520;
      if ((TextView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363522;
      if ((TextView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363524;
      TextView txtItemTitleSeven = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleSeven == null) {
        break missingId;
      }

      id = 2131363534;
      TextView txtItemTitleEight = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleEight == null) {
        break missingId;
      }

      id = 2131363535;
      TextView txtItemTitleNine = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleNine == null) {
        break missingId;
      }

      id = 2131363539;
      TextView txtItemTitleTen = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtItemTitleTen == null) {
        break missingId;
      }

      id = 2131363543;
      TextView txtNo = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtNo == null) {
        break missingId;
      }

      id = 2131363561;
      TextView txtYes = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (txtYes == null) {
        break missingId;
      }

      id = 2131363562;
      if ((TextView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363596;
      LinearLayout footerLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (footerLayout == null) {
        break missingId;
      }

      return new MainScreenBinding((ConstraintLayout) rootView, bottomFrame, middleFrame,
          topFrame, headerImage, headerLayout, sectionOneLayout, sectionTwoLayout,
          sectionThreeLayout, sectionFourLayout, sectionFiveLayout, sectionSixLayout,
          sectionSevenLayout, floatingIcon, floatingImage, guideline, firstIcon, secondIcon,
          firstRowLayout, secondRowLayout, loadingAnimation, thirdRowLayout, fourthRowLayout,
          fifthRowLayout, sixthRowLayout, progressAnimation, leftImage, rightImage,
          itemsRecycler, thirdIcon, titleText, fourthIcon, pdfDownloadLayout, progressLayout,
          txtItemTitleOne, txtItemTitleTwo, txtItemTitleThree, txtItemTitleFour,
          txtItemTitleFive, txtItemTitleSix, txtItemTitleSeven, txtItemTitleEight,
          txtItemTitleNine, txtItemTitleTen, txtNo, txtYes, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
