// Stand-in for the host mod's ModParticleEffects: its particle effects, registered before any mod loads.
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ModParticleEffects {
    /**
     * Ready at class load here, unlike Forge's RegistryObject, which resolves by name after
     * registration.
     */
    public static final RegistryObject<ParticleEffect> FLASH = RegistryObject.create(ForgeRegistries.PARTICLE_EFFECTS, "mineminenomi:flash", ParticleEffect.recorded("mineminenomi:flash"));
    public static final RegistryObject<ParticleEffect> PIKA_LOGIA = RegistryObject.create(ForgeRegistries.PARTICLE_EFFECTS, "mineminenomi:pika_logia", ParticleEffect.recorded("mineminenomi:pika_logia"));
    public static final RegistryObject<ParticleEffect> PIKA_CHARGING = RegistryObject.create(ForgeRegistries.PARTICLE_EFFECTS, "mineminenomi:pika_charging", ParticleEffect.recorded("mineminenomi:pika_charging"));
    public static final RegistryObject<ParticleEffect> GEPPO = RegistryObject.create(ForgeRegistries.PARTICLE_EFFECTS, "mineminenomi:geppo", ParticleEffect.recorded("mineminenomi:geppo"));
}
