// Stand-in for Minecraft 1.20.1: VoxelShape (class_265), as the boxes it is made of, in block space.
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = boxes;
    }

    public List<class_238> method_1090() {
        return boxes;
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }
}
