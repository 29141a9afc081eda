// Stand-in for Minecraft's Effect: a status effect; a subclass decides when and what it does
// each tick.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class Effect {
    private final EffectType type;
    private final int color;

    protected Effect(EffectType type, int color) {
        this.type = type;
        this.color = color;
    }

    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public boolean func_188408_i() {
        return type == EffectType.BENEFICIAL;
    }
}
