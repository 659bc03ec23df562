// Stand-in for Minecraft 1.20.1: ToolMaterials (class_1834).
package net.minecraft;

/**
 * No mining speed, level, enchantability or repair item.
 */
public enum class_1834 implements class_1832 {
    field_8923(250, 2.0F);

    private final int durability;
    private final float attackDamage;

    class_1834(int durability, float attackDamage) {
        this.durability = durability;
        this.attackDamage = attackDamage;
    }

    @Override
    public int method_8025() {
        return durability;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }
}
