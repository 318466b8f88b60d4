package com.selleria.cameratranslation.object.translate.all.language.translatorapp.network;

import androidx.annotation.Keep;

@Keep
public final class OnlineTranslateApiCall {
    public static final translation.Companion Companion = new translation.Companion();
}
