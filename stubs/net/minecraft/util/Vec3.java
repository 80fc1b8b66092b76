// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a;
    public double field_72448_b;
    public double field_72449_c;

    public static Vec3 func_72443_a(double x, double y, double z) {
        Vec3 vec = new Vec3();
        vec.field_72450_a = x;
        vec.field_72448_b = y;
        vec.field_72449_c = z;
        return vec;
    }

    /** Turns it about the X axis, in place. */
    public void func_72440_a(float radians) {
        // Exact trigonometry here; Minecraft reads sine from a table, so results differ slightly.
        double cos = Math.cos(radians), sin = Math.sin(radians);
        double y = field_72448_b * cos + field_72449_c * sin;
        field_72449_c = field_72449_c * cos - field_72448_b * sin;
        field_72448_b = y;
    }

    /** Turns it about the Y axis, in place. */
    public void func_72442_b(float radians) {
        double cos = Math.cos(radians), sin = Math.sin(radians);
        double x = field_72450_a * cos + field_72449_c * sin;
        field_72449_c = field_72449_c * cos - field_72450_a * sin;
        field_72450_a = x;
    }

    public double func_72430_b(Vec3 other) {
        return field_72450_a * other.field_72450_a + field_72448_b * other.field_72448_b + field_72449_c * other.field_72449_c;
    }
}
