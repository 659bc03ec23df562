// Stand-in for Fabric Loader's class loader (Knot): the JVM's system class loader here
// (-Djava.system.class.loader), so the game, the mod and the tests all load through it.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Defines every class that comes from a class folder (the game stand-ins, the mod, the tests) itself,
 * after handing its bytes to Mixin's transformer, as the real loader does; classes from jars (Mixin,
 * JUnit, libraries) and this package come from the parent.
 */
public class KnotClassLoader extends ClassLoader {
    private static final String MIXIN_MERGED = "Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;";
    private static final String OWN_PACKAGE = KnotClassLoader.class.getPackageName() + ".";
    private final Map<String, List<String>> appliedMixins = new LinkedHashMap<>();
    private IMixinTransformer transformer;
    private boolean bootstrapping;

    public KnotClassLoader(ClassLoader parent) {
        super(parent);
    }

    /** Target class name to the names of the mixins applied to it, in load order. */
    public Map<String, List<String>> getAppliedMixins() {
        return appliedMixins;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                URL url = gameClass(name);
                byte[] bytes = url == null ? null : read(url);
                if (bytes == null) {
                    return super.loadClass(name, resolve);
                }
                bytes = transform(name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    /** Where a game class's file is, or null for a class the parent loads. */
    private URL gameClass(String name) {
        if (name.startsWith(OWN_PACKAGE) || name.startsWith("java.")) {
            return null;
        }
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        return url != null && "file".equals(url.getProtocol()) ? url : null;
    }

    byte[] readClass(String name) {
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        return url == null ? null : read(url);
    }

    private static byte[] read(URL url) {
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private byte[] transform(String name, byte[] bytes) {
        if (bootstrapping) {
            return bytes;
        }
        if (transformer == null) {
            bootstrapMixin();
        }
        byte[] out = transformer.transformClassBytes(name, name, bytes);
        if (out != bytes) {
            recordMixins(name, out);
        }
        return out;
    }

    /** Mixin marks each method it merges into a class with the mixin it came from. */
    private void recordMixins(String name, byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        Set<String> mixins = new LinkedHashSet<>();
        for (MethodNode method : node.methods) {
            List<AnnotationNode> annotations = new ArrayList<>();
            Optional.ofNullable(method.visibleAnnotations).ifPresent(annotations::addAll);
            Optional.ofNullable(method.invisibleAnnotations).ifPresent(annotations::addAll);
            for (AnnotationNode annotation : annotations) {
                if (annotation.desc.equals(MIXIN_MERGED)) {
                    mixins.add((String) annotation.values.get(annotation.values.indexOf("mixin") + 1));
                }
            }
        }
        if (!mixins.isEmpty()) {
            appliedMixins.put(name, new ArrayList<>(mixins));
        }
    }

    /** Sets Mixin up with this loader's service and the mods' configs, then enters the DEFAULT phase. */
    private void bootstrapMixin() {
        bootstrapping = true;
        try {
            System.setProperty("mixin.service", MixinServiceKnot.class.getName());
            MixinServiceKnot.loader = this;
            MixinBootstrap.init();
            for (String config : ModMetadata.mixinConfigs(this)) {
                Mixins.addConfiguration(config);
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = MixinServiceKnot.transformerFactory.createTransformer();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin could not be set up", e);
        } finally {
            bootstrapping = false;
        }
    }
}
