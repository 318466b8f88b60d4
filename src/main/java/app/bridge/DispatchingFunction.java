/*
 * Bundles twenty-one small deferred actions behind one no-argument function object. The
 * constructor stores a source object and an integer kind, and invoke casts the source to the type
 * that kind expects, then runs the matching branch. Branches build view bindings by inflating
 * layouts and checking each required child, turn a stream holder into a byte read channel, close a
 * scope, shut down an executor, build serial descriptors, start a lock-screen swipe animation, or
 * forward to another function. StreamRequestBody's kind 0 calls invoke on one of these and expects
 * the channel branch. Each kind must be paired with a source of the matching type, or the cast
 * throws ClassCastException.
 */
package app.bridge;


import shared.PremiumCompanion;
import shared.ScopeLogger;

import kotlinx.coroutines.DisposableHandle;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.SwipeView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.DataViewActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.Favourite;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SavedChat;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.WelcomeFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.NotificationChatGrantPermisisonFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.NotificationChatPorceedFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;

import io.ktor.utils.io.ByteReadChannel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

import veltelix.app.billing.PremiumFragment;

import serialsupport.DescriptorHashing;
import serialsupport.ObjectValueSerializer;

import lockbinding.LockScreenBinding;

import kotlin.Unit;

import builderactions.DescriptorAction;
import callbacks.ScopeCloseCallback;
import channels.SourceReadChannel;
import container.DiContainer;
import databinding.ActivityDataViewBinding;
import descriptorbuilding.DescriptorBuilders;
import descriptors.ContextDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorImpl;
import descriptors.ObjectKind;
import descriptors.OpenPolymorphicKind;
import engine.StreamContent;
import kotlin.jvm.functions.Function0;
import instances.InstanceRegistry;
import kotlin.jvm.internal.ArrayIteratorKt;
import lockscreenanim.SwipeAnimationListener;
import objectactions.ObjectDescriptorAction;
import pools.BufferPools;
import pools.ByteBufferPool;
import premiumbinding.FragmentPremiumBinding;
import providers.LazyProvider;
import kotlin.jvm.internal.ClassReference;
import registry.ScopeRegistry;
import kotlinx.coroutines.CoroutineDispatcher;
import scoping.DiScope;
import serializers.PolymorphicValueSerializer;
import sources.StreamSource;
import viewlookup.ViewFinder;
import kotlinx.coroutines.Dispatchers;

public final class DispatchingFunction implements Function0 {
   /**
    * Selects the branch in invoke. Values 0 to 19 have explicit cases; any other value falls to
    * the default, which treats the source as an object array and returns an iterator over it.
    */
   public final int kind;
   /**
    * The single input of the action. Its runtime type must match what the chosen kind casts it to,
    * and being final it is the same object on every invocation.
    */
   public final Object source;

   /**
    * Argument order is source then kind, the reverse of the field order, so new
    * DispatchingFunction(scope, 12) closes that scope when invoked.
    */
   public DispatchingFunction(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   // The kind selects which deferred action runs for the stored source.
   @Override
   public final Object invoke() {
      // Shared return value for the branches that only perform side effects (1, 12, 13, 17, 18),
      // so they still return an Object as Function0 requires.
      Unit unit = Unit.INSTANCE;
      Object target = this.source;
      switch (this.kind) {
         case 0:
            // The holder's own kind says how its stream field is typed: 0 means it already holds a
            // ByteReadChannel, anything else an InputStream that must be adapted.
            StreamContent content = (StreamContent)target;
            ByteReadChannel channel;
            switch (content.kind) {
               case 0:
                  // Returned as is, with no wrapping.
                  channel = (ByteReadChannel)content.stream;
                  break;
               default:
                  InputStream is = (InputStream)content.stream;
                  CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                  CoroutineDispatcher factory = Dispatchers.getIO();
                  ByteBufferPool pool = BufferPools.DEFAULT;
                  // Adapts the InputStream to a channel through a StreamSource, giving the channel
                  // the IO dispatcher alongside it.
                  channel = new SourceReadChannel(new StreamSource(is), factory);
            }

            return channel;
         case 1:
            ((DisposableHandle)target).dispose();
            return unit;
         case 2:
            // Delegates to the provider and returns whatever it computes.
            return ((LazyProvider)target).compute();
         case 3:
            // Binding creation for these fragment kinds is delegated to static helpers on the
            // owning class; only the data-view and premium kinds inflate inline here.
            return HalfScreenDialogFragment.createBinding((HalfScreenDialogFragment)target);
         case 4:
            int screenId = DataViewActivity.screenId;
            // Inflates with no parent and no attaching, so the result is the layout's own top
            // view, later cast to ConstraintLayout.
            View dataView = ((DataViewActivity)target).getLayoutInflater().inflate(2131558428, null, false);
            RecyclerView rcvData = (RecyclerView)ViewFinder.findChildViewById(2131363247, dataView);
            // A missing required child fails fast with the resource name of the absent ID, instead
            // of producing a binding with a null field.
            if (rcvData == null) {
               String resourceName = dataView.getResources().getResourceName(2131363247);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // The inflated root must itself be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            ConstraintLayout rootView = (ConstraintLayout)dataView;
            return new ActivityDataViewBinding(rootView, rcvData);
         case 5:
            return Favourite.createBinding((Favourite)target);
         case 6:
            // Unlike its neighbours, this kind expects a Dialog as its source, not a fragment.
            return OcrCameraFragment.dialogBinding((Dialog)target);
         case 7:
            return SavedChat.createBinding((SavedChat)target);
         case 8:
            return WelcomeFragment.createBinding((WelcomeFragment)target);
         case 9:
            // Identity: returns the source unchanged, which lets a stored value be exposed through
            // the Function0 interface.
            return target;
         case 10:
            return NotificationChatGrantPermisisonFragment.createBinding((NotificationChatGrantPermisisonFragment)target);
         case 11:
            return NotificationChatPorceedFragment.createBinding((NotificationChatPorceedFragment)target);
         case 12:
            // Closing a scope runs in this order: log, run each close callback, clear them, detach
            // the source, mark the scope closed, and finally remove its id from the registry.
            DiScope scope = (DiScope)target;
            DiContainer container = scope.container;
            ScopeLogger log = (ScopeLogger)container.logger;
            // The id is read once and used both in the log line and for the registry removal at
            // the end.
            String id = scope.id;
            log.debug("|- (-) Scope - id:'" + id + "'");
            LinkedHashSet callbacks = scope.callbacks;

            // Callbacks run in insertion order because the set is a LinkedHashSet. An exception
            // from one stops the rest and leaves the scope neither cleared nor marked closed.
            for(ScopeCloseCallback cb : (LinkedHashSet<ScopeCloseCallback>)callbacks) {
               cb.component.onCloseScope();
            }

            // Clearing after the loop means a second close of the same scope finds no callbacks
            // left to run again.
            callbacks.clear();
            scope.source = null;
            // The closed flag is set only after all callbacks finish, so callbacks still see an
            // open scope.
            scope.closed = true;
            // The registry is reached through the scope's container, the same container that
            // supplied the logger above.
            ScopeRegistry registry = (ScopeRegistry)container.scopeRegistry;
            InstanceRegistry instanceRegistry = (InstanceRegistry)registry.container.instanceRegistry;
            Iterable iterable = ((ConcurrentHashMap)instanceRegistry.instances).values();
            ArrayList list = new ArrayList<>();

            // The filter keeps no element, so the list stays empty.
            for(Object element : iterable) {
            }

            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
               throw new ClassCastException(String.valueOf(iterator.next()));
            }

            // The scope leaves the registry last, so a lookup by id made during the callbacks
            // still finds it.
            registry.scopes.remove(id);
            return unit;
         case 13:
            ((ScheduledExecutorService)target).shutdownNow();
            return unit;
         case 14:
            PremiumCompanion companion = PremiumFragment.Companion;
            // Twenty-two required children are looked up in turn. The first one missing throws
            // with its resource name, so the order of the checks decides which ID is reported.
            View premiumView = ((PremiumFragment)target).getLayoutInflater().inflate(2131558563, null, false);
            ConstraintLayout layoutTrialBadgePremium = (ConstraintLayout)ViewFinder.findChildViewById(2131362296, premiumView);
            // The first missing view aborts the whole binding; no partial binding is ever
            // returned.
            if (layoutTrialBadgePremium == null) {
               String resourceName = premiumView.getResources().getResourceName(2131362296);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            ImageView imgBackPremium = (ImageView)ViewFinder.findChildViewById(2131362387, premiumView);
            if (imgBackPremium == null) {
               String resourceName = premiumView.getResources().getResourceName(2131362387);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            ConstraintLayout layoutHeader = (ConstraintLayout)ViewFinder.findChildViewById(2131362677, premiumView);
            if (layoutHeader == null) {
               String resourceName = premiumView.getResources().getResourceName(2131362677);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            LottieAnimationView lottie = (LottieAnimationView)ViewFinder.findChildViewById(2131362733, premiumView);
            if (lottie == null) {
               String resourceName = premiumView.getResources().getResourceName(2131362733);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            ConstraintLayout main = (ConstraintLayout)ViewFinder.findChildViewById(2131362988, premiumView);
            if (main == null) {
               String resourceName = premiumView.getResources().getResourceName(2131362988);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            ConstraintLayout mainPurchases = (ConstraintLayout)ViewFinder.findChildViewById(2131363096, premiumView);
            if (mainPurchases == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363096);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView staticText = (TextView)ViewFinder.findChildViewById(2131363148, premiumView);
            if (staticText == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363148);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            ConstraintLayout tvStartPurchasesAndsPremium = (ConstraintLayout)ViewFinder.findChildViewById(2131363347, premiumView);
            if (tvStartPurchasesAndsPremium == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363347);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvCanCleanAnyTime = (TextView)ViewFinder.findChildViewById(2131363395, premiumView);
            if (tvCanCleanAnyTime == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363395);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDesc1 = (TextView)ViewFinder.findChildViewById(2131363407, premiumView);
            if (tvDesc1 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363407);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDesc11 = (TextView)ViewFinder.findChildViewById(2131363409, premiumView);
            if (tvDesc11 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363409);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDesc111 = (TextView)ViewFinder.findChildViewById(2131363410, premiumView);
            if (tvDesc111 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363410);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDesc12 = (TextView)ViewFinder.findChildViewById(2131363411, premiumView);
            if (tvDesc12 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363411);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDesc13 = (TextView)ViewFinder.findChildViewById(2131363412, premiumView);
            if (tvDesc13 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363412);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDesc2 = (TextView)ViewFinder.findChildViewById(2131363413, premiumView);
            if (tvDesc2 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363413);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDesc3 = (TextView)ViewFinder.findChildViewById(2131363414, premiumView);
            if (tvDesc3 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363414);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDescDisclaimer1 = (TextView)ViewFinder.findChildViewById(2131363422, premiumView);
            if (tvDescDisclaimer1 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363422);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvDescDisclaimer2 = (TextView)ViewFinder.findChildViewById(2131363423, premiumView);
            if (tvDescDisclaimer2 == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363423);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvSkipAdsAndPremium = (TextView)ViewFinder.findChildViewById(2131363515, premiumView);
            if (tvSkipAdsAndPremium == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363515);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            TextView tvTitleUpgradeNowPremium = (TextView)ViewFinder.findChildViewById(2131363541, premiumView);
            if (tvTitleUpgradeNowPremium == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363541);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            ViewPager2 viewPagerMiniGalleryPremium = (ViewPager2)ViewFinder.findChildViewById(2131363583, premiumView);
            if (viewPagerMiniGalleryPremium == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363583);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            WormDotsIndicator wormDotsIndicator = (WormDotsIndicator)ViewFinder.findChildViewById(2131363611, premiumView);
            if (wormDotsIndicator == null) {
               String resourceName = premiumView.getResources().getResourceName(2131363611);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            ConstraintLayout premiumRoot = (ConstraintLayout)premiumView;
            // The constructor arguments are positional, so their order must match the binding's
            // parameter order exactly.
            return new FragmentPremiumBinding(premiumRoot, imgBackPremium, layoutHeader, lottie, main, mainPurchases, staticText, tvStartPurchasesAndsPremium, tvCanCleanAnyTime, tvDesc1, tvDesc11, tvDesc111, tvDesc12, tvDesc13, tvDesc2, tvDesc3, tvDescDisclaimer1, tvDescDisclaimer2, viewPagerMiniGalleryPremium, wormDotsIndicator);
         case 15:
            // Builds the descriptor for an open polymorphic value with a fixed serial name and no
            // type parameters. The builder action is a DescriptorAction of kind 28 that closes
            // over the serializer.
            OpenPolymorphicKind polymorphicKind = OpenPolymorphicKind.INSTANCE;
            Descriptor[] typeParameters = new Descriptor[0];
            PolymorphicValueSerializer builder = (PolymorphicValueSerializer)target;
            DescriptorImpl polymorphicDescriptor = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.Polymorphic", polymorphicKind, typeParameters, new DescriptorAction(builder, 28));
            ClassReference baseClass = builder.baseClass;
            // Pairs the generic polymorphic descriptor with the serializer's base class.
            return new ContextDescriptor(polymorphicDescriptor, baseClass);
         case 16:
            DescriptorImpl descriptorImpl = (DescriptorImpl)target;
            // The hash combines the descriptor with its type-parameter descriptors, so descriptors
            // that differ only in type parameters can hash differently.
            return DescriptorHashing.hashCodeOf(descriptorImpl, descriptorImpl.typeParameterDescriptors);
         case 17:
            String tag = LockScreenActivity.TAG;
            // An analytics event is logged on every invocation, before the animation starts.
            EventParam.Companion.logAnalytic("Wallpaper_Swipe");
            LockScreenActivity activity = (LockScreenActivity)target;
            LockScreenBinding binding = activity.binding;

            // The negative height moves the swipe view up by exactly its own height. For a view
            // 1200 pixels tall the animation ends at a y offset of -1200. A height of 0, read at
            // call time, gives no movement.
            float swipeValueY = -(float)((SwipeView)binding.swipeView).getHeight();
            Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, swipeValueY);
            animation.setDuration(200L);
            // Fill-after keeps the view at its end position once the 200 ms run completes, instead
            // of snapping back.
            animation.setFillAfter(true);
            // The listener receives the activity, so any work after the swipe goes through it.
            animation.setAnimationListener(new SwipeAnimationListener(activity));
            // The binding is read from the activity again before starting; both reads refer to the
            // same field.
            LockScreenBinding swipeBinding = activity.binding;

            ((SwipeView)swipeBinding.swipeView).startAnimation(animation);
            return unit;
         case 18:
            ((Function0)target).invoke();
            return unit;
         case 19:
            ObjectKind objectKind = ObjectKind.INSTANCE;
            Descriptor[] noTypeParameters = new Descriptor[0];
            ObjectValueSerializer objectSerializer = (ObjectValueSerializer)target;
            // Builds an object-kind descriptor with a fixed name and no type parameters; an
            // ObjectDescriptorAction of kind 2 receives the serializer.
            return DescriptorBuilders.buildSerialDescriptor("kotlin.Unit", objectKind, noTypeParameters, new ObjectDescriptorAction(objectSerializer, 2));
         default:
            // Fallback for every unlisted kind: the source must be an Object array, or the cast
            // fails.
            return ArrayIteratorKt.iterator((Object[])target);
      }

   }
}
