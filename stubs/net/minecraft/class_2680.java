// Stand-in for Minecraft 1.20.1: BlockState (class_2680), a block's one state.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    /**
     * Minecraft also counts cave air; this doesn't.
     */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public class_265 method_26220(class_1922 world, class_2338 pos) {
        return block.shape();
    }
}
