// Stand-in for the host mod's ModSounds: its sounds, registered before any mod loads.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    /**
     * Set at class load here; Forge's RegistryObject finds its sound by name only after
     * registration.
     */
    public static final RegistryObject<SoundEvent> DASH_ABILITY_SWOOSH_SFX = RegistryObject.create(ForgeRegistries.SOUND_EVENTS, "mineminenomi:dash_ability_swoosh_sfx", new SoundEvent(new ResourceLocation("mineminenomi:dash_ability_swoosh_sfx")));
    public static final RegistryObject<SoundEvent> GEPPO_SFX = RegistryObject.create(ForgeRegistries.SOUND_EVENTS, "mineminenomi:geppo_sfx", new SoundEvent(new ResourceLocation("mineminenomi:geppo_sfx")));
    public static final RegistryObject<SoundEvent> PIKA_SFX = RegistryObject.create(ForgeRegistries.SOUND_EVENTS, "mineminenomi:pika_sfx", new SoundEvent(new ResourceLocation("mineminenomi:pika_sfx")));
    public static final RegistryObject<SoundEvent> MERA_SFX = RegistryObject.create(ForgeRegistries.SOUND_EVENTS, "mineminenomi:mera_sfx", new SoundEvent(new ResourceLocation("mineminenomi:mera_sfx")));
    public static final RegistryObject<SoundEvent> SPIN = RegistryObject.create(ForgeRegistries.SOUND_EVENTS, "mineminenomi:spin", new SoundEvent(new ResourceLocation("mineminenomi:spin")));
}
