// Stand-in for Minecraft 1.20.1: RenderLayer (class_1921), a kind of drawing and its texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_23572(class_2960 texture) {
        return new class_1921("entity_solid", texture);
    }

    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", texture);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }
}
