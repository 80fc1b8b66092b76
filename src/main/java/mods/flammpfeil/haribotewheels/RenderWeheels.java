/*
 * Loads wheels.obj from the mod's assets into the model when the renderer is built, and returns
 * one fixed texture for every entity drawn.
 */
package mods.flammpfeil.haribotewheels;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;

/**
 * Draws the wheel entity through ModelWheels, with the wheel model and texture from the mod's assets.
 */
public class RenderWeheels extends RenderLiving {

    static final ResourceLocation texture = new ResourceLocation(HariboteWheels.modid, "textures/entity/wheels.png");

    public RenderWeheels(){
        // Chains to the private constructor so that one ModelWheels instance both reaches super
        // and receives the loaded mesh.
        this(new ModelWheels());
    }

    private RenderWeheels(ModelWheels model){
        super(model, 0.5F);
        model.currentModel = AdvancedModelLoader.loadModel(String.format("/assets/%s/models/wheels.obj", HariboteWheels.modid));
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity){
        return texture;
    }
}
