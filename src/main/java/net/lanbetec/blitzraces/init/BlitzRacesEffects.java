/*
 * Declares the mod's two status effects and hands their register to the event bus. The static
 * fields queue both entries when the class loads, and the call to register itself causes that
 * loading, so both entries are queued before the bus gets the register.
 */
package net.lanbetec.blitzraces.init;

import net.lanbetec.blitzraces.ModMain;
import net.lanbetec.blitzraces.effects.JudgementEffect;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BlitzRacesEffects {

    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, ModMain.MODID);

    /**
     * The mark that the Judgement ability puts on a punched target; the Angel test finds it
     * lasting 60 ticks before the explosion.
     */
    public static final RegistryObject<Effect> JUDGEMENT = EFFECTS.register("judgement", JudgementEffect::new);
    /**
     * Harmful and without an effect of its own; Reptoids are immune to it.
     */
    public static final RegistryObject<Effect> REPTOID_VENOM = EFFECTS.register("reptoid_venom", () -> new Effect(EffectType.HARMFUL, 0x4E7A27) { });

    public static void register(IEventBus bus) {
        EFFECTS.register(bus);
    }
}
