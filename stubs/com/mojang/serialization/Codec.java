// Stand-in for Mojang's DataFixerUpper Codec (not served): only the type, which the mod declares.
package com.mojang.serialization;

public interface Codec<A> {
}
