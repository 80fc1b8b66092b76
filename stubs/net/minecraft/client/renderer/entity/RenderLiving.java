// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public abstract class RenderLiving extends Render {
    protected final ModelBase mainModel;

    /** No shadow is drawn here, so its size is not kept. */
    public RenderLiving(ModelBase mainModel, float shadowSize) {
        this.mainModel = mainModel;
    }

    @Override
    public void render(Entity entity, float partialTicks) {
        ResourceLocation texture = func_110775_a(entity);
        // A missing texture throws here; Minecraft binds its missing-texture image.
        if (RenderLiving.class.getResource(texture.file()) == null) {
            throw new IllegalStateException("No texture at " + texture.file());
        }
        GL11.record("bindTexture " + texture);
        mainModel.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, partialTicks);
    }
}
