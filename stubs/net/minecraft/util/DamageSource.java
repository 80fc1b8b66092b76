// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity source;

    /**
     * Minecraft's takes a type name, not an entity.
     */
    public DamageSource(Entity source) {
        this.source = source;
    }

    public Entity func_76364_f() {
        return source;
    }
}
