package app.net.converter;

import kotlinsupport.Checks;
import kotlinsupport.ConstructorMarker;

import jsonsetup.JsonFactory;

import java.io.IOException;

import io.Closeables;

import jsonformat.Json;

import reflect.KType;

import serialization.SerializerLookup;

import http.ResponseBody;

public final class JsonBodyConverter implements BodyConverter {

    public static final Companion Companion = new Companion(null);
    /**
     * One shared Json instance, configured once by JsonConfigurator, serves every converter.
     */
    private static final Json json = JsonFactory.create(JsonConfigurator.INSTANCE);
    private final KType kType;

    public JsonBodyConverter(KType kType) {
        Checks.checkNotNullParameter(kType, "kType");
        this.kType = kType;
    }

    /**
     * Returns null for a null body or null text; the body is closed on both success and failure.
     */
    public Object convert(ResponseBody responseBody) throws IOException {
        String strString;
        Object objB = null;
        if (responseBody != null) {
            try {
                strString = responseBody.string();
                if (strString != null) {
                    // The serializer is looked up from the stored KType on every call.
                    objB = json.decodeFromString(strString, SerializerLookup.serializer(Json.Default.serializersModule, this.kType));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally is given the original error, so a failure while closing does
                    // not replace it.
                    Closeables.closeFinally(responseBody, th);
                }
            }
        }
        Closeables.closeFinally(responseBody, null);
        return objB;
    }

    @Override
    public Object convert(Object obj) {
        try {
            return convert((ResponseBody) obj);
        } catch (Throwable th) {
            // A checked IOException escapes unwrapped even though this override declares none.
            throw rethrowUnchecked(th);
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
