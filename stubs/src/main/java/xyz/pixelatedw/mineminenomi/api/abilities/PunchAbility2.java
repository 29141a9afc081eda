// Stand-in for the host mod's PunchAbility2: using it readies the punch (its continuity); while
// ready, the owner's next punch that canActivate allows deals getPunchDamage and runs onHitEffect;
// after getUseLimit hits it ends and getPunchCooldown starts.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public abstract class PunchAbility2 extends Ability {
    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true);
    private int hits;

    public PunchAbility2(AbilityCore<?> core) {
        super(core);
        continuousComponent.addStartEvent((entity, ability) -> hits = 0);
        addComponents(continuousComponent);
        addUseEvent((entity, ability) -> continuousComponent.startContinuity(entity));
    }

    public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource source) {
        return true;
    }

    public Predicate<LivingEntity> canActivate() {
        return entity -> continuousComponent.isContinuous();
    }

    public int getUseLimit() {
        return 1;
    }

    public boolean isParallel() {
        return false;
    }

    public float getPunchDamage() {
        return 0;
    }

    public float getPunchCooldown() {
        return 0;
    }

    /** The owner punches the target: true when this ability took the punch. */
    public boolean punch(LivingEntity entity, LivingEntity target) {
        if (!continuousComponent.isContinuous() || !canActivate().test(entity)) {
            return false;
        }
        ModDamageSource source = new ModDamageSource("player", entity, entity);
        if (target.func_70097_a(source, getPunchDamage())) {
            onHitEffect(entity, target, source);
        }
        if (++hits >= getUseLimit()) {
            continuousComponent.stopContinuity(entity);
            cooldownComponent.startCooldown(entity, getPunchCooldown());
        }
        return true;
    }
}
