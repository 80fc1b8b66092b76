/*
 * Places a wheel entity when the item is used on a block face, and shows each stack's mode in its
 * tooltip. The stack's integer value from func_77960_j indexes EntityWheels.Modes.values(), so it
 * must be a valid ordinal. The face clicked in func_77648_a becomes the wheel's ForgeDirection,
 * which ModelWheels reads to orient the drawing. spawnCreature builds and positions the entity.
 */
package mods.flammpfeil.haribotewheels;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ItemWheels extends Item {

	public ItemWheels(int itemId) {
		super(itemId);
		this.func_77627_a(true);
		this.func_77625_d(16);
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer par2EntityPlayer,
							   List par3List, boolean par4) {

		// Shows the mode name, e.g. "Mode:Clock", picked by the stack's value as an ordinal.
		par3List.add("Mode:" + EntityWheels.Modes.values()[itemStack.func_77960_j()].name());
		super.func_77624_a(itemStack, par2EntityPlayer, par3List, par4);
	}

	@Override
	public void func_77633_a(int metadata, CreativeTabs creativetabs, List list)
	{
		super.func_77633_a(metadata, creativetabs, list);

		// After the default entries, four registered stacks are appended to the creative list,
		// looked up by name under this mod's id.
		list.add(GameRegistry.findItemStack(HariboteWheels.modid,"WindWheel",1));
		list.add(GameRegistry.findItemStack(HariboteWheels.modid,"WaterWheel",1));
		list.add(GameRegistry.findItemStack(HariboteWheels.modid,"Clock",1));
		list.add(GameRegistry.findItemStack(HariboteWheels.modid,"Custom",1));
	}

	@Override
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer,
							 World par3World, int par4, int par5, int par6, int par7, float par8,
							 float par9, float par10) {
		// Spawning happens only when field_72995_K is false; otherwise the method returns false
		// and does nothing.
		if (!par3World.field_72995_K) {
			int idx = par3World.func_72798_a(par4, par5, par6);
			// Moves the target one block toward face par7, using the Facing offsets for that side.
			par4 += Facing.field_71586_b[par7];
			par5 += Facing.field_71587_c[par7];
			par6 += Facing.field_71585_d[par7];
			double yOffset = 0.0D;

			// When face 1 of a block whose func_71857_b() returns 11 is clicked, the spawn point
			// is raised by half a block.
			if (par7 == 1 && Block.field_71973_m[idx] != null && Block.field_71973_m[idx].func_71857_b() == 11) {
				yOffset = 0.5D;
			}

			ForgeDirection dir = ForgeDirection.getOrientation(par7);

			// Centres the entity in the target cell horizontally.
			Entity entity = spawnCreature(par3World, par1ItemStack, par4 + 0.5D, par5 + yOffset, par6 + 0.5D);

			if (entity != null) {

				((EntityWheels) entity).setDir(dir);

				if ((entity instanceof EntityLiving) && par1ItemStack.func_82837_s()) {
					((EntityLiving) entity).func_94058_c(par1ItemStack.func_82833_r());
				}

				if (entity instanceof EntityWheels) {
					((EntityWheels) entity).setMode(EntityWheels.Modes.values()[par1ItemStack.func_77960_j()]);
				}
				// The stack shrinks by one unless the player's field_75098_d flag is set.
				if (!par2EntityPlayer.field_71075_bZ.field_75098_d) {
					--par1ItemStack.field_77994_a;
				}
			}

			// Returns true on this side even when no entity was created.
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Creates the entity registered under ENTITY_WHEEL_NAME. It returns that entity either way,
	 * but adds it to the world only when it is an EntityLivingBase.
	 */
	public static Entity spawnCreature(World par0World, ItemStack item, double par2, double par4, double par6)
	{
		Entity entity = EntityList.func_75620_a(HariboteWheels.ENTITY_WHEEL_NAME, par0World);

		if (entity != null && entity instanceof EntityLivingBase)
		{
			EntityLiving entityliving = (EntityLiving)entity;
			entity.func_70012_b(par2, par4, par6, 0.0F, 0.0F);
			entityliving.field_70759_as = entityliving.field_70177_z;
			entityliving.field_70761_aq = entityliving.field_70177_z;
			// Sets func_70606_j to the entity's own func_110138_aP value before it enters the
			// world.
			entityliving.func_70606_j(entityliving.func_110138_aP());

			entityliving.field_70725_aQ = 0;

			par0World.func_72838_d(entity);
		}

		return entity;
	}
}
