/*
 * Registers the black flame dash particle effect under blitzraces:black_flame_dash. Its static
 * field queues the entry when the class loads, which the call to register triggers before the
 * register is attached to the bus.
 */
package net.lanbetec.blitzraces.init;

import net.lanbetec.blitzraces.ModMain;
import net.lanbetec.blitzraces.particles.effects.BlackFlameDashParticleEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class BlitzRacesParticleEffects {

    public static final DeferredRegister<ParticleEffect> PARTICLE_EFFECTS = DeferredRegister.create(ForgeRegistries.PARTICLE_EFFECTS, ModMain.MODID);

    /**
     * Given as a constructor reference, so the effect object is built only when the registry
     * fills.
     */
    public static final RegistryObject<ParticleEffect> BLACK_FLAME_DASH = PARTICLE_EFFECTS.register("black_flame_dash", BlackFlameDashParticleEffect::new);

    public static void register(IEventBus bus) {
        PARTICLE_EFFECTS.register(bus);
    }
}
