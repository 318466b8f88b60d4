package app.listeners;

import app.deeplink.ModelBindSuspendLambda;
import app.shared.OverlayBinding;
import app.tasks.LanguageChangeCoroutine;
import app.ui.binding.ItemBinding;
import app.ui.translate.ChatListAdapter;

import adapters.ConversationAdapter;
import adapters.ItemClickAdapter;
import adapters.ItemClickViewHolder;
import adapters.OnlineItemAdapter;
import adapters.RemovableItemAdapter;
import adapters.RemovableItemViewHolder;

import ads.AdConfig2;
import ads.AdDisplayManager;
import ads.AdHelper;
import ads.InterstitialState;

import chat.ChatInfo;
import chatinfo.ChatInfoCallback;
import kotlin.jvm.internal.Intrinsics;
import clicks.PositionCallback;
import counters.ListSizeListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import holders.ConversationClickCallback;
import model.LanguageSelectionType;
import navhelpers.NavigationHelper;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import network.ViewVisibilityUtils;
import ocr.OcrResultView;
import kotlinx.coroutines.CoroutineScope;
import selection.SelectionEvents;
import sheets.ActionSheet;
import sheets.BaseSheet;
import util.KeyedLockMap;
import viewmodels.ChatViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.navigation.fragment.NavHostFragment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.inmobi.media.N7_2;
import com.inmobi.media.m7_2;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.DataViewActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.SelectLanguageActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SavedChat;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.chatTranslator.ChatTranslatorFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.ConversationName;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.DialogUtils;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Global;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ClickHandler implements View.OnClickListener {


    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int k, Object first, Object second) {
        this.kind = k;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager)this.second;
                HalfScreenDialogFragment.onCopyClicked((HalfScreenDialogFragment)this.first, clipboard, view);
                return;
            }

            case 1:
                ((RadioButton)((KeyedLockMap)this.first).button).setChecked(true);
                ((DataViewActivity)this.second).finish();
                return;

            case 2: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                CLanguageModel model = (CLanguageModel)this.second;

                SelectLanguageActivity activity = (SelectLanguageActivity)this.first;
                ModelBindSuspendLambda bindLambda = new ModelBindSuspendLambda(model, activity, null);
                BuildersKt.launch$default(scope, null, null, bindLambda, 3, null);
                SelectionEvents.notifySelection();

                activity.finish();
                return;
            }

            case 3:
                ((PositionCallback)((ItemClickAdapter)this.first).onItemClick)
                        .invoke(((ItemClickViewHolder)this.second).getAdapterPosition());
                return;

            case 4: {
                OnlineItemAdapter adapter = (OnlineItemAdapter)this.first;
                if (!ViewVisibilityUtils.isNetworkAvailable(adapter.context)) {
                    DialogUtils.Companion.showNoInternetDialog(adapter.context);
                } else {
                    adapter.onItemSelected.invoke((String)this.second);
                }
                return;
            }

            case 5: {
                ConversationClickCallback callback = ((ConversationAdapter)this.first).onConversationClick;
                String key = ((ConversationName)this.second).name;
                callback.getClass();
                Intrinsics.checkNotNullParameter(key, "name");

                ChatViewModel chatViewModel = ((SavedChat)callback.owner).getChatViewModel();

                ArrayList messages = chatViewModel.getChatMessages(key);

                chatViewModel.chatMessages.setValue(messages);
                return;
            }
            case 6: {
                RemovableItemAdapter adap = (RemovableItemAdapter)this.first;
                adap.onItemRemoved.invoke();
                RemovableItemViewHolder holder = (RemovableItemViewHolder)this.second;
                int position = holder.getAdapterPosition();
                List items = adap.items;
                items.remove(position);
                adap.notifyItemRemoved(holder.getAdapterPosition());
                adap.notifyItemRangeChanged(holder.getAdapterPosition(), items.size());
                ((ListSizeListener)adap.sizeListener).listSize(items.size());
                return;
            }
            case 7: {
                BaseSheet sheet = (ActionSheet)this.first;
                sheet.getClass();

                ((View.OnClickListener) second).onClick(view);
                sheet.close(1);
                return;
            }
            case 8:
                ((Dialog)this.first).dismiss();
                (((Function0)this.second)).invoke();
                return;
            case 9: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                CLanguageModel model = (CLanguageModel)this.second;
                LanguageSelectionFragment selectionFragment = (LanguageSelectionFragment)this.first;
                LanguageChangeCoroutine changeLambda = new LanguageChangeCoroutine(selectionFragment, model, null);
                BuildersKt.launch$default(scope, null, null, changeLambda, 3, null);

                NavBackStackEntry currentEntry = NavHostFragment.findNavController(selectionFragment).getCurrentBackStackEntry();
                boolean isFromTextTransResult = false;
                if (currentEntry != null) {
                    NavDestination destination = currentEntry.destination;
                    if (destination != null && destination.id == 2131363431) isFromTextTransResult = true;
                }
                boolean isSourceType = selectionFragment.type == LanguageSelectionType.SOURCE;
                String currentSourceLang = TextTranslationResultFragment.currentSourceLanguage;
                String selectedLangKey = ((CLanguageModel) model).getKey();
                boolean isDifferentLang = !Intrinsics.areEqual(currentSourceLang, selectedLangKey);

                Log.e("CheckBackstack", "From text_trans_result: " + isFromTextTransResult);
                Log.d("CheckBackstack", "Is SOURCE type: " + isSourceType);
                Log.d("CheckBackstack", "Different source language: " + isDifferentLang);
                Log.d("CheckBackstack", "Current Source Language: " + currentSourceLang);
                Log.d("CheckBackstack", "Item Key: " + selectedLangKey);
                Log.d("CheckBackstack", "Are different: " + !Intrinsics.areEqual(currentSourceLang, selectedLangKey));

                // A new source language picked from the text result screen goes back there
                boolean shouldNavigate = isFromTextTransResult && isSourceType && isDifferentLang;
                Log.d("CheckBackstack", "Final Result: " + shouldNavigate);

                Global.Companion global = Global.Companion;
                global.setMuteSpeakOnIntDismiss(false);

                currentEntry = NavHostFragment.findNavController(selectionFragment).getCurrentBackStackEntry();
                if (currentEntry != null) {
                    NavDestination currentDestination = currentEntry.destination;
                    if (currentDestination != null && currentDestination.id == 2131362341) {
                        NavHostFragment.findNavController(selectionFragment).navigate(2131362341, null, null);
                        return;
                    }
                }
                if (shouldNavigate) {
                    Log.d("NAVCHECK", "bind: Called");
                    NavigationHelper.navigateSafely(NavHostFragment.findNavController(selectionFragment),
                            selectionFragment, 2131362667, 2131363429, null, 24);
                } else {
                    NavBackStackEntry latestEntry = NavHostFragment.findNavController(selectionFragment).getCurrentBackStackEntry();
                    if (latestEntry != null) {
                        NavDestination latestDestination = latestEntry.destination;
                        if (latestDestination != null && latestDestination.id == 2131363078) {
                            global.setFromLanguageSelection(true);
                            NavHostFragment.findNavController(selectionFragment).navigate(2131363078, null, null);
                            return;
                        }
                    }
                    Log.d("NAVCHECK", "bind: Called");
                    NavHostFragment.findNavController(selectionFragment).popBackStack();
                }
                return;
            }

            case 10:
                OcrResultFragment.showFirstTTip2((OcrResultView)this.first, (OcrResultFragment)this.second, view);
                return;

            case 11: {
                ItemBinding itemBinding = (ItemBinding)this.first;
                String itemBindingNumber = itemBinding.whatsappNumberInput.getText().toString();
                String messageText = itemBinding.messageInput.getText().toString();

                ChatListAdapter chatListAdapter = (ChatListAdapter)this.second;
                if (chatListAdapter.query.length() == 0) {
                    Toast.makeText(chatListAdapter.context, "Kindly Select Country Code", Toast.LENGTH_SHORT).show();
                } else if (itemBindingNumber.length() == 0) {
                    Toast.makeText(chatListAdapter.context, "Please enter a valid phone number", Toast.LENGTH_SHORT).show();
                } else if (messageText.length() == 0) {
                    Toast.makeText(chatListAdapter.context, "Please enter a message", Toast.LENGTH_SHORT).show();
                } else {
                    String countryCode = chatListAdapter.query;
                    String fullPhoneNumber = countryCode + itemBindingNumber;
                    Context context = chatListAdapter.context;

                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(fullPhoneNumber, "phoneNumber");

                    Pattern numericPattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(numericPattern, "compile(...)");
                    String cleanedPhoneNumber = numericPattern.matcher(fullPhoneNumber).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(cleanedPhoneNumber, "replaceAll(...)");

                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");

                    try {
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException not) {
                        Toast.makeText(context, "WhatsApp is not installed on this device.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Open a WhatsApp chat with the number and the prefilled message
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url = Uri.encode(messageText);
                    intent.setData(Uri.parse("https://wa.me/" + cleanedPhoneNumber + "?text=" + url));
                    intent.setPackage("com.whatsapp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (intent.resolveActivity(packageManager) != null) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }

            case 12: {
                ItemBinding itemBinding2 = (ItemBinding)this.first;
                String phoneNumber = itemBinding2.businessNumberInput.getText().toString();
                String message = itemBinding2.messageInput.getText().toString();

                ChatListAdapter adapter = (ChatListAdapter)this.second;
                if (adapter.query.length() == 0) {
                    Toast.makeText(adapter.context, "Kindly Select Country Code", Toast.LENGTH_SHORT).show();
                } else if (phoneNumber.length() == 0) {
                    Toast.makeText(adapter.context, "Please enter a valid phone number", Toast.LENGTH_SHORT).show();
                } else if (message.length() == 0) {
                    Toast.makeText(adapter.context, "Please enter a message", Toast.LENGTH_SHORT).show();
                } else {
                    String fullNumber = adapter.query + phoneNumber;
                    Context context = adapter.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(fullNumber, "phoneNumber");


                    Pattern nonDigitsPattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(nonDigitsPattern, "compile(...)");
                    String cleanedNumber = nonDigitsPattern.matcher(fullNumber).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(cleanedNumber, "replaceAll(...)");

                    PackageManager pm = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");

                    try {
                        pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException exception) {
                        Toast.makeText(context, "WhatsApp Business is not installed on this device.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String uri = Uri.encode(message);
                    intent.setData(Uri.parse("https://wa.me/" + cleanedNumber + "?text=" + uri));
                    intent.setPackage("com.whatsapp.w4b");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (intent.resolveActivity(pm) != null) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "WhatsApp Business is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }

            case 13:
                ChatTranslatorFragment.onPermissionAllowClick((Dialog)this.first, (ChatTranslatorFragment)this.second, view);
                return;

            case 14:
                ChatDetailsFragment.onToggleClicked((LinearLayout)this.first, (ConstraintLayout)this.second, view);
                return;

            case 15:
                ChatDetailsFragment.onActionClicked((ChatDetailsFragment)this.first, (Function0)this.second, view);
                return;

            case 16: {
                ChatInfo chatInfo = (ChatInfo)this.second;
                ((ChatInfoCallback)this.first).invoke(chatInfo);
                return;
            }

            case 17: {
                String viewIdName =
                        view.getResources().getResourceEntryName(view.getId());
                for (Map.Entry<String, String> entry : AdConfig2.adSettings.clickEvents.entrySet()) {
                    Log.w("PEPEE", "Key: " + entry.getKey() + ", Value: " + entry.getValue());
                }
                if (Intrinsics.areEqual(AdConfig2.adSettings.customEvents.get("show_all"), "true")) {
                    boolean showingAd = InterstitialState.isShowingAd;
                    AdHelper.trackEvents(viewIdName);

                } else {
                    String fetchEvent = AdConfig2.adSettings.customEvents.containsKey(viewIdName) ? AdConfig2.adSettings.customEvents.get(viewIdName) : null;
                    if (fetchEvent != null) {
                        Log.i("EVENT_TAG", "AdEvent: calling custom  " + fetchEvent);
                        boolean showingAd = InterstitialState.isShowingAd;
                        AdHelper.trackEvents(fetchEvent);

                    }
                }

                Log.d("EventFile", "viewIdName->>>" + viewIdName);
                Log.d("EventFile", "eventsOnClick-->>" + AdConfig2.adSettings.clickEvents.containsKey(viewIdName));
                boolean containsKey = AdConfig2.adSettings.clickEvents.containsKey(viewIdName);
                Function0 onClick = (Function0) first;
                // Views mapped to a placement show an interstitial before the click action
                if (containsKey) {
                    String placement = AdConfig2.adSettings.clickEvents.get(viewIdName);
                    if (placement != null) {
                        Log.e("TAG", "setOnCustomClickListenerWithInterstitial: 2");
                        Activity activity1 = (Activity) second;
                        OverlayBinding adHelperMethod = new OverlayBinding(26, onClick, activity1);
                        AdDisplayManager.showInterstitial(activity1, placement, true, false, adHelperMethod, 24);
                    }
                } else {
                    onClick.invoke();
                }
                return;
            }
            default:
                N7_2.a((N7_2)this.first, (m7_2)this.second, view);
                return;
        }
    }
}
