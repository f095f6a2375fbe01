/*
 * Stand-in backend (see BackendServer): JSON helpers.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class BackendServerJson {
    private BackendServerJson() {
    }

    /** A JSON object sent as a parameter; a malformed one is a bad request. */
    static JsonObject object(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendServer.Fail(101, "参数格式不正确");
        }
    }
}
