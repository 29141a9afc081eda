/*
 * Sets up the mod when it is constructed. It fetches the mod event bus, loads the common config,
 * then passes the bus to each registration group in turn. Last, it registers the instance on the
 * Forge game event bus.
 */
package net.lanbetec.blitzraces;

import net.lanbetec.blitzraces.api.BlitzRacesRegistry;
import net.lanbetec.blitzraces.config.BlitzRacesCommonConfig;
import net.lanbetec.blitzraces.init.BlitzRaces;
import net.lanbetec.blitzraces.init.BlitzRacesAbilities;
import net.lanbetec.blitzraces.init.BlitzRacesEffects;
import net.lanbetec.blitzraces.init.BlitzRacesItems;
import net.lanbetec.blitzraces.init.BlitzRacesParticleEffects;
import net.lanbetec.blitzraces.init.BlitzRacesParticleTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(ModMain.MODID)
public class ModMain
{
    public static final String MODID = "blitzraces";
    public static final Logger LOGGER = LogManager.getLogger();

    public ModMain() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The races read the config when they register, so it is loaded first.
        BlitzRacesCommonConfig.loadEarly();

        // Each group is only handed the bus here, and the actual registration follows later
        // through the bus events.
        BlitzRacesRegistry.ENTITY_TYPES.register(bus);
        BlitzRacesAbilities.register(bus);
        BlitzRaces.register(bus);
        BlitzRacesEffects.register(bus);
        BlitzRacesParticleTypes.register(bus);
        BlitzRacesParticleEffects.register(bus);
        BlitzRacesItems.register(bus);

        MinecraftForge.EVENT_BUS.register(this);
    }
}
