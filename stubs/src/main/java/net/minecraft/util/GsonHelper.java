// Stand-in for Minecraft's GsonHelper (the host is not served here): members of a JSON object, or a syntax error.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    /** getAsJsonObject */
    public static JsonObject m_13930_(JsonObject json, String member) {
        if (json.get(member) instanceof JsonObject object) {
            return object;
        }
        throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonObject");
    }

    /** getAsJsonArray */
    public static JsonArray m_13933_(JsonObject json, String member) {
        if (json.get(member) instanceof JsonArray array) {
            return array;
        }
        throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonArray");
    }
}
