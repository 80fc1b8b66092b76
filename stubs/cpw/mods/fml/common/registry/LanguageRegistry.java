// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry {
    private static final LanguageRegistry instance = new LanguageRegistry();
    private final Map<String, Map<Object, String>> names = new HashMap<String, Map<Object, String>>();

    public static LanguageRegistry instance() {
        return instance;
    }

    public static void addName(Object object, String name) {
        instance.addNameForObject(object, "en_US", name);
    }

    /**
     * Keyed by the object, not its unlocalized name as in FML.
     */
    public void addNameForObject(Object object, String lang, String name) {
        if (!names.containsKey(lang)) {
            names.put(lang, new HashMap<Object, String>());
        }
        names.get(lang).put(object, name);
    }

    public void addStringLocalization(String key, String value) {
        addNameForObject(key, "en_US", value);
    }

    /** The name given to the object or key in that language, or null. */
    public String nameOf(Object object, String lang) {
        return names.containsKey(lang) ? names.get(lang).get(object) : null;
    }
}
