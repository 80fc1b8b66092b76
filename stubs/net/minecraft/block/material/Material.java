// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.block.material;

public class Material {
    public static final Material field_76244_g = new Material();
}
