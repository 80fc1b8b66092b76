// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70759_as;
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70758_at;
    public int field_70725_aQ;
    public int field_70716_bi;
    public ItemStack heldItem;
    public boolean sneaking;
    private float health = func_110138_aP();

    public EntityLivingBase(World world) {
        super(world);
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public float func_110138_aP() {
        return 20.0F;
    }

    public ItemStack func_70694_bm() {
        return heldItem;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar()) {
            return false;
        }
        // Full amount, dead at once at zero; the game applies armour, a hurt cooldown and a death
        // animation.
        func_70606_j(health - amount);
        if (health <= 0.0F) {
            func_70106_y();
        }
        return true;
    }

    public void func_70656_aK() {
    }

    @Override
    public boolean func_70104_M() {
        return !isDead;
    }

    @Override
    public void tick() {
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
        super.tick();
        func_70636_d();
        func_110146_f(0.0F, 0.0F);
    }

    public void func_70636_d() {
        setPosition(posX + field_70159_w, posY + field_70181_x, posZ + field_70179_y);
        func_70626_be();
        func_70619_bc();
        func_85033_bc();
    }

    protected void func_70626_be() {
    }

    protected void func_70619_bc() {
    }

    protected void func_85033_bc() {
        for (Entity entity : field_70170_p.func_72839_b(this, field_70121_D)) {
            if (entity.func_70104_M()) {
                func_82167_n(entity);
            }
        }
    }

    protected void func_82167_n(Entity entity) {
    }

    /** Turns the body and head to the entity's yaw; gives back how far the body turned. */
    protected float func_110146_f(float moveStrafe, float moveForward) {
        // Snaps to the yaw; the game turns the body gradually.
        float turn = field_70177_z - field_70761_aq;
        field_70761_aq = field_70177_z;
        field_70759_as = field_70177_z;
        return turn;
    }
}
