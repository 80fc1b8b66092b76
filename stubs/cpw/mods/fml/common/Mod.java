// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String name();

    boolean useMetadata();

    String version();

    @Retention(RetentionPolicy.RUNTIME)
    public @interface EventHandler {
    }
}
