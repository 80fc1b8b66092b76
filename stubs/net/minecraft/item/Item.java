// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    public static final Item field_77669_D = new Item(300);
    public static final Item field_77678_N = new Item(301);
    public static final Item field_77790_av = new Item(302);
    public static final Item field_77792_au = new Item(303);
    public static final Item field_77752_aS = new Item(304);
    public static final Item field_77704_l = new Item(305);

    public final int field_77779_bT;
    public boolean hasSubtypes;
    public int maxStackSize = 64;
    public String unlocalizedName;
    public String textureName;
    public CreativeTabs creativeTab;

    public Item(int id) {
        // Stores the id as given and registers nothing; the game adds 256 and puts the item in its
        // global item list.
        field_77779_bT = id;
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public Item func_77655_b(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
        return this;
    }

    public Item func_111206_d(String textureName) {
        this.textureName = textureName;
        return this;
    }

    public Item func_77637_a(CreativeTabs creativeTab) {
        this.creativeTab = creativeTab;
        return this;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
    }

    public void func_77633_a(int id, CreativeTabs creativeTab, List list) {
        list.add(new ItemStack(this, 1, 0));
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
                                float hitX, float hitY, float hitZ) {
        return false;
    }
}
