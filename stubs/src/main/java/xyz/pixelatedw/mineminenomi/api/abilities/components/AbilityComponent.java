// Stand-in for the host mod's AbilityComponent: a part of an ability, ticked with it.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public abstract class AbilityComponent {
    protected final IAbility ability;

    public AbilityComponent(IAbility ability) {
        this.ability = ability;
    }

    public void tick(LivingEntity entity) {
    }
}
