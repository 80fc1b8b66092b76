/*
 * Runs the wheel mod end to end against the host Launcher. Each test first loads the mod for the
 * client or server side, and the load reads the config in a temporary folder and registers the
 * item, entity, recipes and, on the client, the renderer. Helpers spawn a wheel, right-click or
 * punch it as a fresh player, round-trip it through NBT, and capture the GL11 calls of one render.
 * The registries and GL11.calls are static and shared between tests, so tests clear them or count
 * them before and after instead of assuming they start empty.
 */
package mods.flammpfeil.haribotewheels;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import host.Launcher;
import mods.flammpfeil.haribotewheels.EntityWheels.Modes;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

public class WheelsTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so a config file written in
     * one test never reaches the next.
     */
    @Rule
    public TemporaryFolder configFolder = new TemporaryFolder();

    /**
     * The tests ignore the returned mod and read what the load set up through HariboteWheels'
     * static fields and the static registries.
     */
    private void load(boolean client) throws Exception {
        Launcher.load(client, configFolder.getRoot());
    }

    /**
     * EntityList knows the entity name only after load has registered it, so every test loads
     * before calling this. The wheel starts at (0.5, 1.0, 0.5) with yaw and pitch 0, facing UP,
     * and is added to the world's entity list.
     */
    private static EntityWheels wheel(World world, Modes mode) {
        EntityWheels wheel = (EntityWheels) EntityList.func_75620_a(HariboteWheels.ENTITY_WHEEL_NAME, world);
        wheel.func_70012_b(0.5, 1.0, 0.5, 0.0F, 0.0F);
        wheel.setDir(ForgeDirection.UP);
        wheel.setMode(mode);
        world.func_72838_d(wheel);
        return wheel;
    }

    /** Right-clicks the wheel holding the item or block, or bare-handed for null. */
    private static void click(EntityWheels wheel, Object held, boolean sneaking) {
        EntityPlayer player = new EntityPlayer(wheel.field_70170_p);
        // A block is held as an Item that carries the block's id, since a block in hand is a stack
        // with that item id; anything else must already be an Item or null.
        Item item = held instanceof Block ? new Item(((Block) held).field_71990_ca) : (Item) held;
        player.heldItem = item == null ? null : new ItemStack(item, 1, 0);
        // Sneaking selects the opposite step in the tests below, for example yaw back from 10 to 0
        // or speed back from 1.1 to 0.1.
        player.sneaking = sneaking;
        wheel.rightClick(player);
    }

    /**
     * Attacks with 1 damage from a fresh player. It returns the entity at the list's former size,
     * which is the first one the attack added, as the dropped item, or null when the count did not
     * grow.
     */
    private static EntityItem punch(EntityWheels wheel, Item held) {
        EntityPlayer player = new EntityPlayer(wheel.field_70170_p);
        player.heldItem = held == null ? null : new ItemStack(held, 1, 0);
        int before = wheel.field_70170_p.entities.size();
        wheel.func_70097_a(new DamageSource(player), 1.0F);
        List<?> entities = wheel.field_70170_p.entities;
        return entities.size() > before ? (EntityItem) entities.get(before) : null;
    }

    /**
     * The copy is created in the same world but never spawned there, so it holds only what the
     * written tag gives it.
     */
    private static EntityWheels saveAndLoad(EntityWheels wheel, NBTTagCompound tag) {
        wheel.func_70014_b(tag);
        EntityWheels loaded = (EntityWheels) EntityList.func_75620_a(HariboteWheels.ENTITY_WHEEL_NAME, wheel.field_70170_p);
        loaded.func_70037_a(tag);
        return loaded;
    }

    /**
     * Only a client-side load registers a renderer for EntityWheels. The calls are copied so that
     * a later render cannot change the returned list.
     */
    private static List<String> drawn(EntityWheels wheel) {
        GL11.calls.clear();
        RenderingRegistry.renderers.get(EntityWheels.class).render(wheel, 0.0F);
        return new ArrayList<String>(GL11.calls);
    }

    @Test
    public void loadReadsTheConfigAndRegistersTheWheelOnEachSide() throws Exception {
        // The renderer map is static and may still hold a renderer from an earlier client load, so
        // it is emptied before the test checks that the server side adds none.
        RenderingRegistry.renderers.clear();
        load(false);
        assertEquals(InitProxy.class, InitProxy.proxy.getClass());
        assertTrue(RenderingRegistry.renderers.isEmpty());

        // The loader names the config after the mod id plus .cfg, so this is the file the next
        // load reads.
        File config = new File(configFolder.getRoot(), "flammpfeil.haribotewheels.cfg");
        try (FileWriter out = new FileWriter(config)) {
            // Only the wind speed is written. The client load reads 4.5 into fineSpeed and writes
            // its other settings back, which leaves four keys, with item.Wheels at 22812.
            out.write("general.WindWheelSpeed=4.5\n");
        }
        // The recipe list is static and grows on every load, so it is counted first; the four
        // wheel recipes must follow this count in mode order.
        int recipes = GameRegistry.recipes.size();
        load(true);
        assertEquals(4.5F, HariboteWheels.fineSpeed, 0.0F);
        Properties saved = new Properties();
        try (FileInputStream in = new FileInputStream(config)) {
            saved.load(in);
        }
        assertEquals("22812", saved.getProperty("item.Wheels"));
        assertEquals(4, saved.size());
        Item item = HariboteWheels.itemWheels;
        assertEquals(22812, item.field_77779_bT);
        assertEquals("flammpfeil.haribotewheels.wheels", item.unlocalizedName);
        assertEquals("flammpfeil.haribotewheels:icon", item.textureName);
        assertSame(CreativeTabs.field_78031_c, item.creativeTab);
        assertTrue(EntityList.func_75620_a(HariboteWheels.ENTITY_WHEEL_NAME, new World(false)) instanceof EntityWheels);
        assertEquals("Wheel", LanguageRegistry.instance().nameOf(item, "en_US"));
        assertEquals("輪", LanguageRegistry.instance().nameOf(item, "ja_JP"));
        assertEquals("Wheel", LanguageRegistry.instance().nameOf(HariboteWheels.ENTITY_WHEEL_NAME, "en_US"));
        // Each mode has a stack registered under its name, with the mode's ordinal as damage, and
        // one recipe that makes it; Clock, for example, is damage 2 and is the recipe at recipes +
        // 2.
        for (Modes mode : Modes.values()) {
            ItemStack stack = GameRegistry.findItemStack(HariboteWheels.modid, mode.name(), 1);
            assertEquals(mode.ordinal(), stack.func_77960_j());
            assertEquals(mode.name(), stack.func_82833_r());
            assertEquals(mode.name(), GameRegistry.recipes.get(recipes + mode.ordinal()).result.func_82833_r());
        }
        assertEquals(recipes + 4, GameRegistry.recipes.size());
        assertTrue(RenderingRegistry.renderers.get(EntityWheels.class) instanceof RenderWeheels);
    }

    @Test
    public void itemShowsItsModeAndListsTheFourWheels() throws Exception {
        load(true);
        List<Object> tooltip = new ArrayList<Object>();
        // Damage 2 is the third mode, so the tooltip gets the single line Mode:Clock.
        HariboteWheels.itemWheels.func_77624_a(new ItemStack(HariboteWheels.itemWheels, 1, 2), null, tooltip, false);
        assertEquals(Arrays.asList("Mode:Clock"), tooltip);

        List<ItemStack> list = new ArrayList<ItemStack>();
        // The creative list holds five stacks: first one without a custom name, then one per mode
        // at index ordinal + 1, named after the mode with the ordinal as damage.
        HariboteWheels.itemWheels.func_77633_a(HariboteWheels.itemWheels.field_77779_bT, CreativeTabs.field_78031_c, list);
        assertEquals(5, list.size());
        assertFalse(list.get(0).func_82837_s());
        for (Modes mode : Modes.values()) {
            assertEquals(mode.name(), list.get(mode.ordinal() + 1).func_82833_r());
            assertEquals(mode.ordinal(), list.get(mode.ordinal() + 1).func_77960_j());
        }
    }

    @Test
    public void placingSpawnsTheStacksWheelBesideTheClickedFace() throws Exception {
        load(false);
        World world = new World(false);
        world.setBlock(0, 0, 0, Block.field_71978_w.field_71990_ca);
        world.setBlock(5, 0, 0, new Block(85, 11).field_71990_ca);
        EntityPlayer player = new EntityPlayer(world);
        ItemStack stack = GameRegistry.findItemStack(HariboteWheels.modid, "Clock", 3);

        // Clicking face 4 (west) of block 1 at the origin, with hit (0.0, 0.5, 0.5), puts the
        // wheel at (-0.5, 0.0, 0.5) facing WEST in the stack's mode Clock, and uses one item, so 3
        // becomes 2.
        assertTrue(HariboteWheels.itemWheels.func_77648_a(stack, player, world, 0, 0, 0, 4, 0.0F, 0.5F, 0.5F));
        EntityWheels wheel = (EntityWheels) world.entities.get(0);
        assertArrayEquals(new double[] { -0.5, 0.0, 0.5 }, new double[] { wheel.posX, wheel.posY, wheel.posZ }, 0.0);
        assertEquals(ForgeDirection.WEST, wheel.getDir());
        assertEquals(Modes.Clock, wheel.getMode());
        assertEquals("Clock", wheel.func_94057_bL());
        assertEquals(2, stack.field_77994_a);

        player.field_71075_bZ.field_75098_d = true;
        // With field_75098_d set, clicking face 1 of block 85 (render type 11) at hit y 1.0 places
        // a wheel at (5.5, 1.5, 0.5) facing UP and leaves the stack at 2.
        HariboteWheels.itemWheels.func_77648_a(stack, player, world, 5, 0, 0, 1, 0.5F, 1.0F, 0.5F);
        wheel = (EntityWheels) world.entities.get(1);
        assertArrayEquals(new double[] { 5.5, 1.5, 0.5 }, new double[] { wheel.posX, wheel.posY, wheel.posZ }, 0.0);
        assertEquals(ForgeDirection.UP, wheel.getDir());
        assertEquals(2, stack.field_77994_a);
    }

    @Test
    public void rightClickingWithEachToolAdjustsTheWheel() throws Exception {
        load(false);
        EntityWheels wheel = wheel(new World(false), Modes.WindWheel);
        // Each held thing drives one setting: bare hand turns the facing from UP to NORTH,
        // field_77669_D changes yaw by 10, field_71978_w changes pitch by 10, field_71979_v
        // changes size by 0.5, field_77678_N moves to the next mode, field_77792_au changes speed
        // by 0.1 and field_77790_av changes speed by 1.
        click(wheel, null, false);
        assertEquals(ForgeDirection.NORTH, wheel.getDir());
        click(wheel, Item.field_77669_D, false);
        assertEquals(10.0F, wheel.field_70177_z, 0.0F);
        click(wheel, Item.field_77669_D, true);
        assertEquals(0.0F, wheel.field_70177_z, 0.0F);
        click(wheel, Block.field_71978_w, false);
        assertEquals(10.0F, wheel.field_70125_A, 0.0F);
        click(wheel, Block.field_71979_v, false);
        assertEquals(1.5F, wheel.getSizeFactor(), 0.0F);
        click(wheel, Block.field_71979_v, true);
        assertEquals(1.0F, wheel.getSizeFactor(), 0.0F);
        click(wheel, Item.field_77678_N, false);
        assertEquals(Modes.WaterWheel, wheel.getMode());
        click(wheel, Item.field_77792_au, false);
        // Speed starts at 0, so one click gives 0.1; the 1e-6 tolerance absorbs float rounding in
        // sums such as 0.1 + 1.0.
        assertEquals(0.1F, wheel.getSpeed(), 1e-6F);
        click(wheel, Item.field_77790_av, false);
        assertEquals(1.1F, wheel.getSpeed(), 1e-6F);
        click(wheel, Item.field_77790_av, true);
        assertEquals(0.1F, wheel.getSpeed(), 1e-6F);
    }

    @Test
    public void punchingBareHandedDropsTheWheelAsItsItem() throws Exception {
        load(false);
        World world = new World(false);
        EntityWheels wheel = wheel(world, Modes.Custom);
        // An attack with field_77669_D in hand neither drops anything nor removes the wheel.
        assertNull(punch(wheel, Item.field_77669_D));
        assertFalse(wheel.isDead);

        ItemStack dropped = punch(wheel, null).stack;
        assertTrue(wheel.isDead);
        assertSame(HariboteWheels.itemWheels, dropped.func_77973_b());
        // Custom is ordinal 3, so the drop has damage 3, yet its name is Default rather than the
        // mode name.
        assertEquals(3, dropped.func_77960_j());
        assertEquals("Default", dropped.func_82833_r());

        EntityWheels named = wheel(world, Modes.WindWheel);
        named.func_94058_c("Mill");
        // A name given with func_94058_c takes the place of that name on the dropped stack.
        assertEquals("Mill", punch(named, null).stack.func_82833_r());
    }

    @Test
    public void saveAndLoadKeepTheWheelAndItsRidingRotation() throws Exception {
        load(false);
        EntityWheels wheel = wheel(new World(false), Modes.Clock);
        wheel.setDir(ForgeDirection.EAST);
        wheel.setSizeFactor(2.5F);
        wheel.setSpeed(3.3F);
        wheel.func_94058_c("Mill");
        // func_70101_b sets yaw 40 and pitch 20, and the tag carries these over along with facing,
        // size, mode, speed and name.
        wheel.func_70101_b(40.0F, 20.0F);
        EntityWheels loaded = saveAndLoad(wheel, new NBTTagCompound());
        assertEquals(ForgeDirection.EAST, loaded.getDir());
        assertEquals(2.5F, loaded.getSizeFactor(), 0.0F);
        assertEquals(Modes.Clock, loaded.getMode());
        assertEquals(3.3F, loaded.getSpeed(), 0.0F);
        assertEquals("Mill", loaded.func_94057_bL());
        assertEquals(40.0F, loaded.field_70177_z, 0.0F);
        assertEquals(20.0F, loaded.field_70125_A, 0.0F);

        EntityPlayer mount = new EntityPlayer(wheel.field_70170_p);
        mount.func_70101_b(30.0F, 5.0F);
        // While the player in field_70154_o has yaw 30 and pitch 5, a tick leaves the wheel's own
        // yaw at 40, but what it saves is the sum: 40 + 30 = 70 and 20 + 5 = 25.
        wheel.field_70154_o = mount;
        wheel.tick();
        loaded = saveAndLoad(wheel, new NBTTagCompound());
        assertEquals(70.0F, loaded.field_70177_z, 0.0F);
        assertEquals(25.0F, loaded.field_70125_A, 0.0F);
        assertEquals(40.0F, wheel.field_70177_z, 0.0F);
        // Clearing the rider and ticking again folds that sum into the wheel itself, giving yaw 70
        // and pitch 25.
        wheel.field_70154_o = null;
        wheel.tick();
        assertEquals(70.0F, wheel.field_70177_z, 0.0F);
        assertEquals(25.0F, wheel.field_70125_A, 0.0F);
    }

    @Test
    public void windWheelSpinsByTheWeatherAndStaysPut() throws Exception {
        load(true);
        World world = new World(true);
        EntityWheels wheel = wheel(world, Modes.WindWheel);
        // A motion of 1.0 along x must not move the wheel; its position is checked as unchanged
        // after three ticks.
        wheel.field_70159_w = 1.0;
        wheel.tick();
        assertEquals(1.0F, wheel.getSpeed(), 0.0F);
        // Speed follows the weather: 1.0 when fine, 2.0 in rain, 3.0 in thunder. The rotor angle
        // adds each tick's speed, so 1 + 2 + 3 = 6.
        world.raining = true;
        wheel.tick();
        assertEquals(2.0F, wheel.getSpeed(), 0.0F);
        world.thundering = true;
        wheel.tick();
        assertEquals(3.0F, wheel.getSpeed(), 0.0F);
        assertEquals(6.0F, wheel.rot, 0.0F);
        assertArrayEquals(new double[] { 0.5, 1.0, 0.5 }, new double[] { wheel.posX, wheel.posY, wheel.posZ }, 0.0);

        // In Clock mode a tick sets both speed and rotor angle to 0.
        wheel.setMode(Modes.Clock);
        wheel.tick();
        assertEquals(0.0F, wheel.getSpeed(), 0.0F);
        assertEquals(0.0F, wheel.rot, 0.0F);
    }

    @Test
    public void waterWheelSpinsByTheFlowAtItsBlades() throws Exception {
        load(true);
        World world = new World(true);
        EntityWheels wheel = wheel(world, Modes.WaterWheel);
        wheel.setSpeed(5.0F);
        // With no water at the blades, one tick drops the set speed of 5 to 0.
        wheel.tick();
        assertEquals(0.0F, wheel.getSpeed(), 0.0F);

        // Three water blocks along z = -1 at the wheel's height y = 1, for x from -1 to 1, all
        // flowing toward +x, give a speed of -2 after one tick.
        for (int x = -1; x <= 1; x++) {
            world.setWater(x, 1, -1, Vec3.func_72443_a(1.0, 0.0, 0.0));
        }
        wheel.tick();
        assertEquals(-2.0F, wheel.getSpeed(), 1e-4F);
    }

    @Test
    public void rendererDrawsTheRotorOrTheClockHands() throws Exception {
        load(true);
        World world = new World(true);
        EntityWheels wheel = wheel(world, Modes.WindWheel);
        wheel.setSizeFactor(2.5F);
        // After one fine-weather tick the rotor angle is 1.0, which appears as the z rotation
        // right after the base is drawn.
        wheel.tick();
        List<String> calls = drawn(wheel);
        // RenderLiving binds the texture before the model draws, so that call comes first. Facing
        // UP gives the 90-degree turn about x, and size 2.5 appears as glScalef 2.0 2.0 1.0.
        assertEquals("bindTexture flammpfeil.haribotewheels:textures/entity/wheels.png", calls.get(0));
        assertTrue(calls.contains("glRotatef 90.0 1.0 0.0 0.0"));
        assertTrue(calls.contains("glScalef 2.0 2.0 1.0"));
        int base = calls.indexOf("draw Base");
        assertEquals(Arrays.asList("glRotatef 1.0 0.0 0.0 1.0", "draw Rotor"), calls.subList(base + 1, base + 3));

        wheel.setMode(Modes.Clock);
        calls = drawn(wheel);
        assertFalse(calls.contains("draw Rotor"));
        assertTrue(calls.containsAll(Arrays.asList("draw Hour", "draw Minute", "draw Moon")));

        wheel.setSizeFactor(1.0F);
        // shouldRenderInPass resizes the bounding box. At size 1.0, pass 0 widens x and z to run
        // from -1 to 2 around the wheel at (0.5, 1.0, 0.5), and pass 1 shrinks the box back to the
        // one-block cell from (0, 1, 0) to (1, 2, 1).
        assertTrue(wheel.shouldRenderInPass(0));
        assertArrayEquals(new double[] { -1.0, 1.0, -1.0, 2.0, 2.0, 2.0 }, box(wheel), 1e-6);
        wheel.shouldRenderInPass(1);
        assertArrayEquals(new double[] { 0.0, 1.0, 0.0, 1.0, 2.0, 1.0 }, box(wheel), 1e-6);
    }

    private static double[] box(EntityWheels wheel) {
        return new double[] { wheel.field_70121_D.field_72340_a, wheel.field_70121_D.field_72338_b, wheel.field_70121_D.field_72339_c,
                wheel.field_70121_D.field_72336_d, wheel.field_70121_D.field_72337_e, wheel.field_70121_D.field_72334_f };
    }

    @Test
    public void sizeWrapsSpeedResetsAndRotorAngleWraps() throws Exception {
        load(true);
        EntityWheels wheel = wheel(new World(true), Modes.Custom);
        // Size wraps in both directions: a step up from 5.0 gives 0.5, and a step down from 0.5
        // gives 4.5 rather than 0.
        wheel.setSizeFactor(5.0F);
        click(wheel, Block.field_71979_v, false);
        assertEquals(0.5F, wheel.getSizeFactor(), 0.0F);
        click(wheel, Block.field_71979_v, true);
        assertEquals(4.5F, wheel.getSizeFactor(), 0.0F);

        // Speed beyond its bound resets to 0 instead of clamping, so 50 + 1 and -50 - 0.1 both end
        // at 0.
        wheel.setSpeed(50.0F);
        click(wheel, Item.field_77790_av, false);
        assertEquals(0.0F, wheel.getSpeed(), 0.0F);
        wheel.setSpeed(-50.0F);
        click(wheel, Item.field_77792_au, true);
        assertEquals(0.0F, wheel.getSpeed(), 0.0F);

        // Custom keeps the set speed through the tick, and the negative step wraps the rotor
        // angle, so 0 - 2 becomes 358.
        wheel.setSpeed(-2.0F);
        wheel.tick();
        assertEquals(358.0F, wheel.rot, 0.0F);
    }

    @Test
    public void badSavedModeAndSizeLoadAsWindWheelAndPositive() throws Exception {
        load(false);
        EntityWheels wheel = wheel(new World(false), Modes.WindWheel);
        NBTTagCompound tag = new NBTTagCompound();
        wheel.func_70014_b(tag);
        // modeIdx 7 lies past the four modes. The mode is switched to Clock first, so the check
        // shows that the load replaced it with WindWheel rather than keeping the old mode; the
        // size of -2 loads as 2.
        tag.func_74768_a("modeIdx", 7);
        tag.func_74776_a("sizeFactor", -2.0F);
        wheel.setMode(Modes.Clock);
        wheel.func_70037_a(tag);
        assertEquals(Modes.WindWheel, wheel.getMode());
        assertEquals(2.0F, wheel.getSizeFactor(), 0.0F);
    }

    @Test
    public void theClientNeitherPlacesNorDropsNorTurnsTheFacing() throws Exception {
        load(true);
        World world = new World(true);
        EntityPlayer player = new EntityPlayer(world);
        ItemStack stack = GameRegistry.findItemStack(HariboteWheels.modid, "WindWheel", 1);
        // On a client world the use call returns false and spawns nothing.
        assertFalse(HariboteWheels.itemWheels.func_77648_a(stack, player, world, 0, 0, 0, 1, 0.5F, 1.0F, 0.5F));
        assertTrue(world.entities.isEmpty());

        EntityWheels wheel = wheel(world, Modes.WindWheel);
        // On the client a bare-handed click leaves the facing at UP, and a punch removes the wheel
        // without adding an item.
        click(wheel, null, false);
        assertEquals(ForgeDirection.UP, wheel.getDir());
        assertNull(punch(wheel, null));
        assertTrue(wheel.isDead);
    }
}
