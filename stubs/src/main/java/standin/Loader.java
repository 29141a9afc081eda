// Stand-in for Forge's mod loader: loads the mod of META-INF/mods.toml as Forge does (see
// shared/host.md, "Loading"), after the host's own entries exist.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.potion.Effects;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki.RokushikiProjectiles;
import xyz.pixelatedw.mineminenomi.events.AbilityEvents;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModMorphs;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;

public class Loader {
    private static String loaded;

    /** Loads the mod once; answers its mod id. */
    public static synchronized String load() throws Exception {
        if (loaded != null) {
            return loaded;
        }
        Files.createDirectories(Paths.get("config"));
        for (Class<?> host : new Class<?>[] { Effects.class, ModEffects.class, ModSounds.class, ModParticleEffects.class,
                ModAttributes.class, ModMorphs.class, ForgeMod.class, RokushikiProjectiles.class }) {
            Class.forName(host.getName());
        }
        MinecraftForge.EVENT_BUS.register(AbilityEvents.class);
        MinecraftForge.EVENT_BUS.register(EffectImmunityAbility.class);

        ClassLoader classLoader = Loader.class.getClassLoader();
        URL modsToml = classLoader.getResource("META-INF/mods.toml");
        Config toml;
        try (InputStream in = modsToml.openStream()) {
            toml = TomlFormat.instance().createParser().parse(in);
        }
        List<Config> mods = toml.get("mods");
        // Only the first entry of the mods list is loaded in this stub, while Forge loads every
        // mod that mods.toml lists.
        String modId = mods.get(0).get("modId");

        IEventBus modBus = IEventBus.create();
        FMLJavaModLoadingContext.setModEventBus(modBus);
        Class<?> modClass = null;
        for (Class<?> type : classesBeside(Paths.get(modsToml.toURI()).getParent().getParent(), classLoader)) {
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass = type;
            }
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                Class.forName(type.getName(), true, classLoader);
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modClass.getConstructor().newInstance();

        for (Registry<?> registry : new Registry<?>[] { ForgeRegistries.POTIONS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ITEMS,
                ForgeRegistries.ENTITIES, ForgeRegistries.ABILITIES, ForgeRegistries.RACES, ForgeRegistries.PARTICLE_EFFECTS }) {
            modBus.post(new RegistryEvent.Register<>(registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        // Client setup is posted on every run here, whereas Forge posts FMLClientSetupEvent only
        // on the physical client.
        modBus.post(new FMLClientSetupEvent());
        // Loading stops after InterModEnqueueEvent in this stub; Forge goes on to post
        // InterModProcessEvent and then FMLLoadCompleteEvent.
        modBus.post(new InterModEnqueueEvent());
        loaded = modId;
        return modId;
    }

    private static List<Class<?>> classesBeside(Path root, ClassLoader classLoader) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.')).collect(Collectors.toList());
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name, false, classLoader));
            }
            return classes;
        }
    }
}
