/*
 * Feeds a RecyclerView from one list in one of two modes, fixed at construction. In one mode the
 * list holds Definition items, each shown as definition text plus an optional styled example. In
 * the other it holds integer drawable resource ids, each shown as an image through IconViewHolder.
 * onCreateViewHolder inflates and checks the row layout for the mode, and onBindViewHolder casts
 * list entries to match. The list contents must therefore agree with type.
 */
package dictionary;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.billing.IconViewHolder;
import app.support.ProcessorHub;
import androidx.viewbinding.ViewBindings;

public final class DefinitionListAdapter extends RecyclerView.Adapter {
    // 0: rows of Definition items, otherwise rows of drawable resource ids
    public final int type;
    /**
     * Holds Definition objects when type is 0 and Number resource ids otherwise. The adapter only
     * reads this list.
     */
    public final List definitions;

    public DefinitionListAdapter(List definitions, int type) {
        this.type = type;
        this.definitions = definitions;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558579, parent, false);
                // missingId follows the child currently being looked up, so the exception below
                // names the first child that could not be found.
                int missingId = 2131362349;
                TextView definitionText = (TextView)ViewBindings.findChildViewById(view, 2131362349);
                if (definitionText != null) {
                    missingId = 2131362436;
                    TextView exampleText = (TextView)ViewBindings.findChildViewById(view, 2131362436);
                    if (exampleText != null) {
                        ConstraintLayout root = (ConstraintLayout)view;
                        // Wraps the row root, the definition text and the example text.
                        // DefinitionViewHolder reads primary as the root; onBindViewHolder reads
                        // secondary as the definition and tertiary as the example.
                        ProcessorHub binding = new ProcessorHub(root, definitionText, exampleText, 27);
                        return new DefinitionViewHolder(binding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558580, parent, false);
                return new IconViewHolder(view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                DefinitionViewHolder viewHolder = (DefinitionViewHolder)holder;
                Definition definition = (Definition)this.definitions.get(position);
                ProcessorHub binding = viewHolder.binding;
                ((TextView)binding.secondary).setText(definition.definition);
                TextView example = (TextView)binding.tertiary;
                String exampleText = definition.example;
                // A null or empty example hides the example view with GONE, so it takes no space.
                // Rows are recycled, so visibility has to be set in both branches.
                if (exampleText != null && exampleText.length() != 0) {
                    String text = "Example: ".concat(exampleText);
                    Spannable spannable = new SpannableString(text);
                    // Styles characters 0 to 8, which is the "Example:" label, and leaves the
                    // space and the example text unstyled. For "Example: it rained", only
                    // "Example:" is styled.
                    spannable.setSpan(new StyleSpan(1), 0, 8, 33);
                    example.setText(spannable);
                    example.setVisibility(View.VISIBLE);
                } else {
                    example.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                IconViewHolder iconHolder = (IconViewHolder)holder;
                // In icon mode each entry is a resource id boxed as a Number.
                int resourceId = ((Number)this.definitions.get(position)).intValue();
                iconHolder.imageView.setImageResource(resourceId);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes count every entry of the list.
        switch (this.type) {
            case 0:
                return this.definitions.size();
            default:
                return this.definitions.size();
        }
    }
}
