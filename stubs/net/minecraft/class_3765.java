// Stand-in for Minecraft 1.20.1: Raid (class_3765), with its bad omen level.
package net.minecraft;

public class class_3765 {
    private final int badOmenLevel;

    public class_3765(int badOmenLevel) {
        this.badOmenLevel = badOmenLevel;
    }

    public int method_20016(class_1267 difficulty) {
        return switch (difficulty) {
            case field_5805 -> 3;
            case field_5802 -> 5;
            case field_5807 -> 7;
            default -> 0;
        };
    }

    public float method_20025() {
        return switch (badOmenLevel) {
            case 2 -> 0.1F;
            case 3 -> 0.25F;
            case 4 -> 0.5F;
            case 5 -> 0.75F;
            default -> 0.0F;
        };
    }
}
