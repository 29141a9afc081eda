// Stand-in for Minecraft's Effects: the vanilla effects the project names, registered as
// minecraft:name.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76441_p = register("invisibility", EffectType.BENEFICIAL);
    public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL);
    public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL);
    public static final Effect field_76422_e = register("haste", EffectType.BENEFICIAL);

    private static Effect register(String name, EffectType type) {
        // Color 0 here, where Minecraft gives each effect its own color.
        Effect effect = new Effect(type, 0);
        ForgeRegistries.POTIONS.register(new ResourceLocation(name), effect);
        return effect;
    }
}
