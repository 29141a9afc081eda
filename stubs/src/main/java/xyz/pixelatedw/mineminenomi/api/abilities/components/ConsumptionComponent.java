// Stand-in for the host mod's ConsumptionComponent: handlers run when its owner eats.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class ConsumptionComponent extends AbilityComponent {
    private final List<IOnConsume> events = new ArrayList<>();

    public ConsumptionComponent(IAbility ability) {
        super(ability);
    }

    public ConsumptionComponent addConsumptionEvent(IOnConsume event) {
        events.add(event);
        return this;
    }

    public void consume(LivingEntity entity, int nutrition, float saturationModifier) {
        events.forEach(event -> event.onConsume(entity, ability, nutrition, saturationModifier));
    }

    public interface IOnConsume {
        boolean onConsume(LivingEntity entity, IAbility ability, int nutrition, float saturationModifier);
    }
}
