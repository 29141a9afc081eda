// Stand-in for the host mod's DamageTakenComponent: handlers that may change (or, by returning 0,
// cancel) the damage its owner takes.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class DamageTakenComponent extends AbilityComponent {
    private final List<IOnDamageTaken> handlers = new ArrayList<>();

    public DamageTakenComponent(IAbility ability) {
        super(ability);
    }

    public DamageTakenComponent(IAbility ability, IOnDamageTaken handler, DamageState state) {
        this(ability);
        handlers.add(handler);
    }

    public DamageTakenComponent addOnAttackEvent(IOnDamageTaken handler) {
        handlers.add(handler);
        return this;
    }

    public float onDamageTaken(LivingEntity entity, DamageSource source, float damage) {
        for (IOnDamageTaken handler : handlers) {
            damage = handler.onDamageTaken(entity, ability, source, damage);
        }
        return damage;
    }

    public interface IOnDamageTaken {
        float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float damage);
    }

    public enum DamageState {
        ATTACK
    }
}
