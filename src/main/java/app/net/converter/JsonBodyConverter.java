/*
 * Decodes an OkHttp response body into an object of the Kotlin type fixed at construction, using
 * kotlinx.serialization with one Json shared by all instances and set up by JsonConfigurator. The
 * body is read whole as a string and closed whether decoding succeeds or throws. The Object
 * overload is the entry point through BodyConverter and casts its argument to ResponseBody.
 */
package app.net.converter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import jsonsetup.JsonFactory;

import java.io.IOException;

import kotlin.io.CloseableKt;

import jsonformat.Json;

import kotlin.reflect.KType;

import kotlinx.serialization.SerializersKt;

import okhttp3.ResponseBody;

public final class JsonBodyConverter implements BodyConverter {

    public static final Companion Companion = new Companion(null);
    /**
     * Built once when the class is loaded, through JsonFactory.create with the JsonConfigurator
     * settings.
     */
    private static final Json json = JsonFactory.create(JsonConfigurator.INSTANCE);
    private final KType kType;

    public JsonBodyConverter(KType kType) {
        Intrinsics.checkNotNullParameter(kType, "kType");
        this.kType = kType;
    }

    public Object convert(ResponseBody responseBody) throws IOException {
        String strString;
        // Stays null when no body is given, so a missing body decodes to null rather than failing.
        Object objB = null;
        if (responseBody != null) {
            try {
                strString = responseBody.string();
                if (strString != null) {
                    // Looks up the serializer for kType from Json.Default's serializers module on
                    // every call; a type with no serializer, or malformed JSON, throws here.
                    objB = json.decodeFromString(strString, SerializersKt.serializer(Json.Default.serializersModule, this.kType));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Closes the body, adds any failure from close to th as suppressed, and then
                    // th propagates.
                    CloseableKt.closeFinally(responseBody, th);
                }
            }
        }
        // Reached only on success or a null body; closeFinally ignores a null body.
        CloseableKt.closeFinally(responseBody, null);
        return objB;
    }

    @Override
    public Object convert(Object obj) {
        try {
            return convert((ResponseBody) obj);
        } catch (Throwable th) {
            // Passes IOException and any other throwable on unwrapped, although this override does
            // not declare it.
            throw rethrowUnchecked(th);
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
