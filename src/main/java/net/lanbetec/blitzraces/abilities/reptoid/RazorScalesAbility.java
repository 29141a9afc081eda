/*
 * Defines a held racial ability that, while active, adds armor, toughness and punch-damage
 * modifiers, shows a grey body overlay, renews a guard effect each tick and makes attackers bleed.
 * Using it calls triggerContinuity for HOLD_TIME. The start, tick and end events on
 * continuousComponent then show the overlay, keep the guard going, and finally hide the overlay
 * and start the cooldown. The stat modifiers and the bleed reaction both read
 * continuousComponent.isContinuous(), so that flag is the state that switches them on and off.
 */
package net.lanbetec.blitzraces.abilities.reptoid;

import java.awt.Color;
import java.util.UUID;

import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModMorphs;

public class RazorScalesAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText(
            "blitzraces",
            "razor_scales",
            ImmutablePair.of(
                    "The user covers themselves in poison creating a thin protective layer to damage, gaining armor and toughness. Attackers who strike the user are inflicted with bleeding. Cannot be used while %s is active.",
                    new Object[] { "Venom Demon" }
            )
    );

    /**
     * COOLDOWN and HOLD_TIME feed both the tooltip lines in INSTANCE and the runtime calls, so
     * changing a value keeps the text and the behaviour in step.
     */
    private static final int COOLDOWN = 600;
    private static final int HOLD_TIME = 200;
    private static final int BLEED_DURATION = 40;

    public static final AbilityCore<RazorScalesAbility> INSTANCE =
            new AbilityCore.Builder<>(
                    "Razor Scales",
                    AbilityCategory.RACIAL,
                    RazorScalesAbility::new)
                    .addDescriptionLine(DESCRIPTION)
                    .addAdvancedDescriptionLine(
                            AbilityDescriptionLine.NEW_LINE,
                            CooldownComponent.getTooltip(COOLDOWN),
                            ContinuousComponent.getTooltip(HOLD_TIME),
                            ChangeStatsComponent.getTooltip()
                    )
                    .setUnlockCheck(RazorScalesAbility::canUnlock)
                    .build();

    private static final AbilityOverlay OVERLAY = new AbilityOverlay.Builder()
            .setOverlayPart(AbilityOverlay.OverlayPart.BODY)
            .setColor(new Color(113, 121, 126))
            .build();

    /**
     * These modifiers pass INSTANCE to their constructors, so they must stay declared below it:
     * Java runs static initializers in text order, and moving them up would give them a null core.
     * ADDITION of 5.0 turns a value of 10 into 15 while the hold runs, with no other modifiers
     * present.
     */
    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(
            UUID.fromString("f3a1c2d4-5e6b-4f7a-8c9d-0e1f2a3b4c5d"),
            INSTANCE, "Razor Scales Armor Modifier", 5.0, AttributeModifier.Operation.ADDITION
    );
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(
            UUID.fromString("a2b3c4d5-6e7f-4a8b-9c0d-1e2f3a4b5c6d"),
            INSTANCE, "Razor Scales Toughness Modifier", 2.0, AttributeModifier.Operation.ADDITION
    );
    private static final AbilityAttributeModifier PUNCH_MODIFIER = new AbilityAttributeModifier(
            UUID.fromString("51631fc5-0163-467b-8b73-0b0c65c01289"),
            INSTANCE, "Razor Scales Punch Modifier", 2.0, AttributeModifier.Operation.ADDITION
    );

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);

    private final SkinOverlayComponent skinOverlayComponent;
    private final ChangeStatsComponent statsComponent = new ChangeStatsComponent(this);
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this)
            .addOnAttackEvent(this::onDamageTaken);

    public RazorScalesAbility(AbilityCore<RazorScalesAbility> core) {
        super(core);
        this.skinOverlayComponent = new SkinOverlayComponent(this, OVERLAY);

        this.isNew = true;

        this.addComponents(
                this.continuousComponent,
                this.skinOverlayComponent,
                this.statsComponent,
                this.damageTakenComponent
        );

        // Each predicate ignores its entity and reads isContinuous(), so the modifier applies only
        // while a hold is running.
        this.statsComponent.addAttributeModifier(
                Attributes.field_233826_i_, ARMOR_MODIFIER,
                entity -> this.continuousComponent.isContinuous()
        );
        this.statsComponent.addAttributeModifier(
                Attributes.field_233827_j_, TOUGHNESS_MODIFIER,
                entity -> this.continuousComponent.isContinuous()
        );
        this.statsComponent.addAttributeModifier(
                ModAttributes.PUNCH_DAMAGE, PUNCH_MODIFIER,
                entity -> this.continuousComponent.isContinuous()
        );

        // Use fails with no message while the VENOM_DEMON morph is active; duringContinuityEvent
        // repeats this check on every tick of the hold.
        this.addCanUseCheck((entity, ability) -> {
            return ModMorphs.VENOM_DEMON.get().isActive(entity)
                    ? AbilityUseResult.fail(null)
                    : AbilityUseResult.success();
        });
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        this.skinOverlayComponent.showAll(entity);
    }

    /**
     * Re-running canUse means that turning on the Venom Demon morph mid-hold stops continuity. The
     * method does not return after stopping, so the guard effect is still given on that last tick.
     */
    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        if (this.canUse(entity).isFail())
            continuousComponent.stopContinuity(entity);

        // The PHYSICAL_MOVING_GUARD instance lasts 2 ticks at amplifier 2, with ambient and
        // particles false. Because it is renewed each tick, it stays up without gaps and runs out
        // almost at once after the hold ends.
        entity.func_195064_c(new EffectInstance(
                ModEffects.PHYSICAL_MOVING_GUARD.get(), 2, 2, false, false
        ));
    }

    /**
     * The cooldown starts here when the hold ends, not at use; cooldownComponent is inherited from
     * Ability.
     */
    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.skinOverlayComponent.hideAll(entity);
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    /**
     * While the hold runs, the resolved attacker gets BLEEDING for BLEED_DURATION (40) ticks at
     * amplifier 0. The damage is returned unchanged, so protection comes only from the stat
     * modifiers.
     */
    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float damage) {
        if (this.continuousComponent.isContinuous()) {
            LivingEntity attacker = getAttacker(source);

            if (attacker != null)
                attacker.func_195064_c(new EffectInstance(
                        ModEffects.BLEEDING.get(), BLEED_DURATION, 0
                ));
        }

        return damage;
    }

    /**
     * Takes the source's direct entity. A living one is returned as is, an AbilityProjectileEntity
     * yields its thrower, and any other ProjectileEntity yields its owner only when that owner is
     * living. Anything else, including a null direct entity, gives null, so no bleed is applied.
     */
    private LivingEntity getAttacker(DamageSource source) {
        Entity direct = source.func_76364_f();

        if (direct instanceof LivingEntity)
            return (LivingEntity) direct;
        if (direct instanceof AbilityProjectileEntity)
            return ((AbilityProjectileEntity) direct).getThrower();
        if (direct instanceof ProjectileEntity) {
            Entity owner = ((ProjectileEntity) direct).func_234616_v_();
            if (owner instanceof LivingEntity)
                return (LivingEntity) owner;
        }

        return null;
    }

    /**
     * A REPTOID with 5999 doriki fails and one with 6000 unlocks; any other race fails whatever
     * its doriki.
     */
    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.REPTOID);
        return race && props.getDoriki() >= 6000;
    }
}
