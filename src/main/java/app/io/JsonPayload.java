/*
 * A final JSONObject subtype with no members of its own.
 */
package app.io;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
