/*
 * Handles the item actions raised by the list in the Favourite fragment. A delete removes the
 * entry through the fragment's view model, as a favourite or as a saved text translation depending
 * on its type. It then removes the row from the adapter's own list and switches to the empty-state
 * views when nothing is left. Opening an entry logs an analytics event and navigates with the
 * entry as an argument. The savedDataViewModel, adapter and binding fields of the fragment must
 * already be set, or an UninitializedPropertyAccessException is thrown.
 */
package app.tasks;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.history.ConversationViewModel;
import app.adapters.FavouriteAdapter;
import app.ui.binding.FragmentFavouriteBinding;
import listeners.FavouriteItemListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.Favourite;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationSave;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;

import java.util.List;

public final class FavouriteListenerImpl implements FavouriteItemListener {
    /**
     * The list given at construction is only read for the type check in onDelete, while the
     * removal acts on the adapter's list, so the same index must refer to the same entry in both.
     */
    public final List items;
    public final Favourite fragment;

    public FavouriteListenerImpl(Favourite fragment, List items) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public void addFavourite(int position, Object obj, int mode) {
    }


    @Override
    public void onDelete(int position, long id, int mode) {
        // A SaveFavorites entry is deleted as a favourite and anything else as a saved text
        // translation; both paths pass the same id.
        if (items.get(position) instanceof SaveFavorites) {
            ConversationViewModel viewModel = fragment.savedDataViewModel;
            if (viewModel == null) {
                // This is Kotlin's lateinit check: the helper always throws, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("savedDataViewModel");
                throw null;
            }
            viewModel.deleteFavourite(id);
        } else {
            ConversationViewModel viewModel2 = fragment.savedDataViewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("savedDataViewModel");
                throw null;
            }
            viewModel2.deleteTextTranslationSave(id);

        }
        FavouriteAdapter adapter2 = fragment.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The row is removed from the adapter's backing list directly, and then the adapter is
        // notified so the RecyclerView drops it.
        List currentList = adapter2.items;
        currentList.remove(position);
        adapter2.notifyItemRemoved(position);
        adapter2.notifyItemChanged(position);

        // Remove the header if only one item remains
        if (currentList.size() == 1 && currentList.get(0) instanceof String) {
            // For example, deleting the only entry from [header, entry] leaves [header], which is
            // then cleared to an empty list.
            currentList.remove(0);
            adapter2.notifyItemRemoved(0);
        }

        // Check if the list is empty after deletion
        FavouriteAdapter finalAdapter = fragment.adapter;
        if (finalAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter is read again after the header step. When the list is empty, the list view
        // is hidden (8 is View.GONE), the empty text is shown and the header text is hidden.
        if (finalAdapter.items.isEmpty()) {
            FragmentFavouriteBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setVisibility(8);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.emptyText.setVisibility(View.VISIBLE);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.headerText.setVisibility(View.GONE);
        }


    }

    @Override
    public void openHistory(int position, Object obj, int mode) {
        // obj must be non-null, and its runtime type, not mode, picks the destination.
        Intrinsics.checkNotNullParameter(obj, "obj");
        EventParam.Companion.logAnalytic("Favorite_Item_Click");

        if (obj instanceof SaveFavorites) {
            SaveFavorites saveFavorites;
            saveFavorites = (SaveFavorites) obj;
            Bundle favorite = new Bundle();
            // A favourite reaches the translate screen as a Serializable stored under the key
            // "favorite".
            favorite.putSerializable("favorite", saveFavorites);
            fragment.getNavController().navigate(R.id.action_nav_history_to_nav_translate, favorite, null);
        } else {
            // Any entry that is not a favourite must be a TextTranslationSave. It reaches the
            // text screen as Gson JSON under the key "textObject".
            TextTranslationSave saveHistory = (TextTranslationSave) obj;
            Bundle args = new Bundle();
            args.putString("textObject", new Gson().toJson(saveHistory));
            fragment.getNavController().navigate(R.id.nav_conversation_history, args, null);
        }
    }

    @Override
    public void share(String sourceText, String targetText, int position, Object data, int mode) {
        // Only sourceText is null-checked and a debug line is logged; position, data and mode are
        // ignored.
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Log.d("FavShare", "Currently we are not sharing any Fav items");
    }

}
