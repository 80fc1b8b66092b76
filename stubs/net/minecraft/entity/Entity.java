// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    /** One box for the entity's life, kept around its position. */
    public final AxisAlignedBB field_70121_D = new AxisAlignedBB(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    public final DataWatcher field_70180_af = new DataWatcher();
    public double posX;
    public double posY;
    public double posZ;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public Entity field_70154_o;
    public float field_70129_M;
    public float width = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean isDead;

    public Entity(World world) {
        field_70170_p = world;
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    public void func_70105_a(float width, float height) {
        this.width = width;
        field_70131_O = height;
        setPosition(posX, posY, posZ);
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        field_70121_D.field_72340_a = x - width / 2.0;
        field_70121_D.field_72338_b = y - field_70129_M;
        field_70121_D.field_72339_c = z - width / 2.0;
        field_70121_D.field_72336_d = x + width / 2.0;
        field_70121_D.field_72337_e = y - field_70129_M + field_70131_O;
        field_70121_D.field_72334_f = z + width / 2.0;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
    }

    public void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_70106_y() {
        isDead = true;
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, stack);
        item.func_70012_b(posX, posY + offsetY, posZ, 0.0F, 0.0F);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** One game tick. */
    public void tick() {
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        func_70072_I();
    }

    public boolean shouldRenderInPass(int pass) {
        return pass == 0;
    }

    public boolean func_70112_a(double distanceSquared) {
        // Only the box's X extent is scaled by 64 here; the game scales the average edge length of
        // the box, times a render distance weight.
        double range = (field_70121_D.field_72336_d - field_70121_D.field_72340_a) * 64.0;
        return distanceSquared < range * range;
    }

    public boolean func_70102_a(Vec3 viewer) {
        double x = posX - viewer.field_72450_a, y = posY - viewer.field_72448_b, z = posZ - viewer.field_72449_c;
        return func_70112_a(x * x + y * y + z * z);
    }

    public boolean func_70072_I() {
        // Tests the whole box and stores nothing; the game tests a slightly shrunken box and
        // tracks being in water.
        return field_70170_p.func_72918_a(field_70121_D, Material.field_76244_g, this);
    }

    public boolean func_70058_J() {
        return false;
    }

    public float func_70047_e() {
        // The game's base entity gives an eye height of zero; height times 0.85 is the living
        // entity's value.
        return field_70131_O * 0.85F;
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_70115_ae() {
        return field_70154_o != null;
    }

    public boolean func_85032_ar() {
        return false;
    }

    public boolean func_82144_au() {
        return false;
    }

    protected boolean func_70041_e_() {
        return true;
    }

    protected void func_70069_a(float distance) {
    }

    protected void func_70064_a(double fallen, boolean onGround) {
    }

    public void func_70037_a(NBTTagCompound tag) {
    }

    public void func_70014_b(NBTTagCompound tag) {
    }
}
