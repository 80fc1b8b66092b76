// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFolder;
    private final String modId;

    public FMLPreInitializationEvent(File configFolder, String modId) {
        this.configFolder = configFolder;
        this.modId = modId;
    }

    public File getSuggestedConfigurationFile() {
        return new File(configFolder, modId + ".cfg");
    }
}
