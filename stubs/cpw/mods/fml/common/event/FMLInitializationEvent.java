// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
