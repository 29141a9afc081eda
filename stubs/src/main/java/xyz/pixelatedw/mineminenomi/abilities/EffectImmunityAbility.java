// Stand-in for the host mod's EffectImmunityAbility: a passive whose effects can't be added to
// its owner (it refuses Forge's PotionApplicableEvent for them).
package xyz.pixelatedw.mineminenomi.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.potion.Effect;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.data.entity.abilitydata.AbilityDataCapability;

public class EffectImmunityAbility extends PassiveAbility2 {
    private final ImmunityInfo info;

    public EffectImmunityAbility(AbilityCore<?> core, ImmunityInfo info) {
        super(core);
        this.info = info;
    }

    @SubscribeEvent
    public static void onPotionApplicable(PotionEvent.PotionApplicableEvent event) {
        Effect effect = event.getPotionEffect().func_188419_a();
        for (Object ability : AbilityDataCapability.get(event.getEntityLiving()).getAbilities()) {
            if (ability instanceof EffectImmunityAbility && ((EffectImmunityAbility) ability).info.isImmune(effect)) {
                event.setCanceled(true);
            }
        }
    }

    public static class ImmunityInfo {
        private final List<Supplier<Effect>> effects = new ArrayList<>();

        @SafeVarargs
        public final ImmunityInfo addImmunityEffects(Supplier<Effect>... effects) {
            this.effects.addAll(Arrays.asList(effects));
            return this;
        }

        public boolean isImmune(Effect effect) {
            return effects.stream().anyMatch(supplier -> supplier.get() == effect);
        }
    }
}
