// Stand-in for the host mod's RepeaterComponent: triggers every N ticks, M times, then stops.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class RepeaterComponent extends AbilityComponent {
    private final List<IAbility.IEvent> triggerEvents = new ArrayList<>();
    private final List<IAbility.IEvent> stopEvents = new ArrayList<>();
    private boolean running;
    private int maxTriggers;
    private int interval;
    private int triggers;
    private int ticks;

    public RepeaterComponent(IAbility ability) {
        super(ability);
    }

    public RepeaterComponent addTriggerEvent(IAbility.IEvent event) {
        triggerEvents.add(event);
        return this;
    }

    public RepeaterComponent addStopEvent(IAbility.IEvent event) {
        stopEvents.add(event);
        return this;
    }

    public void start(LivingEntity entity, int maxTriggers, int interval) {
        this.running = true;
        this.maxTriggers = maxTriggers;
        this.interval = interval;
        this.triggers = 0;
        this.ticks = 0;
    }

    public void stop(LivingEntity entity) {
        if (running) {
            running = false;
            stopEvents.forEach(event -> event.accept(entity, ability));
        }
    }

    @Override
    public void tick(LivingEntity entity) {
        if (running && ticks++ % interval == 0) {
            triggers++;
            triggerEvents.forEach(event -> event.accept(entity, ability));
            if (triggers >= maxTriggers) {
                stop(entity);
            }
        }
    }
}
