/*
 * Registers the black flames particle type that the dash effect spawns. The static field queues it
 * when the class loads, before register hands the register to the bus.
 */
package net.lanbetec.blitzraces.init;

import net.lanbetec.blitzraces.ModMain;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BlitzRacesParticleTypes {

    public static final DeferredRegister<ParticleType> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, ModMain.MODID);

    /**
     * The dash effect reads this through get(), so no dash particles can be spawned before the
     * registry has filled.
     */
    public static final RegistryObject<BasicParticleType> BLACK_FLAMES = PARTICLE_TYPES.register("black_flames", () -> new BasicParticleType(false));

    public static void register(IEventBus bus) {
        PARTICLE_TYPES.register(bus);
    }
}
