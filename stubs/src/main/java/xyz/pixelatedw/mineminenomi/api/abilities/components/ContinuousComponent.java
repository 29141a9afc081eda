// Stand-in for the host mod's ContinuousComponent: a state held from its start to its end (by a
// second trigger, a stop, or its optional limit), counting the ticks held.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class ContinuousComponent extends AbilityComponent {
    private final List<IAbility.IEvent> startEvents = new ArrayList<>();
    private final List<IAbility.IEvent> tickEvents = new ArrayList<>();
    private final List<IAbility.IEvent> endEvents = new ArrayList<>();
    private boolean continuous;
    private float limit;
    private int continueTime;

    public ContinuousComponent(IAbility ability) {
        this(ability, false);
    }

    /**
     * The parallel argument is dropped in this stub and changes nothing about how the component
     * behaves, whereas the host mod's ContinuousComponent stores it.
     */
    public ContinuousComponent(IAbility ability, boolean parallel) {
        super(ability);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return AbilityDescriptionLine.text("Continuous");
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float limit) {
        return AbilityDescriptionLine.text("Continuous: up to " + limit / 20 + " seconds");
    }

    public ContinuousComponent addStartEvent(IAbility.IEvent event) {
        startEvents.add(event);
        return this;
    }

    public ContinuousComponent addTickEvent(IAbility.IEvent event) {
        tickEvents.add(event);
        return this;
    }

    public ContinuousComponent addEndEvent(IAbility.IEvent event) {
        endEvents.add(event);
        return this;
    }

    public void startContinuity(LivingEntity entity) {
        startContinuity(entity, -1);
    }

    public void startContinuity(LivingEntity entity, float limit) {
        if (continuous) {
            return;
        }
        continuous = true;
        continueTime = 0;
        this.limit = limit;
        startEvents.forEach(event -> event.accept(entity, ability));
    }

    public void triggerContinuity(LivingEntity entity) {
        triggerContinuity(entity, -1);
    }

    public void triggerContinuity(LivingEntity entity, float limit) {
        if (continuous) {
            stopContinuity(entity);
        } else {
            startContinuity(entity, limit);
        }
    }

    public void stopContinuity(LivingEntity entity) {
        if (continuous) {
            continuous = false;
            endEvents.forEach(event -> event.accept(entity, ability));
        }
    }

    public boolean isContinuous() {
        return continuous;
    }

    public int getContinueTime() {
        return continueTime;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!continuous) {
            return;
        }
        continueTime++;
        tickEvents.forEach(event -> event.accept(entity, ability));
        if (limit > 0 && continueTime >= limit) {
            stopContinuity(entity);
        }
    }
}
