// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraft.block;

/** A block in hand is a stack whose item id is the block's id. */
public class Block {
    public static final Block[] field_71973_m = new Block[4096];
    public static final Block field_71978_w = new Block(1, 0);
    public static final Block field_71979_v = new Block(4, 0);
    public static final Block field_72101_ab = new Block(5, 0);

    public final int field_71990_ca;
    private final int renderType;

    public Block(int id, int renderType) {
        field_71990_ca = id;
        this.renderType = renderType;
        // Overwrites a taken id; Minecraft's Block throws instead.
        field_71973_m[id] = this;
    }

    public int func_71857_b() {
        return renderType;
    }
}
