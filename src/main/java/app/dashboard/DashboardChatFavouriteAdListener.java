/*
 * Forwards ad callbacks to one of two DashboardFragment click handlers, chosen by kind: 0 drives
 * the chat translator handler, any other value the favourite handler. Dismissal passes true;
 * failure and impression pass false.
 */
package app.dashboard;

import ads.AdCallback;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

public final class DashboardChatFavouriteAdListener implements AdCallback {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardChatFavouriteAdListener(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissed() {
        // The same kind split is repeated in all three callbacks, so a new kind has to be added to
        // each switch to keep them consistent.
        switch (this.kind) {
            case 0:
                this.fragment.handleChatTranslatorClick(true);
                return;
            default:
                this.fragment.handleFavouriteClick(true);
                return;
        }
    }

    @Override
    public void onAdFailed() {
        switch (this.kind) {
            case 0:
                this.fragment.handleChatTranslatorClick(false);
                return;
            default:
                this.fragment.handleFavouriteClick(false);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                this.fragment.handleChatTranslatorClick(false);
                return;
            default:
                this.fragment.handleFavouriteClick(false);
                return;
        }
    }
}
