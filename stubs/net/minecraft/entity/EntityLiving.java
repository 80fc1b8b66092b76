// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private String customName = "";

    public EntityLiving(World world) {
        super(world);
    }

    public void func_94058_c(String name) {
        customName = name;
    }

    public boolean func_94056_bM() {
        return !customName.isEmpty();
    }

    public String func_94057_bL() {
        return customName;
    }

    /** A player's right-click on this entity. */
    public boolean rightClick(EntityPlayer player) {
        return func_70085_c(player);
    }

    protected boolean func_70085_c(EntityPlayer player) {
        // Always false; the game's version handles leads.
        return false;
    }

    protected boolean func_70692_ba() {
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        // Yaw and Pitch keys are the stub's; the game saves a Rotation list.
        tag.func_74776_a("Yaw", field_70177_z);
        tag.func_74776_a("Pitch", field_70125_A);
        tag.setString("CustomName", customName);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        func_70101_b(tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        customName = tag.getString("CustomName");
    }
}
