package app.history2

import androidx.recyclerview.widget.RecyclerView
import app.support.ProcessorHub

/** A dashboard grid row (OnboardingAdapter mode 0): primary is the row, secondary its icon, tertiary its label; a tap hands the position to the host. */
class OnboardingPageHolder(val adapter: OnboardingAdapter, val binding: ProcessorHub) :
    RecyclerView.ViewHolder(binding.primary as android.view.View) {
    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                (adapter.host as (Int) -> Any?).invoke(position)
            }
        }
    }
}
