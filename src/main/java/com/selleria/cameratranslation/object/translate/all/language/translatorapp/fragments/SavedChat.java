/*
 * Shows the user's saved conversations as a list and lets each one be opened, or renamed through a
 * dialog. A ConversationViewModel is created lazily from this fragment's own ViewModelStore.
 * onCreateView takes that model's conversationNames list and hands it, together with this
 * fragment, to a ConversationAdapter in a RecyclerView. optionMenuEvent anchors a rename/delete
 * popup on a visible row. updateChatName checks the new name, launches delete and update
 * coroutines in the view model's scope, and patches the adapter row in place. onCreateView must
 * run first, because it sets the binding and adapter that the other methods read.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;

import androidx.appcompat.app.AlertDialog;

import kotlin.LazyKt;

import java.util.ArrayList;

import adapters.ConversationAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.FragmentSavedChatBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.tasks.ChatMenuClickListener;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.ConversationName;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import app.history.ChatEntryDeleteCoroutine;
import app.history.ChatEntryUpdateCoroutine;
import app.history.ConversationViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import extensions.ViewActionsKt;



public final class SavedChat extends Fragment {
    /**
     * Assigned in onCreateView and null before then. optionMenuEvent and onCreateView throw an
     * uninitialized-property exception when it is null; openChat reads it directly.
     */
    private FragmentSavedChatBinding binding;
    /**
     * Holds the view model lazily: the first getValue runs createChatViewModel, and later calls
     * return that same instance.
     */
    private final Lazy chatViewModel$delegate;
    /**
     * Points at the same list object as the view model's conversationNames, not a separate
     * collection.
     */
    private List<ConversationName> list;
    /**
     * Set in onCreateView; the save handler in updateChatName edits its items by position.
     */
    public ConversationAdapter adapter;

    public SavedChat() {
        // Building the model on first use means the constructor never touches the fragment's
        // ViewModelStore.
        chatViewModel$delegate = LazyKt.lazy(() -> createChatViewModel(this));
    }

    /**
     * Returns Unit so it can be the body of the no-argument click lambda that setActionClick
     * takes.
     */
    public static Unit dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * The model is scoped to this fragment's store, using its default factory and creation extras.
     * The key is the default-key prefix plus the class's qualified name, so every lookup from this
     * store gets one shared instance.
     */
    public static ConversationViewModel createChatViewModel(SavedChat savedChat) {
        Intrinsics.checkNotNullParameter(savedChat, "owner");
        ViewModelStore store = savedChat.getViewModelStore();
        ViewModelProvider.Factory factory = savedChat.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = savedChat.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, defaultCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ConversationViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them and
        // they are rejected.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            return viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, ConversationViewModel.class);
        }
    }

    public final ConversationViewModel getChatViewModel() {
        return (ConversationViewModel) this.chatViewModel$delegate.getValue();
    }


    /**
     * Only works for a row that is currently laid out. findViewByPosition returns null for a row
     * scrolled off screen; for example, position 12 with 8 attached rows throws "Index: 12, Size:
     * 8".
     */
    public final void optionMenuEvent(int position, String chatName) {
        Context currentContext = requireContext();
        // The themed wrapper makes the popup use PopupMenuStyle instead of the activity theme.
        ContextThemeWrapper themeContext = new ContextThemeWrapper(currentContext, R.style.PopupMenuStyle);
        FragmentSavedChatBinding binding = this.binding;
        View view;
        if (binding != null) {
            ViewGroup parentViewGroup = binding.recyclerView;
            // The layout manager is set in onCreateView, so it exists whenever the binding does.
            View view1 = binding.recyclerView.getLayoutManager().findViewByPosition(position);
            if (view1 != null) {
                view = view1.findViewById(R.id.btn_more_options_history);
                // PopupMenu(context, anchorView)
                PopupMenu popupMenuButton = new PopupMenu(themeContext, view);
                // Inflate a menu resource provided in Xml
                popupMenuButton.inflate(R.menu.update_delete_menu);
                // Set a listener so we are notified if a menu item is clicked
                popupMenuButton.setOnMenuItemClickListener(new ChatMenuClickListener(this, position, chatName));
                // Finally call 'show' method to display the menu
                popupMenuButton.show();
            } else {
                // Size here is the number of attached child views, not the adapter's item count.
                throw new IndexOutOfBoundsException("Index: " + position + ", Size: " + parentViewGroup.getChildCount());
            }
        } else {
            // The call always throws; the throw null after it only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }


    /** Opens a saved conversation: its messages (SaveUserChat) go to the view model's userChats and show under the list. */
    public final void openChat(String chatName) {
        // The list is stored in userChats and also rendered below, so observers of userChats and
        // the text view show the same messages.
        ArrayList<com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SavedChat> messages = getChatViewModel().getChatMessages(chatName);
        getChatViewModel().userChats.setValue(messages);
        StringBuilder sb = new StringBuilder();
        for (com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SavedChat message : messages) {
            // Each message adds its source line and then its target line. Messages "hi"/"hola" and
            // "bye"/"adios" give "hi\nhola\nbye\nadios" after trim strips the trailing newline; no
            // messages gives an empty string.
            sb.append(message.sourceText).append("\n").append(message.targetText).append("\n");
        }
        ((TextView) this.binding.getRoot().findViewById(R.id.savedChatMessages)).setText(sb.toString().trim());
    }

    /**
     * position must match the adapter row of chatName, because the save handler writes the new
     * name into adapter.items at that index.
     */
    public final void updateChatName(final String chatName, Context fragmentContext, final int position) {
        AlertDialog.Builder builderUpdateItem;
        View viewUpdateItem = this.getLayoutInflater().inflate(R.layout.update_item_layout, null);
        builderUpdateItem = new AlertDialog.Builder(fragmentContext);
        AlertDialog.Builder paramAlertDialog = builderUpdateItem;
        // With cancel disabled, the dialog closes only through Cancel or a successful save.
        paramAlertDialog.setCancelable(false);
        paramAlertDialog.setView(viewUpdateItem);
        AlertDialog myDialog = builderUpdateItem.create();
        Button btnCancel = viewUpdateItem.findViewById(R.id.btnCancelEdit);
        TextView btnSave = viewUpdateItem.findViewById(R.id.btnSaveEdit);
        EditText etChangeName = viewUpdateItem.findViewById(R.id.etChangeName);
        // The shared edit layout is relabelled so the save button reads as a rename.
        btnSave.setText("Update");
        Intrinsics.checkNotNull(btnCancel);
        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewActionsKt.setActionClick(btnCancel, requireActivity, this, () -> dismissDialog(myDialog));
        FragmentActivity requireActivity2 = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        SavedChat chat = this;
        ViewActionsKt.setActionClick(btnSave, requireActivity2, this, () -> {
                    // Reject a blank name or one that is already in the list
                    if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) etChangeName.getText().toString()).toString(), "")) {
                        // Names are compared exactly, including case and the chat's current name.
                        // Renaming "Trip" to "Trip" is refused, while "trip" is accepted.
                        for (ConversationName conversationName : (List<ConversationName>) chat.getChatViewModel().conversationNames) {
                            if (Intrinsics.areEqual(StringsKt.trim((CharSequence) etChangeName.getText().toString()).toString(), conversationName.name)) {
                                etChangeName.setError("This name already exist");
                                return Unit.INSTANCE;
                            }
                        }
                        ConversationViewModel chatViewModel = chat.getChatViewModel();
                        // Both coroutines receive the new trimmed name and then the old name. They
                        // run in the view model's scope, so they continue after the dialog is
                        // dismissed.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEntryDeleteCoroutine(chatViewModel, StringsKt.trim((CharSequence) etChangeName.getText().toString()).toString(), chatName, null));
                        ConversationViewModel chatViewModel1 = chat.getChatViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEntryUpdateCoroutine(chatViewModel1, StringsKt.trim((CharSequence) etChangeName.getText().toString()).toString(), chatName, null));
                        // The row is renamed straight away, without waiting for the launched
                        // coroutines to finish.
                        ConversationAdapter adapter = chat.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        String str = StringsKt.trim((CharSequence) etChangeName.getText().toString()).toString();
                        Intrinsics.checkNotNullParameter(str, "name");
                        // The item is changed in place and only that row is redrawn.
                        ConversationName item = (ConversationName) adapter.items.get(position);
                        // Calling getClass makes a null item fail here, before the name is
                        // written.
                        item.getClass();
                        item.name = str;
                        adapter.notifyItemChanged(position);
                        myDialog.dismiss();
                    } else {
                        etChangeName.setError("Field can't be blank");
                    }
                    return Unit.INSTANCE;
                }
        );
        // Clearing the window background lets the inflated layout's own shape show without the
        // default dialog frame.
        Window window = myDialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            }
        }
        myDialog.show();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView;
        // The view is inflated without attaching it to container; the fragment manager adds the
        // returned root itself.
        rootView = inflater.inflate(R.layout.fragment_saved_chat, container, false);
        int rvListHistory = R.id.recyclerView;
        // The layout must contain a RecyclerView with this id. If it is missing, the thrown
        // message names the resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, rvListHistory);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rvListHistory)));
        }


        // The layout's root must be a ConstraintLayout, or this cast fails.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
        this.binding = new FragmentSavedChatBinding(rootConstraintLayout, recyclerView);

        List items;
        // The adapter receives the model's own list, so whatever changes that list also changes
        // what the rows are built from.
        items = this.getChatViewModel().conversationNames;

        this.list = items;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        List myList = this.list;
        SavedChat obj;
        if (myList != null) {
            obj = this;
            // The fragment itself is the adapter's third argument.
            this.adapter = new ConversationAdapter(context, myList, obj);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }

        FragmentSavedChatBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView2 = binding.recyclerView;
            Context requireContext = this.requireContext();
            // LinearLayoutManager defaults to a vertical list, one conversation per row.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext);
            recyclerView2.setLayoutManager(mLayoutManager);
            FragmentSavedChatBinding binding2 = this.binding;

            if (binding2 != null) {

                RecyclerView recyclerView3 = binding2.recyclerView;

                ConversationAdapter adapter = this.adapter;

                if (adapter != null) {

                    recyclerView3.setAdapter(adapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                FragmentSavedChatBinding binding1 = this.binding;

                if (binding1 != null) {

                    ConstraintLayout rootView2 = binding1.getRoot();


                    Intrinsics.checkNotNullExpressionValue(rootView2, "getRoot(...)");
                    // This returns the binding's root, which is the same view inflated above.
                    return rootView2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
