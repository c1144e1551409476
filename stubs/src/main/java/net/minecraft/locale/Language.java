// Stand-in for Minecraft's Language (the host is not served here): the en_us names loaded from every lang file on the classpath.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Names live here in one static map, unlike Minecraft, where Language is an abstract class whose
 * current instance comes from getInstance().
 */
public class Language {
    private static final Map<String, String> NAMES = new HashMap<>();

    public static String get(String key) {
        return NAMES.getOrDefault(key, key);
    }

    public static boolean has(String key) {
        return NAMES.containsKey(key);
    }

    /** Reads assets/<namespace>/lang/en_us.json of each namespace. */
    public static void load(Iterable<String> namespaces) throws IOException {
        for (String namespace : namespaces) {
            var urls = Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
            for (URL url : java.util.Collections.list(urls)) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        NAMES.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
    }

    public static Map<String, String> all() {
        return NAMES;
    }
}
