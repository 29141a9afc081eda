// Stand-in for the host mod's ChangeStatsComponent: attribute modifiers applied and removed on
// call; those with a predicate are kept in step with it every tick.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class ChangeStatsComponent extends AbilityComponent {
    private final List<Object[]> modifiers = new ArrayList<>();

    public ChangeStatsComponent(IAbility ability) {
        super(ability);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return AbilityDescriptionLine.text("Changes the user's stats");
    }

    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        addAttributeModifier(() -> attribute, modifier, null);
    }

    public void addAttributeModifier(Supplier<Attribute> attribute, AttributeModifier modifier) {
        addAttributeModifier(attribute, modifier, null);
    }

    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier, Predicate<LivingEntity> predicate) {
        addAttributeModifier(() -> attribute, modifier, predicate);
    }

    public void addAttributeModifier(Supplier<Attribute> attribute, AttributeModifier modifier, Predicate<LivingEntity> predicate) {
        modifiers.add(new Object[] { attribute, modifier, predicate });
    }

    public void applyModifiers(LivingEntity entity) {
        modifiers.forEach(entry -> instance(entity, entry).addTransientModifier((AttributeModifier) entry[1]));
    }

    public void removeModifiers(LivingEntity entity) {
        modifiers.forEach(entry -> instance(entity, entry).removeModifier(((AttributeModifier) entry[1]).getId()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void tick(LivingEntity entity) {
        for (Object[] entry : modifiers) {
            if (entry[2] != null) {
                AttributeModifier modifier = (AttributeModifier) entry[1];
                if (((Predicate<LivingEntity>) entry[2]).test(entity)) {
                    instance(entity, entry).addTransientModifier(modifier);
                } else {
                    instance(entity, entry).removeModifier(modifier.getId());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static ModifiableAttributeInstance instance(LivingEntity entity, Object[] entry) {
        return entity.getAttribute(((Supplier<Attribute>) entry[0]).get());
    }
}
