// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;

public class World {
    /** True on the client. */
    public final boolean field_72995_K;
    public boolean raining;
    public boolean thundering;
    public long time;
    public final List<Entity> entities = new ArrayList<Entity>();
    private final Map<String, Integer> blocks = new HashMap<String, Integer>();
    private final Map<String, Vec3> waterFlow = new HashMap<String, Vec3>();

    public World(boolean client) {
        field_72995_K = client;
    }

    private static String cell(int x, int y, int z) {
        return x + "," + y + "," + z;
    }

    public void setBlock(int x, int y, int z, int id) {
        blocks.put(cell(x, y, z), id);
    }

    /** Makes the cell water, flowing along flow. */
    public void setWater(int x, int y, int z, Vec3 flow) {
        waterFlow.put(cell(x, y, z), flow);
    }

    public int func_72798_a(int x, int y, int z) {
        Integer id = blocks.get(cell(x, y, z));
        return id == null ? 0 : id;
    }

    public boolean func_72838_d(Entity entity) {
        // Always adds; the game can refuse when the chunk is not loaded.
        return entities.add(entity);
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : entities) {
            if (entity != except && entity.field_70121_D.intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public boolean func_72896_J() {
        return raining;
    }

    public boolean func_72911_I() {
        return thundering;
    }

    public long func_72820_D() {
        return time;
    }

    /** Pushes the entity by 0.014 along the summed flow of the water cells the box touches. */
    public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity) {
        if (material != Material.field_76244_g) {
            return false;
        }
        boolean touched = false;
        Vec3 sum = Vec3.func_72443_a(0.0, 0.0, 0.0);
        for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++) {
            for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++) {
                for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++) {
                    // Any water cell the box overlaps counts; the game also needs the box top to
                    // reach the water's surface in that cell.
                    Vec3 flow = waterFlow.get(cell(x, y, z));
                    if (flow != null) {
                        touched = true;
                        sum.field_72450_a += flow.field_72450_a;
                        sum.field_72448_b += flow.field_72448_b;
                        sum.field_72449_c += flow.field_72449_c;
                    }
                }
            }
        }
        double length = Math.sqrt(sum.func_72430_b(sum));
        // Pushes any entity; the game skips entities not pushed by water.
        if (length > 0.0) {
            entity.field_70159_w += sum.field_72450_a / length * 0.014;
            entity.field_70181_x += sum.field_72448_b / length * 0.014;
            entity.field_70179_y += sum.field_72449_c / length * 0.014;
        }
        return touched;
    }
}
