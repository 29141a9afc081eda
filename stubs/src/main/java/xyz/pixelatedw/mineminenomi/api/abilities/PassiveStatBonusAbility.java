// Stand-in for the host mod's PassiveStatBonusAbility: its static modifiers are on the owner while
// getCheck() passes, and off when it fails or the ability is lost.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;

public abstract class PassiveStatBonusAbility extends PassiveAbility2 {
    private final Map<AttributeModifier, Attribute> staticModifiers = new LinkedHashMap<>();

    public PassiveStatBonusAbility(AbilityCore<?> core) {
        super(core);
        addDuringPassiveEvent(entity -> {
            if (getCheck().test(entity)) {
                staticModifiers.forEach((modifier, attribute) -> entity.getAttribute(attribute).addTransientModifier(modifier));
            } else {
                onRemove(entity);
            }
        });
    }

    public abstract Predicate<LivingEntity> getCheck();

    public void pushStaticAttribute(Attribute attribute, AttributeModifier modifier) {
        staticModifiers.put(modifier, attribute);
    }

    @Override
    public void onRemove(LivingEntity entity) {
        staticModifiers.forEach((modifier, attribute) -> entity.getAttribute(attribute).removeModifier(modifier.getId()));
    }
}
