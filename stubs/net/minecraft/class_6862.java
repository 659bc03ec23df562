// Stand-in for Minecraft 1.20.1: TagKey (class_6862). With no data packs, a tag lists its members itself.
package net.minecraft;

import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    private final Set<T> members;

    @SafeVarargs
    public class_6862(class_2960 id, T... members) {
        this.id = id;
        this.members = Set.of(members);
    }

    public boolean contains(T value) {
        return members.contains(value);
    }

    @Override
    public String toString() {
        return "TagKey[" + id + "]";
    }
}
