// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry {
    /** The mod whose handlers the loader is calling. */
    public static String activeModId;
    public static final List<ShapedOreRecipe> recipes = new ArrayList<ShapedOreRecipe>();
    private static final Map<String, ItemStack> stacks = new HashMap<String, ItemStack>();

    public static void registerCustomItemStack(String name, ItemStack stack) {
        stacks.put(activeModId + ":" + name, stack);
    }

    public static ItemStack findItemStack(String modId, String name, int count) {
        ItemStack stack = stacks.get(modId + ":" + name);
        if (stack == null) {
            return null;
        }
        ItemStack copy = new ItemStack(stack.func_77973_b(), count, stack.func_77960_j());
        if (stack.func_82837_s()) {
            copy.func_82834_c(stack.func_82833_r());
        }
        return copy;
    }

    /**
     * Only listed here; FML adds the recipe to the crafting manager.
     */
    public static void addRecipe(ShapedOreRecipe recipe) {
        recipes.add(recipe);
    }
}
