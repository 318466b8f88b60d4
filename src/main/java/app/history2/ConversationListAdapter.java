/*
 * Shows one list of VoiceConversationHistory records from the room package as RecyclerView rows,
 * each with source and target text and their languages. onCreateViewHolder inflates a row layout,
 * checks that every required child view exists and wraps them in a ConversationItemBinding held by
 * a ConversationItemHolder. onBindViewHolder then fills that binding from the record at the given
 * position. Taps on a row's speak and copy buttons go through ConversationClickListener to the
 * shared callbacks object, together with the record and the row's position. SectionAdapter builds
 * one of these adapters per section.
 */
package app.history2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConversationItemBinding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationHistory;


import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationListAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent on each onCreateViewHolder call, so it holds the most recent parent's
     * context; it is null until the first row is created.
     */
    public Context context;
    /**
     * Raw list; onBindViewHolder casts each element to the room VoiceConversationHistory, so an
     * element of any other type throws ClassCastException there.
     */
    public final List items;
    /**
     * Fragment that receives the speak and copy calls from every row of this list.
     */
    public final VoiceConversationHistory callbacks;

    public ConversationListAdapter(List list, VoiceConversationHistory voiceTranslationCallbacks) {
        // Both arguments are checked up front, so a null list or null callbacks fails here instead
        // of later during binding.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(voiceTranslationCallbacks, "voiceTranslationCallbacks");
        this.items = list;
        this.callbacks = voiceTranslationCallbacks;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {
        ConversationItemHolder holder = (ConversationItemHolder) abstractViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory item = (com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory) this.items.get(i);
        // The speak and copy listeners set below are rebuilt on each bind, so they carry the
        // record this holder now shows rather than one from before it was recycled.
        ConversationItemBinding binding = holder.binding;
        ((TextView) binding.sourceTextView).setText(item.sourceText);
        ((TextView) binding.targetTextView).setText(item.targetText);
        ((TextView) binding.targetLangView).setText(item.targetLang);
        ((TextView) binding.sourceLangView).setText(item.sourceLang);
        ((ImageView) binding.speakButton).setOnClickListener(new ConversationClickListener(this, holder, item, 0));
        ((ImageView) binding.copyButton).setOnClickListener(new ConversationClickListener(this, holder, item, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        // Inflated without attaching to the parent, since RecyclerView adds the row view itself.
        View inflate = from.inflate(2131558611, parent, false);
        // i2 always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception after the chain names exactly that view. If the first two lookups succeed
        // and the third returns null, i2 still holds the third id when control drops to the throw.
        int i2 = 2131362315;
        // Some views are only checked for presence and not kept; the binding takes the root plus
        // the seven views captured in locals.
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362315) != null) {
            i2 = 2131362316;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362316);
            if (imageView2 != null) {
                i2 = 2131362389;
                View playView = ViewBindings.findChildViewById(inflate, 2131362389);
                if (playView != null) {
                    i2 = 2131363292;
                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131363292) != null) {
                        i2 = 2131363287;
                        if ((CardView) ViewBindings.findChildViewById(inflate, 2131363287) != null) {
                            i2 = 2131363294;
                            TextView td = (TextView) ViewBindings.findChildViewById(inflate, 2131363294);
                            if (td != null) {
                                i2 = 2131363296;
                                TextView tv = (TextView) ViewBindings.findChildViewById(inflate, 2131363296);
                                if (tv != null) {
                                    i2 = 2131363307;
                                    if ((ProgressBar) ViewBindings.findChildViewById(inflate, 2131363307) != null) {
                                        i2 = 2131363308;
                                        if ((ProgressBar) ViewBindings.findChildViewById(inflate, 2131363308) != null) {
                                            i2 = 2131363309;
                                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131363309) != null) {
                                                i2 = 2131363310;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363310);
                                                if (imageView3 != null) {
                                                    i2 = 2131363391;
                                                    TextView srcTv = (TextView) ViewBindings.findChildViewById(inflate, 2131363391);
                                                    if (srcTv != null) {
                                                        i2 = 2131363454;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131363454) != null) {
                                                            i2 = 2131363455;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131363455) != null) {
                                                                i2 = 2131363474;
                                                                if ((CardView) ViewBindings.findChildViewById(inflate, 2131363474) != null) {
                                                                    i2 = 2131363478;
                                                                    TextView td2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363478);
                                                                    if (td2 != null) {
                                                                        // Reached only when all sixteen lookups found a
                                                                        // view; the binding receives the captured locals in
                                                                        // this order.
                                                                        return new ConversationItemHolder(new ConversationItemBinding((ConstraintLayout) inflate, imageView2, playView, td, tv, imageView3, srcTv, td2, 2));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here: getResourceName turns the numeric id in i2 into a readable
        // name for the message, and no holder is created.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
