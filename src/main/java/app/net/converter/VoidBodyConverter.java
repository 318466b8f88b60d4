/*
 * Converter that ignores response content: it closes the body when one is given and always returns
 * null.
 */
package app.net.converter;

import okhttp3.ResponseBody;

public final class VoidBodyConverter implements BodyConverter {

    @Override
    public Object convert(Object obj) {
        return convert((ResponseBody) obj);
    }

    public Void convert(ResponseBody responseBody) {
        if (responseBody != null) {
            responseBody.close();
        }
        return null;
    }
}
