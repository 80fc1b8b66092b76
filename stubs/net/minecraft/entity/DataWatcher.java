// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> slots = new HashMap<Integer, Object>();

    public void func_75682_a(int id, Object value) {
        if (slots.containsKey(id)) {
            throw new IllegalArgumentException("Data watcher slot " + id + " is already used");
        }
        slots.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        slots.put(id, value);
    }

    public byte func_75683_a(int id) {
        return (Byte) slots.get(id);
    }

    public float func_111145_d(int id) {
        return (Float) slots.get(id);
    }
}
