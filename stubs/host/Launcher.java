// Stand-in for the host's loader and game (Minecraft 1.6.4 with Forge and FML): it loads the mod as FML
// does and plays one wheel through its jobs; not packaged.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import mods.flammpfeil.haribotewheels.EntityWheels;
import mods.flammpfeil.haribotewheels.HariboteWheels;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class Launcher {
    /**
     * Builds the mod, fills each @SidedProxy field of the classes beside it for the side, and calls its
     * handlers for preInit, init and postInit in that order.
     */
    public static HariboteWheels load(boolean client, File configFolder) throws Exception {
        String modId = HariboteWheels.class.getAnnotation(Mod.class).modid();
        GameRegistry.activeModId = modId;
        HariboteWheels mod = new HariboteWheels();
        File classFolder = new File(HariboteWheels.class.getResource("HariboteWheels.class").toURI()).getParentFile();
        // Only classes in HariboteWheels' own package folder are searched for @SidedProxy fields
        // here, and new File on the resource URI throws when that class comes from a jar. FML, by
        // contrast, finds the annotation on any class of the mod, whether packed or not.
        for (String file : classFolder.list()) {
            if (!file.endsWith(".class")) {
                continue;
            }
            String className = HariboteWheels.class.getPackage().getName() + "." + file.replace(".class", "");
            for (Field field : Class.forName(className).getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
                }
            }
        }
        Object[] events = { new FMLPreInitializationEvent(configFolder, modId), new FMLInitializationEvent(),
                new FMLPostInitializationEvent() };
        for (Object event : events) {
            for (Method method : HariboteWheels.class.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    public static void main(String[] args) throws Exception {
        File configFolder = new File(args.length > 0 ? args[0] : "run/config");
        load(true, configFolder);
        File config = new FMLPreInitializationEvent(configFolder, HariboteWheels.modid).getSuggestedConfigurationFile();
        System.out.println("load: client side, config " + config + " exists " + config.exists());

        World server = new World(false);
        server.setBlock(0, 0, 0, Block.field_71978_w.field_71990_ca);
        EntityPlayer player = new EntityPlayer(server);
        player.heldItem = GameRegistry.findItemStack(HariboteWheels.modid, "WindWheel", 2);
        boolean placed = HariboteWheels.itemWheels.func_77648_a(player.heldItem, player, server, 0, 0, 0, 1, 0.5F, 1.0F, 0.5F);
        EntityWheels wheel = (EntityWheels) server.entities.get(0);
        System.out.println("place on top of (0,0,0): " + placed + ", " + describe(wheel) + ", items left " + player.heldItem.field_77994_a);

        Object[][] tools = { { "bare hand", null }, { "item field_77669_D", Item.field_77669_D },
                { "block field_71978_w", new Item(Block.field_71978_w.field_71990_ca) },
                { "block field_71979_v", new Item(Block.field_71979_v.field_71990_ca) },
                { "item field_77678_N", Item.field_77678_N }, { "item field_77792_au", Item.field_77792_au },
                { "item field_77790_av", Item.field_77790_av } };
        for (Object[] tool : tools) {
            player.heldItem = tool[1] == null ? null : new ItemStack((Item) tool[1], 1, 0);
            wheel.rightClick(player);
            System.out.println("right-click with " + tool[0] + ": " + describe(wheel));
        }

        NBTTagCompound tag = new NBTTagCompound();
        wheel.func_70014_b(tag);
        World client = new World(true);
        EntityWheels seen = (EntityWheels) EntityList.func_75620_a(HariboteWheels.ENTITY_WHEEL_NAME, client);
        seen.func_70037_a(tag);
        seen.func_70012_b(wheel.posX, wheel.posY, wheel.posZ, seen.field_70177_z, seen.field_70125_A);
        client.func_72838_d(seen);
        System.out.println("save, then load on the client: " + describe(seen));

        for (int x = -3; x <= 3; x++) {
            client.setWater(x, 0, 0, Vec3.func_72443_a(1.0, 0.0, 0.0));
        }
        seen.tick();
        System.out.println("tick on the client, water flowing east below it: " + describe(seen));

        player.heldItem = new ItemStack(Item.field_77678_N, 1, 0);
        seen.rightClick(player);
        client.time = 9000L;
        seen.tick();
        System.out.println("tick on the client at time 9000: " + describe(seen));
        render(seen);

        seen.rightClick(player);
        seen.rightClick(player);
        seen.tick();
        System.out.println("tick on the client, fine weather: " + describe(seen));
        client.raining = true;
        seen.tick();
        System.out.println("tick on the client, rain: " + describe(seen));
        render(seen);

        player.heldItem = null;
        wheel.func_70097_a(new DamageSource(player), 1.0F);
        ItemStack dropped = ((EntityItem) server.entities.get(server.entities.size() - 1)).stack;
        System.out.println("punch bare-handed on the server: removed " + wheel.isDead + ", dropped " + dropped.field_77994_a
                + " x damage " + dropped.func_77960_j() + " named " + dropped.func_82833_r());
    }

    private static String describe(EntityWheels wheel) {
        return String.format("at (%s, %s, %s) facing %s yaw %s pitch %s size %s mode %s name %s speed %s rotor angle %s",
                wheel.posX, wheel.posY, wheel.posZ, wheel.getDir(), wheel.field_70177_z, wheel.field_70125_A,
                wheel.getSizeFactor(), wheel.getMode(), wheel.func_94057_bL(), wheel.getSpeed(), wheel.rot);
    }

    private static void render(Entity entity) {
        GL11.calls.clear();
        RenderingRegistry.renderers.get(entity.getClass()).render(entity, 0.5F);
        StringBuilder drawn = new StringBuilder();
        for (String call : GL11.calls) {
            if (!call.startsWith("glPushMatrix") && !call.startsWith("glPopMatrix")) {
                drawn.append(drawn.length() == 0 ? "" : ", ").append(call);
            }
        }
        System.out.println("render: " + drawn);
    }
}
