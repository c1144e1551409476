// Stand-in for Forge's mod loading (the host is not served here): reads META-INF/mods.toml, constructs the @Mod class
// of that mod id with its own mod bus, registers its @Mod.EventBusSubscriber classes, then fires the registry and
// setup events in order. The game loads once per run, so load() gives the same loader again.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static ModLoader loaded;

    private final String modId;
    private final IEventBus modBus = new EventBus();
    private final List<Class<?>> classes;
    private Object mod;

    private ModLoader(String modId, List<Class<?>> classes) {
        this.modId = modId;
        this.classes = classes;
    }

    public static synchronized ModLoader load() {
        if (loaded == null) {
            try {
                URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
                if (toml == null) {
                    throw new IllegalStateException("No META-INF/mods.toml on the classpath");
                }
                String text;
                try (InputStream in = toml.openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                // Only the first modId is read, where Forge loads every mod the file lists.
                Matcher id = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(text);
                if (!id.find()) {
                    throw new IllegalStateException("mods.toml names no modId");
                }
                loaded = new ModLoader(id.group(1), scan(toml));
                loaded.start();
            } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
                throw new IllegalStateException("Loading the mod failed", e);
            }
        }
        return loaded;
    }

    /** The classes beside META-INF/mods.toml, in a folder or a jar. */
    private static List<Class<?>> scan(URL toml) throws IOException, URISyntaxException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("file")) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        } else if (toml.openConnection() instanceof JarURLConnection jar) {
            for (JarEntry entry : Collections.list(jar.getJarFile().entries())) {
                if (entry.getName().endsWith(".class")) {
                    names.add(entry.getName());
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith("module-info.class")) {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    private void start() throws IOException, ReflectiveOperationException {
        Language.load(List.of("minecraft", modId));
        Blocks.bootstrap();
        Items.bootstrap();
        EntityType.bootstrap();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        for (Class<?> type : classes) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) {
                mod = type.getDeclaredConstructor().newInstance();
            }
        }
        if (mod == null) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\") class among the mod's classes");
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's dist list and modid are ignored here; Forge registers the class
            // only when the running dist is listed and the modid matches.
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        // Forge follows common setup with the side's setup event and further lifecycle events;
        // this stub posts none after common setup.
        modBus.post(new FMLCommonSetupEvent());
    }

    public static List<Class<?>> modClasses() {
        return load().classes;
    }

    public String getModId() {
        return modId;
    }

    public IEventBus getModBus() {
        return modBus;
    }

    public Object getMod() {
        return mod;
    }
}
