/*
 * Binds the main screen's view tree to typed final fields. bind looks up each required child by ID
 * and throws as soon as one is absent; otherwise it passes the views it kept to the constructor.
 * The constructor stores them, then fills a second set of fields: some copy references it was
 * given, and the rest are found with findViewById under rootView. All fields are set once at
 * construction, so views added to or replaced in the tree later are not seen through this binding.
 */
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

import androidx.viewbinding.ViewBindings;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

/**
 * Build it through bind when the required views must be checked first; the public constructor
 * accepts its arguments unchecked and performs the second round of lookups itself.
 */
public final class MainScreenBinding {
  /** Same as rootView, under the name view bindings give it. */
  public ConstraintLayout getRoot() {
    return rootView;
  }

   /**
    * Root of the bound tree; bind casts the view it is given to ConstraintLayout, and the
    * constructor runs its findViewById lookups beneath it.
    */
   public final ConstraintLayout rootView;

   /**
    * bottomFrame, middleFrame and topFrame are the same objects as adFrameBanner, adFrameMiddle
    * and adFrameTop; bind requires all three, so those aliases are non-null whenever bind
    * succeeded.
    */
   public final FrameLayout bottomFrame;

   public final FrameLayout middleFrame;

   public final FrameLayout topFrame;

   public final ImageView headerImage;

   /**
    * Same LinearLayout as toolbar.
    */
   public final LinearLayout headerLayout;

   public final ConstraintLayout sectionOneLayout;

   public final ConstraintLayout sectionTwoLayout;

   public final ConstraintLayout sectionThreeLayout;

   public final ConstraintLayout sectionFourLayout;

   public final ConstraintLayout sectionFiveLayout;

   public final ConstraintLayout sectionSixLayout;

   public final ConstraintLayout sectionSevenLayout;

   /**
    * floatingIcon and floatingImage are also exposed as magicIcon and magicImage.
    */
   public final DraggableFloatingIcon floatingIcon;

   public final DraggableFloatingImage floatingImage;

   /**
    * Same Guideline as guideline80.
    */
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

   /**
    * Also stored as btnPremium, which is typed as a plain View, so code reading btnPremium sees
    * only View methods unless it casts back to LottieAnimationView.
    */
   public final LottieAnimationView progressAnimation;

   public final ImageView leftImage;

   public final ImageView rightImage;

   /**
    * Same RecyclerView as rvDashItems.
    */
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

   /**
    * Also exposed as tvSourceLanguage.
    */
   public final TextView txtItemTitleNine;

   public final TextView txtItemTitleTen;

   /**
    * Also exposed as tvTargetLanguage; txtYes gets no second name.
    */
   public final TextView txtNo;

   public final TextView txtYes;

   public final LinearLayout footerLayout;

  // The names DashboardFragment reads; views it shares with the fields above point at the same view.
  public final View textTranslate;
  /**
   * Fields filled by findViewById in the constructor, such as btnMenu, tvSkip and btnCamera, are
   * not among bind's checks, so each is null when no view with its ID exists under rootView, even
   * after bind has succeeded.
   */
  public final ImageView btnMenu;
  public final View btnPremium;
  public final TextView tvSkip;
  public final ImageView btnCamera;
  public final ImageView btnNewFeature;
  public final LinearLayout llVoiceConversation;
  public final TextView btnSpotlightChat;
  public final LinearLayout llSourceLanguage;
  public final LinearLayout llTargetLanguage;
  public final LottieAnimationView micAnimation;
  public final FrameLayout btnMic;
  public final ImageView ivMic;
  public final TextView btnPaste;
  public final ConstraintLayout spotlightOverlay;
  public final ImageView ivSpotlight;
  public final ImageView btnChatDiamond;
  public final ImageView btnChatImage;
  public final LinearLayout btnChatCard;
  public final ImageView btnSwapLanguage;
  public final DraggableFloatingIcon magicIcon;
  public final DraggableFloatingImage magicImage;
  public final ConstraintLayout clMagicChat;
  public final TextView tvChatHighlight;
  public final FrameLayout chatCardContainer;
  public final FrameLayout adFrameTop;
  public final FrameLayout adFrameMiddle;
  public final FrameLayout adFrameBanner;
  /**
   * Looked up under R.id.cardView, not under an ID named after the field.
   */
  public final CardView cardDashboard;
  public final RecyclerView rvDashItems;
  public final TextView tv1;
  public final TextView sptitle;
  public final TextView tvSplightDesc;
  public final Guideline guideline80;
  public final ConstraintLayout clsplightVictoriaImage;
  public final ConstraintLayout clChatMessageSpotLight;
  /**
   * tvSourceLanguage and tvTargetLanguage alias txtItemTitleNine and txtNo, views that bind
   * requires, so both are set whenever bind succeeded.
   */
  public final TextView tvSourceLanguage;
  public final TextView tvTargetLanguage;
  public final LinearLayout toolbar;

   /**
    * Stores each argument unchanged, then derives the dashboard-name fields from the arguments and
    * from rootView. rootView must already contain its children when this runs, because those
    * lookups happen only here.
    */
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
    // Each parameter is copied into the field of the same name; no argument is checked for null in
    // this block.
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
    // DashboardFragment's names for the dashboard views
    this.textTranslate = rootView.findViewById(R.id.textTranslate);
    // findViewById searches rootView and all its descendants, and the result type is inferred from
    // the field, so a view of another type under that ID fails with ClassCastException here rather
    // than later.
    this.btnMenu = rootView.findViewById(R.id.btnMenu);
    // btnPremium takes the progressAnimation reference instead of a lookup, so both names share
    // one LottieAnimationView.
    this.btnPremium = progressAnimation;
    this.tvSkip = rootView.findViewById(R.id.tvSkip);
    this.btnCamera = rootView.findViewById(R.id.btnCamera);
    this.btnNewFeature = rootView.findViewById(R.id.btnNewFeature);
    this.llVoiceConversation = rootView.findViewById(R.id.llVoiceConversation);
    this.btnSpotlightChat = rootView.findViewById(R.id.btnSpotlightChat);
    this.llSourceLanguage = rootView.findViewById(R.id.llSourceLanguage);
    this.llTargetLanguage = rootView.findViewById(R.id.llTargetLanguage);
    this.micAnimation = rootView.findViewById(R.id.micAnimation);
    this.btnMic = rootView.findViewById(R.id.btnMic);
    this.ivMic = rootView.findViewById(R.id.ivMic);
    this.btnPaste = rootView.findViewById(R.id.btnPaste);
    this.spotlightOverlay = rootView.findViewById(R.id.spotlightOverlay);
    this.ivSpotlight = rootView.findViewById(R.id.ivSpotlight);
    this.btnChatDiamond = rootView.findViewById(R.id.btnChatDiamond);
    this.btnChatImage = rootView.findViewById(R.id.btnChatImage);
    this.btnChatCard = rootView.findViewById(R.id.btnChatCard);
    this.btnSwapLanguage = rootView.findViewById(R.id.btnSwapLanguage);
    // The magic, ad-frame, dashboard-list, guideline, language-text and toolbar fields copy
    // references already held, so they cost no lookup and point at views bind has checked.
    this.magicIcon = floatingIcon;
    this.magicImage = floatingImage;
    this.clMagicChat = rootView.findViewById(R.id.clMagicChat);
    this.tvChatHighlight = rootView.findViewById(R.id.tvChatHighlight);
    this.chatCardContainer = rootView.findViewById(R.id.chatCardContainer);
    this.adFrameTop = topFrame;
    this.adFrameMiddle = middleFrame;
    this.adFrameBanner = bottomFrame;
    this.cardDashboard = rootView.findViewById(R.id.cardView);
    this.rvDashItems = itemsRecycler;
    this.tv1 = rootView.findViewById(R.id.tv1);
    this.sptitle = rootView.findViewById(R.id.sptitle);
    this.tvSplightDesc = rootView.findViewById(R.id.tvSplightDesc);
    this.guideline80 = guideline;
    this.clsplightVictoriaImage = rootView.findViewById(R.id.clsplightVictoriaImage);
    this.clChatMessageSpotLight = rootView.findViewById(R.id.clChatMessageSpotLight);
    this.tvSourceLanguage = txtItemTitleNine;
    this.tvTargetLanguage = txtNo;
    this.toolbar = headerLayout;
  }

  /**
   * Checks and binds a root whose children carry the main screen IDs, returning a new binding on
   * each call. Only the views held in locals reach the constructor. The root is cast to
   * ConstraintLayout only after every check has passed, so a root of another type fails with
   * ClassCastException once the ID checks are done.
   */
  public static MainScreenBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and drops to the throw after it, with id
    // still holding the ID that just failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the view that was missing.
      // The IDs rise from one check to the next, so the report names the lowest absent ID.
      id = 2131362013;
      // ViewBindings.findChildViewById looks up a child of rootView by ID and yields null when
      // none matches; casting null is legal, but a present view of another type throws
      // ClassCastException here before the null check.
      FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131362015;
      FrameLayout middleFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      // Example: if bottomFrame is found but this lookup returns null, id holds this second ID at
      // the break, and the exception message carries that resource's name.
      if (middleFrame == null) {
        break missingId;
      }

      id = 2131362023;
      FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // Some checks keep no reference: the view must exist for bind to succeed, but it is not
      // passed to the constructor and no field holds it.
      id = 2131362082;
      if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362092;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131362093;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362122;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362123;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362124;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362137;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362154;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362155;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // headerLayout becomes both headerLayout and toolbar, so this check guards both names.
      id = 2131362210;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362217;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362257;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362259;
      ConstraintLayout sectionOneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionOneLayout == null) {
        break missingId;
      }

      id = 2131362260;
      ConstraintLayout sectionTwoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoLayout == null) {
        break missingId;
      }

      id = 2131362261;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362262;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362263;
      ConstraintLayout sectionThreeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeLayout == null) {
        break missingId;
      }

      id = 2131362265;
      ConstraintLayout sectionFourLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionFourLayout == null) {
        break missingId;
      }

      id = 2131362267;
      ConstraintLayout sectionFiveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveLayout == null) {
        break missingId;
      }

      id = 2131362276;
      ConstraintLayout sectionSixLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionSixLayout == null) {
        break missingId;
      }

      id = 2131362277;
      ConstraintLayout sectionSevenLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenLayout == null) {
        break missingId;
      }

      id = 2131362305;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // floatingIcon is also the magicIcon field, so this check covers that name too.
      id = 2131362488;
      DraggableFloatingIcon floatingIcon = (DraggableFloatingIcon) ViewBindings.findChildViewById(rootView, id);
      if (floatingIcon == null) {
        break missingId;
      }

      id = 2131362489;
      DraggableFloatingImage floatingImage = (DraggableFloatingImage) ViewBindings.findChildViewById(rootView, id);
      if (floatingImage == null) {
        break missingId;
      }

      // guideline is required here and is also exposed as guideline80.
      id = 2131362516;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362618;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362619;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362627;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131362694;
      LinearLayout firstRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = 2131362695;
      LinearLayout secondRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = 2131362704;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362705;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131362706;
      LinearLayout thirdRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = 2131362710;
      LinearLayout fourthRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthRowLayout == null) {
        break missingId;
      }

      id = 2131362711;
      LinearLayout fifthRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthRowLayout == null) {
        break missingId;
      }

      id = 2131362713;
      LinearLayout sixthRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthRowLayout == null) {
        break missingId;
      }

      id = 2131362733;
      if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362745;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362748;
      // progressAnimation also becomes btnPremium, so this check is what keeps btnPremium non-null
      // after bind.
      LottieAnimationView progressAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = 2131362970;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = 2131363168;
      // itemsRecycler is required here and also becomes rvDashItems.
      RecyclerView itemsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      // As with the other presence-only checks, a missing NestedScrollView stops bind even though
      // the binding keeps no field for it.
      id = 2131363218;
      if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363242;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131363243;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363326;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363353;
      ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131363433;
      ConstraintLayout pdfDownloadLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pdfDownloadLayout == null) {
        break missingId;
      }

      id = 2131363445;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363453;
      ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131363493;
      TextView txtItemTitleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleOne == null) {
        break missingId;
      }

      id = 2131363495;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363496;
      TextView txtItemTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleTwo == null) {
        break missingId;
      }

      id = 2131363497;
      TextView txtItemTitleThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleThree == null) {
        break missingId;
      }

      id = 2131363498;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363511;
      TextView txtItemTitleFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleFour == null) {
        break missingId;
      }

      id = 2131363517;
      TextView txtItemTitleFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleFive == null) {
        break missingId;
      }

      id = 2131363519;
      TextView txtItemTitleSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleSix == null) {
        break missingId;
      }

      id = 2131363520;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363522;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363524;
      TextView txtItemTitleSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleSeven == null) {
        break missingId;
      }

      id = 2131363534;
      TextView txtItemTitleEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleEight == null) {
        break missingId;
      }

      // txtItemTitleNine also becomes tvSourceLanguage.
      id = 2131363535;
      TextView txtItemTitleNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleNine == null) {
        break missingId;
      }

      id = 2131363539;
      TextView txtItemTitleTen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleTen == null) {
        break missingId;
      }

      // txtNo also becomes tvTargetLanguage.
      id = 2131363543;
      TextView txtNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = 2131363561;
      TextView txtYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      id = 2131363562;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // footerLayout is the last required view; getting past this check means every ID was found.
      id = 2131363596;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when every check found its view. Argument order must match the constructor's
      // parameter list, because neighbouring parameters share types and a swap would still
      // compile.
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
    // Resources.getResourceName turns the numeric ID into its full package:type/entry name for the
    // message, and throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a required
    // field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
