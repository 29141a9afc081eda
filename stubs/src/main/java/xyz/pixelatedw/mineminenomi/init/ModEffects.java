// Stand-in for the host mod's ModEffects: its effects, registered before any mod loads.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEffects {
    /**
     * Holds its effect from class load, whereas Forge's RegistryObject is looked up by name once
     * the registry is filled.
     */
    public static final RegistryObject<Effect> FROZEN = RegistryObject.create(ForgeRegistries.POTIONS, "mineminenomi:frozen", new Effect(EffectType.HARMFUL, 0) { });
    public static final RegistryObject<Effect> FROSTBITE = RegistryObject.create(ForgeRegistries.POTIONS, "mineminenomi:frostbite", new Effect(EffectType.HARMFUL, 0) { });
    public static final RegistryObject<Effect> VANISH = RegistryObject.create(ForgeRegistries.POTIONS, "mineminenomi:vanish", new Effect(EffectType.BENEFICIAL, 0) { });
    public static final RegistryObject<Effect> PHYSICAL_MOVING_GUARD = RegistryObject.create(ForgeRegistries.POTIONS, "mineminenomi:physical_moving_guard", new Effect(EffectType.BENEFICIAL, 0) { });
    public static final RegistryObject<Effect> BLEEDING = RegistryObject.create(ForgeRegistries.POTIONS, "mineminenomi:bleeding", new Effect(EffectType.HARMFUL, 0) { });
    public static final RegistryObject<Effect> BUBBLY_CORAL = RegistryObject.create(ForgeRegistries.POTIONS, "mineminenomi:bubbly_coral", new Effect(EffectType.BENEFICIAL, 0) { });
}
