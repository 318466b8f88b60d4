/*
 * Holds the views of one chat row for a RecyclerView. Each child is looked up once in the
 * constructor, so binding code can reach it through a final field instead of searching the view
 * tree again. Every lookup except the last goes through a Kotlin null check that throws when the
 * id is missing, so the row layout must contain each of those ids. The casts also require each id
 * to name a view of the matching type.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class ChatFragmentHolder extends RecyclerView.ViewHolder {
    /**
     * Adapter passed in at construction; it is stored here but not read in this class.
     */
    public final ChatAdapter adapter;
    public final TextView languageName;
    public final ProgressBar loadingBar;
    public final TextView originalText;
    public final TextView pronunciationText;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView speakButton;
    public final ImageView translatedSpeakButton;
    public final ImageView copyButton;
    public final TextView statusText;
    public final TextView timestampText;
    public final TextView translatedText;
    public final TextView wordCountText;

    /**
     * The inflated row view must be passed in. super(view) registers it with RecyclerView before
     * any lookups. A view of the wrong type under any id makes its cast throw ClassCastException.
     */
    public ChatFragmentHolder(ChatAdapter chatAdapter, View view) {
        super(view);
        this.adapter = chatAdapter;
        View originalView = view.findViewById(R.id.txtOriginal);
        // checkNotNullExpressionValue throws, naming findViewById(...), when the id is absent.
        // Construction therefore fails at once instead of leaving a null field behind.
        Intrinsics.checkNotNullExpressionValue(originalView, "findViewById(...)");
        this.originalText = (TextView) originalView;
        View translatedView = view.findViewById(R.id.txtTranslated);
        Intrinsics.checkNotNullExpressionValue(translatedView, "findViewById(...)");
        this.translatedText = (TextView) translatedView;
        View pronunciationView = view.findViewById(R.id.txtPronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationView, "findViewById(...)");
        this.pronunciationText = (TextView) pronunciationView;
        View languageNameView = view.findViewById(R.id.txtLanguageName);
        Intrinsics.checkNotNullExpressionValue(languageNameView, "findViewById(...)");
        this.languageName = (TextView) languageNameView;
        View timestampView = view.findViewById(R.id.txtTimeStamp);
        Intrinsics.checkNotNullExpressionValue(timestampView, "findViewById(...)");
        this.timestampText = (TextView) timestampView;
        View statusView = view.findViewById(R.id.txtStatusText);
        Intrinsics.checkNotNullExpressionValue(statusView, "findViewById(...)");
        this.statusText = (TextView) statusView;
        View wordCountView = view.findViewById(R.id.txtWordCount);
        Intrinsics.checkNotNullExpressionValue(wordCountView, "findViewById(...)");
        this.wordCountText = (TextView) wordCountView;
        View shimmerView = view.findViewById(R.id.shimmerLayout);
        Intrinsics.checkNotNullExpressionValue(shimmerView, "findViewById(...)");
        // The cast requires the shimmerLayout id to name a ShimmerFrameLayout from the Facebook
        // Shimmer library, not a plain FrameLayout.
        this.shimmerLayout = (ShimmerFrameLayout) shimmerView;
        View speakView = view.findViewById(R.id.speakButton);
        Intrinsics.checkNotNullExpressionValue(speakView, "findViewById(...)");
        this.speakButton = (ImageView) speakView;
        View copyView = view.findViewById(R.id.copyButton);
        Intrinsics.checkNotNullExpressionValue(copyView, "findViewById(...)");
        this.copyButton = (ImageView) copyView;
        View loadingView = view.findViewById(R.id.loadingBar);
        Intrinsics.checkNotNullExpressionValue(loadingView, "findViewById(...)");
        this.loadingBar = (ProgressBar) loadingView;
        // The second speak button reads the translation aloud (ChatAdapter's translated button).
        this.translatedSpeakButton = (ImageView) view.findViewById(R.id.translatedSpeakButton);
    }

}
