// Stand-in for the host mod's PassiveAbility2: an ability that runs its during-passive events
// every tick.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;

public abstract class PassiveAbility2 extends Ability {
    private final List<Consumer<LivingEntity>> duringPassiveEvents = new ArrayList<>();

    public PassiveAbility2(AbilityCore<?> core) {
        super(core);
    }

    public void addDuringPassiveEvent(Consumer<LivingEntity> event) {
        duringPassiveEvents.add(event);
    }

    @Override
    public void tick(LivingEntity entity) {
        super.tick(entity);
        duringPassiveEvents.forEach(event -> event.accept(entity));
    }
}
