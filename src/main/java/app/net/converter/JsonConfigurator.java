/*
 * Settings block applied to a JsonBuilder when JsonBodyConverter builds its shared Json.
 */
package app.net.converter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import jsonformat.JsonBuilder;

import kotlin.Unit;

public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator();

    public JsonConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        // Skips unknown keys, writes default values when encoding, leaves out and accepts missing
        // nullable properties, and replaces a JSON null for a non-null property, or an unknown
        // enum value, with the property's default.
        jsonBuilder.ignoreUnknownKeys = true;
        jsonBuilder.encodeDefaults = true;
        jsonBuilder.explicitNulls = false;
        jsonBuilder.coerceInputValues = true;
    }
}
