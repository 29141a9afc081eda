/*
 * Defines a racial continuous ability. Using it triggers continuity for up to HOLD_TIME ticks.
 * When continuity starts, four additive attribute modifiers are applied and particles spawn; when
 * it ends, the modifiers are removed, particles spawn again, and a cooldown starts whose length
 * grows with how long the ability was held. While continuity is active, damage routed through the
 * ATTACK-state damage component is reduced, and one specific damage source is cancelled entirely.
 * Unlocking needs the angel race and at least 6500 doriki.
 */
package net.lanbetec.blitzraces.abilities.angel;

import java.util.UUID;

import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class SeraphimDanceAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION =
            AbilityHelper.registerDescriptionText("blitzraces", "seraphim_dance",
                    ImmutablePair.of("The user performs a dance ending with a bright light and a stat boost to the user", null)
            );

    /**
     * HOLD_TIME is in ticks and is the limit passed to the continuity trigger.
     */
    private static final int HOLD_TIME = 500;
    /**
     * At the end, MIN_COOLDOWN is added to the ticks held, so holding for the full 500 ticks gives
     * 200 + 500 = 700, which equals MAX_COOLDOWN.
     */
    private static final int MIN_COOLDOWN = 200;
    private static final int MAX_COOLDOWN = 700;

    public static final AbilityCore<SeraphimDanceAbility> INSTANCE = new AbilityCore.Builder<SeraphimDanceAbility>("Seraphim Dance",
            AbilityCategory.RACIAL,
            SeraphimDanceAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    ContinuousComponent.getTooltip(HOLD_TIME),
                    CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
                    ChangeStatsComponent.getTooltip()
            )
            .setUnlockCheck(SeraphimDanceAbility::canUnlock)
            .build();

    /**
     * Each modifier carries a fixed UUID, so the same modifier can be identified again when it is
     * removed. These fields reference INSTANCE and must stay declared after it, because static
     * initialisers run in textual order.
     */
    private static final AbilityAttributeModifier MOVEMENT = new AbilityAttributeModifier(UUID.fromString("0b06d639-a216-47fc-b67c-455ab4689f41"),
            INSTANCE, "Seraphim Dance Movement Modifier", 0.025, AttributeModifier.Operation.ADDITION);
    /**
     * Adds 1 to its attribute while the ability is continuous.
     */
    private static final AbilityAttributeModifier KNOCKBACK = new AbilityAttributeModifier(UUID.fromString("288db44a-e680-4249-a186-80206d0f5f6d"),
            INSTANCE, "Seraphim Dance Knockback Modifier", 1, AttributeModifier.Operation.ADDITION);
    /**
     * Adds 2 to the mod's punch damage attribute while the ability is continuous.
     */
    private static final AbilityAttributeModifier ATTACK = new AbilityAttributeModifier(UUID.fromString("8b833774-fb03-4ff0-b66d-bfd914159409"),
            INSTANCE, "Seraphim Dance Punch Damage Modifier", 2, AttributeModifier.Operation.ADDITION);
    /**
     * Adds 0.25 to its attribute while the ability is continuous.
     */
    private static final AbilityAttributeModifier ATTACK_SPEED = new AbilityAttributeModifier(UUID.fromString("aab88bcb-1889-428c-94af-e1041e27b144"),
            INSTANCE, "Seraphim Dance Attack Speed Modifier", 0.25, AttributeModifier.Operation.ADDITION);

    /**
     * Connects the start, tick and end events below. The end event is the one place where the
     * modifiers are removed and the cooldown begins.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);

    private final ChangeStatsComponent changeStatsComponent = new ChangeStatsComponent(this);
    /**
     * Created in the constructor because it needs a method reference to this instance's
     * onDamageTaken; the ATTACK state is passed to it.
     */
    protected final DamageTakenComponent damageTakenComponent;

    public SeraphimDanceAbility(AbilityCore<SeraphimDanceAbility> core) {
        super(core);
        this.isNew = true;
        this.damageTakenComponent = new DamageTakenComponent(this, this::onDamageTaken, DamageTakenComponent.DamageState.ATTACK);
        this.addComponents(
                this.continuousComponent,
                this.changeStatsComponent,
                this.damageTakenComponent
        );

        // These calls only register the modifiers with the component; they take effect when
        // applyModifiers runs in the start event.
        this.changeStatsComponent.addAttributeModifier(Attributes.field_233821_d_, MOVEMENT);
        this.changeStatsComponent.addAttributeModifier(Attributes.field_233824_g_, KNOCKBACK);
        this.changeStatsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, ATTACK);
        this.changeStatsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // Using the ability only starts continuity, with HOLD_TIME as its limit.
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        // Modifiers applied here are paired with removeModifiers in endContinuityEvent, and the
        // two calls must stay paired.
        this.changeStatsComponent.applyModifiers(entity);
        WyHelper.spawnParticleEffect(
                ModParticleEffects.PIKA_CHARGING.get(),
                entity,
                entity.func_226277_ct_(),
                entity.func_226278_cu_(),
                entity.func_226281_cx_()
        );
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        if (this.continuousComponent.getContinueTime() % 2 == 0) {
            if (!entity.func_70644_a(Effects.field_76441_p) && !entity.func_70644_a(ModEffects.VANISH.get())) {
            }
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.changeStatsComponent.removeModifiers(entity);
        // The cooldown is the base plus the ticks held: ending after 120 ticks gives 200 + 120 =
        // 320.
        float cooldown = MIN_COOLDOWN + continuousComponent.getContinueTime();
        WyHelper.spawnParticleEffect(
                ModParticleEffects.PIKA_CHARGING.get(),
                entity,
                entity.func_226277_ct_(),
                entity.func_226278_cu_(),
                entity.func_226281_cx_()
        );
        // The cooldown starts only once continuity ends, using the value computed above.
        this.cooldownComponent.startCooldown(entity, cooldown);
    }

    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {
        // The reduction applies only while continuity is active; at any other time the damage
        // passes through unchanged.
        if (this.continuousComponent.isContinuous()) {
            // This is a reference comparison with one static DamageSource constant; a match makes
            // that hit deal 0.
            if (damageSource == DamageSource.field_76379_h) {
                return 0.0F;
            }
            // All other damage is scaled to 90%, so a 10-point hit becomes 9.
            return damage * 0.9f;
        }
        return damage;
    }


    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);
        // Requires both the angel race and at least 6500 doriki.
        boolean race = props.getRace().equals(BlitzValues.ANGEL);

        return race && props.getDoriki() >= 6500;
    }
}
