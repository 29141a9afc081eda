/*
 * Fires bursts of feather projectiles from an angel-race entity while the ability stays
 * continuous. A use starts the animation and either triggers continuity or, if already continuous,
 * stops the repeater. Continuity start launches the repeater, and each repeater trigger shoots
 * feathers and plays a sound. The repeater's stop event ends the animation and continuity and
 * starts the 240-tick cooldown, so every way of ending a burst passes through onRepeaterStop.
 * Unlocking needs race ANGEL and at least 4500 doriki.
 */
package net.lanbetec.blitzraces.abilities.angel;

import net.lanbetec.blitzraces.entities.projectiles.angel.FeatherGatlingProjectile;
import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RepeaterComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class FeatherGatlingAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("blitzraces", "feather_gatling",
            ImmutablePair.of("Shoots out a barrage of sharp feathers using the user's wings.", null));
    /**
     * Shared by the tooltip in INSTANCE and by onRepeaterStop, so the cooldown shown and the one
     * applied stay equal.
     */
    private static final int COOLDOWN = 240;
    public static final AbilityCore<FeatherGatlingAbility> INSTANCE =
            new AbilityCore.Builder<>("Feather Gatling", AbilityCategory.RACIAL, FeatherGatlingAbility::new)
                            .addDescriptionLine(DESCRIPTION)
                            .addAdvancedDescriptionLine(
                                    AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip())
                            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
                            .setSourceHakiNature(SourceHakiNature.IMBUING)
                            .setSourceType(SourceType.SLASH)
                            .setUnlockCheck(FeatherGatlingAbility::canUnlock)
                            .build();
    private final AnimationComponent animationComponent;
    private final ContinuousComponent continuousComponent;
    private final RepeaterComponent repeaterComponent;
    private final ProjectileComponent projectileComponent;

    public FeatherGatlingAbility(AbilityCore<FeatherGatlingAbility> core) {
        super(core);

        this.animationComponent = new AnimationComponent(this);
        this.continuousComponent = new ContinuousComponent(this, true).addStartEvent(this::onContinuityStart);
        this.repeaterComponent = new RepeaterComponent(this).addTriggerEvent(this::onRepeaterTrigger).addStopEvent(this::onRepeaterStop);
        // projectileComponent calls this factory for each shot, so every feather is a new
        // FeatherGatlingProjectile with the user as its owner.
        this.projectileComponent = new ProjectileComponent(this, this::createProjectile);

        this.isNew = true;
        addComponents(this.animationComponent, this.continuousComponent, this.repeaterComponent, this.projectileComponent);
        addUseEvent(this::onUseEvent);
    }

    /**
     * Acts as a toggle. The animation is restarted on both branches, but on the stopping branch
     * onRepeaterStop then stops it again.
     */
    private void onUseEvent(LivingEntity entity, IAbility ability) {
        this.animationComponent.start(entity, ModAnimations.PUNCH_RUSH);

        // A second use during a burst ends it early through the repeater, so the cooldown is still
        // applied by the same stop path.
        if (this.continuousComponent.isContinuous()) {
            this.repeaterComponent.stop(entity);
        } else {
            this.continuousComponent.triggerContinuity(entity);
        }
    }

    private void onContinuityStart(LivingEntity entity, IAbility ability) {
        // The repeater is only started when the world's field_72995_K flag is false; with the flag
        // set, continuity begins but no shots are scheduled.
        if (!entity.field_70170_p.field_72995_K) {
            this.repeaterComponent.start(entity, 8, 2);
        }
    }

    private void onRepeaterTrigger(LivingEntity entity, IAbility ability) {
        // canUse is checked again on every trigger. A failure stops the repeater, which runs
        // onRepeaterStop and puts the ability on cooldown instead of leaving it continuous.
        if (canUse(entity).isFail()) {
            this.repeaterComponent.stop(entity);

            return;
        }

        // The loop bound is drawn again on every check, so the number of feathers depends on each
        // draw. With draws of 3 and then 1, the first pass fires and the second check (i = 1,
        // bound 1) ends the loop after one feather.
        for (int i = 0; i < WyHelper.randomWithRange(1, 4); i++) {
            this.projectileComponent.shoot(entity, 3.0F, 10.0F);
        }

        // One sound per trigger at the user's position, however many feathers that trigger fired.
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.DASH_ABILITY_SWOOSH_SFX.get(), SoundCategory.PLAYERS, 2.0F, 1.0F);
    }

    /**
     * Single end point of a burst, reached from a second use, a failed canUse check, or the
     * repeater finishing by itself.
     */
    private void onRepeaterStop(LivingEntity entity, IAbility ability) {
        this.animationComponent.stop(entity);
        this.continuousComponent.stopContinuity(entity);

        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    private FeatherGatlingProjectile createProjectile(LivingEntity entity) {
        return new FeatherGatlingProjectile(entity.field_70170_p, entity);
    }

    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);

        boolean race = props.getRace().equals(BlitzValues.ANGEL);

        return race && props.getDoriki() >= 4500f;
    }
}
