// Stand-in for Minecraft 1.20.1: VertexConsumerProvider (class_4597); Recorder keeps what each layer was asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class Recorder implements class_4597 {
        public final Map<class_1921, List<Vector3f>> vertices = new LinkedHashMap<>();
        public final Map<class_1921, List<Integer>> overlays = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            List<Vector3f> positions = vertices.computeIfAbsent(layer, l -> new ArrayList<>());
            List<Integer> overlay = overlays.computeIfAbsent(layer, l -> new ArrayList<>());
            // Only position and overlay are kept; colour, texture coordinates, light and normal
            // are dropped.
            return (x, y, z, red, green, blue, alpha, u, v, overlayUv, light, nx, ny, nz) -> {
                positions.add(new Vector3f(x, y, z));
                overlay.add(overlayUv);
            };
        }
    }
}
