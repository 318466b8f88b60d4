/*
 * Row holder for a ProcessorHub binding whose primary view must be a LinearLayout; on creation it
 * sets a ClickHandler built from 3, the adapter and this holder as that view's click listener.
 */
package app.history2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import app.support.ProcessorHub;

public final class LinearHolder extends RecyclerView.ViewHolder {
    public final ProcessorHub binding;

    public LinearHolder(OnboardingAdapter onboardingAdapter, ProcessorHub processorHub) {
        super((LinearLayout) processorHub.primary);
        LinearLayout linearLayout = (LinearLayout) processorHub.primary;
        this.binding = processorHub;
        linearLayout.setOnClickListener(new ClickHandler(3, onboardingAdapter, this));
    }
}
