// Stand-in for Minecraft 1.20.1: ToolItem (class_1831), an item of a material that wears out as it is used.
package net.minecraft;

public class class_1831 extends class_1792 {
    public class_1831(class_1832 material, class_1793 settings) {
        super(settings.method_7895(material.method_8025()));
    }
}
