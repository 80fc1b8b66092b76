// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class EntityList {
    private static final Map<String, Class<? extends Entity>> classes = new HashMap<String, Class<? extends Entity>>();

    public static void register(Class<? extends Entity> entityClass, String name) {
        classes.put(name, entityClass);
    }

    public static Entity func_75620_a(String name, World world) {
        Class<? extends Entity> entityClass = classes.get(name);
        if (entityClass == null) {
            return null;
        }
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            // Throws where the game prints the error and returns null.
            throw new IllegalStateException("Cannot make " + name, e);
        }
    }
}
