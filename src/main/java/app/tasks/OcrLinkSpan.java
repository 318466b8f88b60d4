/*
 * Clickable text span that, when tapped, opens the download destination from the OCR screen with
 * ForWhat set to TARGET in the argument bundle.
 */
package app.tasks;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavOptions;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OcrLinkSpan extends ClickableSpan {
    public final OcrResultFragment fragment;

    public OcrLinkSpan(OcrResultFragment ocrResultFragment) {
        this.fragment = ocrResultFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The check throws when the framework passes a null widget.
        Intrinsics.checkNotNullParameter(view, "widget");
        Bundle bundle = new Bundle();
        bundle.putString("ForWhat", "TARGET");
        // No NavOptions are given, so the navigation action's own settings apply.
        this.fragment.getNavController().navigate(R.id.action_ocr_to_nav_download, bundle, (NavOptions) null);
    }
}
