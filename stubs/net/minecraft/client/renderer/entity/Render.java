// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    /** Draws the entity, partialTicks of a tick after its last update. */
    public abstract void render(Entity entity, float partialTicks);

    protected abstract ResourceLocation func_110775_a(Entity entity);
}
