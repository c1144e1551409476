// Stand-in for the resource and data pack loading of Forge (the host is not served here): reads the JSON files under
// one folder of the classpath, from folders and jars alike.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class Resources {
    /** Files ending in .json under folder, keyed by their path below it without ".json". */
    public static Map<String, JsonElement> jsonFiles(String folder) {
        Map<String, JsonElement> out = new TreeMap<>();
        try {
            for (URL url : Collections.list(Resources.class.getClassLoader().getResources(folder))) {
                if (url.getProtocol().equals("file")) {
                    Path root = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                            out.put(name(root.relativize(file).toString().replace('\\', '/')), parse(file.toUri().toURL()));
                        }
                    }
                } else if (url.openConnection() instanceof JarURLConnection jar) {
                    for (JarEntry entry : Collections.list(jar.getJarFile().entries())) {
                        if (entry.getName().startsWith(folder + "/") && entry.getName().endsWith(".json")) {
                            out.put(name(entry.getName().substring(folder.length() + 1)),
                                    parse(Resources.class.getClassLoader().getResource(entry.getName())));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static String name(String file) {
        return file.substring(0, file.length() - ".json".length());
    }

    public static JsonElement parse(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            // A file that fails to parse throws out of jsonFiles, whereas Minecraft's JSON reload
            // listeners log such a file and skip it.
            return JsonParser.parseReader(reader);
        }
    }
}
