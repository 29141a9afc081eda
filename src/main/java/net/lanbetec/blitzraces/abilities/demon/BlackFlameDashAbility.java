/*
 * Provides a racial demon dash. Using it starts a continuous phase, and the start step decides
 * whether the dash is upgraded by spending from the Black Flames meter. For the first ON_HOLD
 * ticks, each server tick drives the entity forward, spawns particles and hits nearby targets once
 * each with damage and frostbite. After that the phase just waits for the entity to land, and
 * ending it starts the cooldown. Only demons with at least 1500 doriki can unlock it.
 */
package net.lanbetec.blitzraces.abilities.demon;

import net.lanbetec.blitzraces.ModMain;
import net.lanbetec.blitzraces.init.BlitzRacesParticleEffects;
import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class BlackFlameDashAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText(ModMain.MODID,"black_flame_dash",
            ImmutablePair.of("Transforms the user into fire and launches them forward, inflicting frostbite on all enemies around the user. " +
                    "Drawing on the Black Flames meter empowers the dash's range and damage.", null));

    /**
     * 14 seconds at 20 ticks per second gives 280 ticks.
     */
    private static final int COOLDOWN = 14 * 20;
    /**
     * Counted against getContinueTime(), so it is the number of ticks during which movement and
     * hits are applied.
     */
    private static final int ON_HOLD = 15;
    private static final float RANGE = 1.4F;
    private static final float UPGRADED_RANGE = 2.5F;
    private static final float DAMAGE = 20.0F;
    private static final float UPGRADED_DAMAGE = 35.0F;
    /**
     * The meter's maximum is 100, so this percent is also an absolute cost of 40 energy units.
     */
    private static final double METER_COST_PERCENT = 40.0D;
    private static final int FROSTBITE_DURATION = 100;

    /**
     * The tooltip shows only the base damage and range, never the upgraded values.
     */
    public static final AbilityCore<BlackFlameDashAbility> INSTANCE = new AbilityCore.Builder<>("Black Flame Dash", AbilityCategory.RACIAL, BlackFlameDashAbility::new).addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    DealDamageComponent.getTooltip(DAMAGE),
                    CooldownComponent.getTooltip(COOLDOWN),
                    ContinuousComponent.getTooltip(ON_HOLD),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
            .setSourceElement(SourceElement.ICE).setSourceHakiNature(SourceHakiNature.SPECIAL)
            .setUnlockCheck(BlackFlameDashAbility::canUnlock)
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addStartEvent(this::onContinuityStart)
            .addTickEvent(this::onContinuityTick)
            .addEndEvent(this::onContinuityEnd);

    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final Interval particleInterval = new Interval(2);

    /**
     * Set again at every dash start and read on every tick of that dash, so one dash never mixes
     * base and upgraded values.
     */
    private boolean upgraded = false;

    public BlackFlameDashAbility(AbilityCore<BlackFlameDashAbility> core)
    {
        super(core);
        super.isNew = true;

        super.addComponents(continuousComponent, hitTrackerComponent, rangeComponent, dealDamageComponent);

        super.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        // If momentum abilities are not allowed, the use does nothing, and no cooldown starts
        // because continuity never began.
        if (AbilityHelper.canUseMomentumAbilities(entity))
            this.continuousComponent.startContinuity(entity);
    }

    private void onContinuityStart(LivingEntity entity, IAbility ability)
    {
        // Clearing the tracker lets targets hit in an earlier dash be hit again, while within one
        // dash each target is hit at most once.
        this.hitTrackerComponent.clearHits();
        // Restarting here gives every dash the same particle pacing, whatever the interval held
        // after the last dash.
        this.particleInterval.restartIntervalToZero();
        // The meter is spent only when it holds enough. At 55 it drops to 15 and the dash is
        // upgraded, but at 30 it stays 30 and the dash is normal.
        this.upgraded = BlackFlamesMeterAbility.consumeEnergyPercent(entity, METER_COST_PERCENT);

        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.MERA_SFX.get(), SoundCategory.PLAYERS, 2F, 0.5F + random.nextFloat() / 3F);
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability)
    {
        if (!entity.field_70170_p.field_72995_K)
        {
            if (this.continuousComponent.getContinueTime() > ON_HOLD) // Once the dash itself is over, keep going until the entity lands
            {
                if (entity.func_233570_aj_())
                    this.continuousComponent.stopContinuity(entity);
            }
            else
            {
                // Stopping here runs the end event, so a dash cut short still starts the full
                // cooldown, and the return skips movement and hits for this tick.
                if(super.canUse(entity).isFail())
                {
                    this.continuousComponent.stopContinuity(entity);
                    return;
                }

                Vector3d dir = entity.func_70040_Z().func_72432_b().func_186678_a(3);
                AbilityHelper.setDeltaMovement(entity, dir);

                if (this.particleInterval.canTick())
                    WyHelper.spawnParticleEffect(BlitzRacesParticleEffects.BLACK_FLAME_DASH.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());

                // An upgraded dash uses range 2.5 and damage 35 instead of 1.4 and 20.
                float range = this.upgraded ? UPGRADED_RANGE : RANGE;
                float damage = this.upgraded ? UPGRADED_DAMAGE : DAMAGE;

                for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, range))
                {
                    // Both the hit tracker and the second check must pass, so a target is hurt and
                    // frostbitten once per dash even if it stays in range for many ticks.
                    if (this.hitTrackerComponent.canHit(target) && entity.func_70685_l(target))
                    {
                        this.dealDamageComponent.hurtTarget(entity, target, damage);
                        // Frostbite lasts 100 ticks at amplifier 0.
                        target.func_195064_c(new EffectInstance(ModEffects.FROSTBITE.get(), BlackFlameDashAbility.FROSTBITE_DURATION, 0));
                    }
                }
            }
        }
    }

    private void onContinuityEnd(LivingEntity entity, IAbility ability)
    {
        // Runs however continuity ended, whether by landing or by a failed use check.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    /**
     * Requires the demon race and at least 1500 doriki.
     */
    private static boolean canUnlock(LivingEntity entity)
    {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.DEMON);
        return race && props.getDoriki() >= 1500;
    }
}
