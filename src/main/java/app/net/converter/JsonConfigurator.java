package app.net.converter;

import kotlinsupport.Checks;
import kotlinsupport.LambdaBase;

import functions.Callback2;

import jsonformat.JsonBuilder;

import core.Unit;

public final class JsonConfigurator extends LambdaBase implements Callback2 {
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
        Checks.checkNotNullParameter(jsonBuilder, "$this$Json");
        // Decoding skips unknown keys, and coerceInputValues falls back to defaults for values
        // that cannot be used.
        jsonBuilder.ignoreUnknownKeys = true;
        jsonBuilder.encodeDefaults = true;
        jsonBuilder.explicitNulls = false;
        jsonBuilder.coerceInputValues = true;
    }
}
