// Stand-in for the host mod's ChargeComponent: counts up to its charge time, then ends; a second
// start ends it early when its predicate allows.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class ChargeComponent extends AbilityComponent {
    private final Predicate<ChargeComponent> canStopEarly;
    private final List<IAbility.IEvent> tickEvents = new ArrayList<>();
    private final List<IAbility.IEvent> endEvents = new ArrayList<>();
    private boolean charging;
    private float maxChargeTime;
    private int chargeTime;

    public ChargeComponent(IAbility ability, Predicate<ChargeComponent> canStopEarly) {
        super(ability);
        this.canStopEarly = canStopEarly;
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float chargeTime) {
        return AbilityDescriptionLine.text("Charge: " + chargeTime / 20 + " seconds");
    }

    public ChargeComponent addTickEvent(IAbility.IEvent event) {
        tickEvents.add(event);
        return this;
    }

    public ChargeComponent addEndEvent(IAbility.IEvent event) {
        endEvents.add(event);
        return this;
    }

    public void startCharging(LivingEntity entity, float chargeTime) {
        if (charging) {
            if (canStopEarly.test(this)) {
                stopCharging(entity);
            }
            return;
        }
        this.charging = true;
        this.maxChargeTime = chargeTime;
        this.chargeTime = 0;
    }

    public void stopCharging(LivingEntity entity) {
        if (charging) {
            charging = false;
            endEvents.forEach(event -> event.accept(entity, ability));
        }
    }

    public boolean isCharging() {
        return charging;
    }

    public float getChargePercentage() {
        return chargeTime / maxChargeTime;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!charging) {
            return;
        }
        chargeTime++;
        tickEvents.forEach(event -> event.accept(entity, ability));
        if (chargeTime >= maxChargeTime) {
            stopCharging(entity);
        }
    }
}
