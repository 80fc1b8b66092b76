// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;

public class ShapedOreRecipe {
    public final ItemStack result;
    /** The rows, then each key with its ingredient. */
    public final Object[] rowsAndKeys;

    public ShapedOreRecipe(ItemStack result, Object... rowsAndKeys) {
        this.result = result;
        // Stored unchecked; Forge parses it and throws on a bad shape.
        this.rowsAndKeys = rowsAndKeys;
    }
}
