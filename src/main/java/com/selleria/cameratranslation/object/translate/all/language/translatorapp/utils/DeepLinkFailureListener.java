/*
 * Forwards a failed Play services Task's exception to DeepLink.INSTANCE.onFetchFailure and keeps
 * no state.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import com.google.android.gms.tasks.OnFailureListener;

public final class DeepLinkFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
        DeepLink.INSTANCE.onFetchFailure(exc);
    }
}
