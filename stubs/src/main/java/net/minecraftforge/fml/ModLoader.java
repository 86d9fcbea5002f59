// Stand-in for Forge 47: finds the mods on the classpath by their META-INF/mods.toml, constructs each one's @Mod class,
// registers its @Mod.EventBusSubscriber classes, fills the registries and runs client setup, as FML does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    /** Loads every mod found and gives their ids. */
    public static List<String> loadMods(Dist dist) {
        List<String> modIds = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Config modsToml = new TomlParser().parse(url);
                List<Class<?>> classes = scanClasses(url.toURI());
                for (Config mod : modsToml.<List<Config>>get("mods")) {
                    String modId = mod.get("modId");
                    modIds.add(modId);
                    constructMod(modId, classes, dist);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        // Only these two registries get a RegisterEvent and no common setup event is posted,
        // whereas Forge covers every registry and posts common setup.
        postEvent(new RegisterEvent(ForgeRegistries.ITEMS));
        postEvent(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        if (dist == Dist.CLIENT) {
            postEvent(new FMLClientSetupEvent());
        }
        return modIds;
    }

    public static void postEvent(Event event) {
        MOD_BUSES.forEach(bus -> bus.post(event));
    }

    private static void constructMod(String modId, List<Class<?>> classes, Dist dist) throws ReflectiveOperationException {
        IEventBus modBus = new EventBus();
        MOD_BUSES.add(modBus);
        new FMLJavaModLoadingContext(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // An empty modid never matches here, whereas Forge gives such a subscriber to the mod
            // being loaded.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
    }

    /** Every class beside the mods.toml, in its folder or jar. */
    private static List<Class<?>> scanClasses(URI modsToml) throws IOException, ClassNotFoundException {
        Path root = ("jar".equals(modsToml.getScheme()) ? FileSystems.newFileSystem(modsToml, Map.of()).getPath("/")
                : Path.of(modsToml).getParent().getParent());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Loads each class without initializing it, whereas Forge reads annotations from
                // class bytes.
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
