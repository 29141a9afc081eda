// Stand-in for Forge's PotionEvent: PotionApplicableEvent is posted before an effect is added;
// cancelling it refuses the effect.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class PotionEvent extends LivingEvent {
    private final EffectInstance instance;

    public PotionEvent(LivingEntity entity, EffectInstance instance) {
        super(entity);
        this.instance = instance;
    }

    public EffectInstance getPotionEffect() {
        return instance;
    }

    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(LivingEntity entity, EffectInstance instance) {
            super(entity, instance);
        }
    }
}
