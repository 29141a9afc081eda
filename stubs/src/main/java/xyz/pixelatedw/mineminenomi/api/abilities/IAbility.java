// Stand-in for the host mod's IAbility: an ability instance, made from its core.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;

public interface IAbility {
    AbilityCore<?> getCore();

    /** What abilities and their components run with the entity and the ability. */
    interface IEvent {
        void accept(LivingEntity entity, IAbility ability);
    }
}
