// Stand-in for the host mod's DealDamageComponent: hurts a target with an ability damage source.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class DealDamageComponent extends AbilityComponent {
    public DealDamageComponent(IAbility ability) {
        super(ability);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float damage) {
        return AbilityDescriptionLine.text("Damage: " + damage);
    }

    public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage) {
        return target.func_70097_a(new ModDamageSource("ability", entity, entity), damage);
    }
}
