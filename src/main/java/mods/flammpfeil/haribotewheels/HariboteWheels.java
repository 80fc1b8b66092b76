/*
 * Mod entry point. preInit reads the item id and the three WindWheel speeds from the config file,
 * builds the wheel item, registers the wheel entity and its names, and adds four named item stacks
 * with recipes. The stacks use damage 0 to 3, which EntityWheels maps to its Modes ordinals.
 * postInit asks the sided proxy to register the renderer, which does nothing on the server.
 */
package mods.flammpfeil.haribotewheels;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = HariboteWheels.modid, name = "HariboteWheels", useMetadata = false, version = "r1")
@NetworkMod(clientSideRequired = true)
public class HariboteWheels
{
	public static final String modid = "flammpfeil.haribotewheels";
	
	public static Item itemWheels;

	/**
	 * Default id; preInit replaces it with the configured value before the item is built.
	 */
	public static int itemid = 22812;
	
	/**
	 * Speeds that EntityWheels sets in WindWheel mode according to the weather; preInit overwrites
	 * them from config.
	 */
	public static float fineSpeed = 1.0f;
	public static float rainSpeed = 2.0f;
	public static float stormSpeed = 3.0f;
    
    public static Configuration mainConfiguration;

    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent evt)
    {
        // Missing keys get their defaults written, and save runs in the finally block so the file
        // is written even if reading throws.
        mainConfiguration = new Configuration(evt.getSuggestedConfigurationFile());
        try
        {
        	

            mainConfiguration.load();
            
            

                Property propItemId = mainConfiguration.getItem("Wheels", HariboteWheels.itemid);
                HariboteWheels.itemid = propItemId.getInt();
                
                Property propSpeeds = mainConfiguration.get("general","WindWheelSpeed", 1.0);
                // The double is cast to float, so the configured values are kept at float
                // precision.
                HariboteWheels.fineSpeed = (float)propSpeeds.getDouble(1.0);
                propSpeeds = mainConfiguration.get("general","WindWheelRainingSpeed", 2.0);
                HariboteWheels.rainSpeed = (float)propSpeeds.getDouble(2.0);
                propSpeeds = mainConfiguration.get("general","WindWheelStormSpeed", 3.0);
                HariboteWheels.stormSpeed = (float)propSpeeds.getDouble(3.0);
                
                
        }
        finally
        {
            mainConfiguration.save();
        }

        // Built after the config is read so that the configured id is used.
        itemWheels = new ItemWheels(HariboteWheels.itemid).func_77655_b(String.format("%s.%s",HariboteWheels.modid,"wheels")).func_111206_d(String.format("%s:%s",HariboteWheels.modid,"icon")).func_77637_a(CreativeTabs.field_78031_c);
        
        int localEntityId = 0;

        
        // Local entity id 0 with tracking range 100 and update frequency 100, and no velocity
        // updates are sent.
        EntityRegistry.registerModEntity(EntityWheels.class, LOCAL_ENTITY_WHEEL_NAME, localEntityId, this, 100, 100, false);
		
		LanguageRegistry.instance();
		LanguageRegistry.addName(itemWheels, "Wheel");
		LanguageRegistry.instance().addNameForObject(itemWheels, "ja_JP", "輪");
		LanguageRegistry.instance().addStringLocalization(ENTITY_WHEEL_NAME, "Wheel");


        // Damage 0 to 3 matches the Modes order, the same value EntityWheels uses when it drops
        // itself as an item.
        ItemStack itemStackWheel = new ItemStack(itemWheels, 1, 0);
        itemStackWheel.func_82834_c("WindWheel");
        GameRegistry.registerCustomItemStack("WindWheel",itemStackWheel);
		// "stickWood" is matched through the ore dictionary; the other keys are fixed items or
		// blocks.
		GameRegistry.addRecipe(new ShapedOreRecipe(itemStackWheel,
				new Object[] { "#X#", "XIX", "#X#", 'X', Item.field_77790_av, 'I', "stickWood" ,'#', Block.field_72101_ab})
		);

        ItemStack itemStackWheel1 = new ItemStack(itemWheels, 1, 1);
        itemStackWheel1.func_82834_c("WaterWheel");
        GameRegistry.registerCustomItemStack("WaterWheel",itemStackWheel1);
		GameRegistry.addRecipe(new ShapedOreRecipe(itemStackWheel1,
				new Object[] { "#X#", "XIX", "#X#", 'X', Item.field_77792_au, 'I', "stickWood" ,'#', Item.field_77790_av})
		);

		ItemStack itemStackWheel2 = new ItemStack(itemWheels, 1, 2);
        itemStackWheel2.func_82834_c("Clock");
        GameRegistry.registerCustomItemStack("Clock",itemStackWheel2);
		GameRegistry.addRecipe(new ShapedOreRecipe(itemStackWheel2,
				new Object[] { "#M#", "XIH", "#X#", 'X', Item.field_77792_au, 'I', Item.field_77752_aS, '#' , Item.field_77790_av, 'M', Item.field_77704_l, 'H', "stickWood"})
		);


		ItemStack itemStackWheel3 = new ItemStack(itemWheels, 1, 3);
        itemStackWheel3.func_82834_c("Custom");
        GameRegistry.registerCustomItemStack("Custom",itemStackWheel3);
		GameRegistry.addRecipe(new ShapedOreRecipe(itemStackWheel3,
				new Object[] { "###", "#I#", "###", 'I', "stickWood" ,'#', Item.field_77790_av})
		);
    }

    public static String LOCAL_ENTITY_WHEEL_NAME = "wheels";
    /**
     * Static initializers run in textual order, so this must stay below LOCAL_ENTITY_WHEEL_NAME.
     */
    public static String ENTITY_WHEEL_NAME = String.format("%s.%s",modid,LOCAL_ENTITY_WHEEL_NAME);
	

	@Mod.EventHandler
    public void init(FMLInitializationEvent evt)
    {
        // Stub Method
    }
    
	@Mod.EventHandler
    public void postInit(FMLPostInitializationEvent evt)
    {
    	// On the client this registers the wheel renderer; the server proxy does nothing.
    	InitProxy.proxy.initializeEntitiesRenderer();
    	
    }


}
