// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod {
    boolean clientSideRequired();
}
