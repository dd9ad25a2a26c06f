// Stand-in for Fabric's Knot and Forge's ModLauncher: loads the game and the mod through a class loader of its own.
package launcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher extends ClassLoader {
    private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.",
            "org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.apache.logging.", "launcher.");
    static Launcher loader;
    static IMixinTransformer transformer;
    public static GameHooks hooks = new GameHooks() {
    };

    private Launcher() {
        super(Launcher.class.getClassLoader());
    }

    public static void main(String[] commands) throws Throwable {
        loader = new Launcher();
        for (GameHooks found : ServiceLoader.load(GameHooks.class, loader))
            hooks = found;
        List<String> configs = hooks.mixinConfigs();
        if (!configs.isEmpty()) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            configs.forEach(Mixins::addConfiguration);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        }
        try {
            loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) commands);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    static byte[] bytes(String name) throws IOException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null)
                return loaded;
            byte[] bytes = null;
            try {
                if (PARENT_FIRST.stream().noneMatch(name::startsWith))
                    bytes = bytes(name);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
            if (bytes == null)
                return super.loadClass(name, resolve);
            if (transformer != null)
                bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    /** The classes in the folder or jar that holds the resource whose class files carry the annotation, found without loading the others. */
    public static List<Class<?>> classesWith(String resource, String annotationDescriptor) throws Exception {
        String root = loader.getResource(resource).toString().replace(resource, "");
        List<String> names = new ArrayList<>();
        try (FileSystem jar = root.startsWith("jar:") ? FileSystems.newFileSystem(URI.create(root), Map.of()) : null;
                Stream<Path> files = Files.walk(jar != null ? jar.getPath("/") : Path.of(URI.create(root)))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals(annotationDescriptor))
                            names.add(reader.getClassName().replace('/', '.'));
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names)
            classes.add(Class.forName(name, true, loader));
        return classes;
    }

    /** The values of the resource's TOML lines {@code key = "value"}, in order. */
    public static List<String> tomlValues(String resource, String key) throws IOException {
        try (InputStream in = loader.getResourceAsStream(resource)) {
            String toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Only double-quoted values on a line of their own match, whatever table they sit in;
            // TOML also allows single-quoted strings, which Forge's parser reads but this skips.
            return Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml).results().map(r -> r.group(1)).toList();
        }
    }
}
