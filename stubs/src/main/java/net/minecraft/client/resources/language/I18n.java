// Stand-in for Minecraft's I18n (the host is not served here): translates through the loaded lang files.
package net.minecraft.client.resources.language;

import net.minecraft.locale.Language;

public class I18n {
    public static String m_118938_(String key, Object... args) {
        return String.format(Language.get(key), args);
    }
}
