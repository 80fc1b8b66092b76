// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.item;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int damage;
    private String name;

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.field_77994_a = count;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public void func_82834_c(String name) {
        this.name = name;
    }

    public boolean func_82837_s() {
        return name != null;
    }

    public String func_82833_r() {
        // An unnamed stack takes LanguageRegistry's en_US name; the game asks the item.
        return name != null ? name : LanguageRegistry.instance().nameOf(item, "en_US");
    }
}
