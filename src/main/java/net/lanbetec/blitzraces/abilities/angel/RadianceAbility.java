/*
 * Defines a racial, light-element charged ability. Using it starts a charge of CHARGE_TIME ticks
 * that spawns charging particles on each tick. When the charge ends, the user's effects that pass
 * a namespace filter are cleared, and every target the range component finds within a radius
 * scaled by the charge gets an effect and a flash particle. The cooldown then starts. Unlocking
 * needs the angel race and at least 3000 doriki.
 */
package net.lanbetec.blitzraces.abilities.angel;

import java.util.ArrayList;
import java.util.List;

import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class RadianceAbility extends Ability {

    /**
     * Registered under the "blitzraces" namespace with the key "radiance", and passed to the core
     * as its description line.
     */
    private static final ITextComponent[] DESCRIPTION = 
            AbilityHelper.registerDescriptionText("blitzraces", "radiance",
            ImmutablePair.of("The user emits a bright light that blinds opponents and clears the users negative effects.", null)
    );

    /**
     * COOLDOWN and CHARGE_TIME are in ticks; the cooldown is started from the charge end event,
     * not when the ability is used.
     */
    private static final int COOLDOWN = 200;
    private static final int CHARGE_TIME = 40;
    /**
     * MIN_RANGE and MAX_RANGE feed the tooltip; the radius actually searched is computed in
     * stopChargeEvent from the charge percentage.
     */
    private static final int MIN_RANGE = 2;
    private static final int MAX_RANGE = 8;

    /**
     * Effect registry namespaces are compared against this list case-insensitively; an effect from
     * any namespace not listed here stays on the user.
     */
    private static final String[] CLEARABLE_NAMESPACES = {
        "minecraft",
        "mineminenomi",
        "blitzraces",
        "blitzfruits",
        "cartaddon",
        "yokai"
    };

    public static final AbilityCore<RadianceAbility> INSTANCE = new AbilityCore.Builder<RadianceAbility>("Radiance",
            AbilityCategory.RACIAL,
            RadianceAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    ChargeComponent.getTooltip(CHARGE_TIME),
                    RangeComponent.getTooltip(MIN_RANGE, MAX_RANGE, RangeComponent.RangeType.AOE)
            )
            .setSourceElement(SourceElement.LIGHT)
            .setUnlockCheck(RadianceAbility::canUnlock)
            .build();

    /**
     * The lambda tests whether the charge percentage is above 0.2. The tick event draws particles
     * while charging, and the end event applies the whole effect.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this, (component) -> component.getChargePercentage() > 0.2)
            .addTickEvent(this::duringChargeEvent)
            .addEndEvent(this::stopChargeEvent);

    private final AnimationComponent animationComponent = new AnimationComponent(this);
    private final RangeComponent rangeComponent;

    /**
     * The animation and charge components are field initialisers and exist before this body runs;
     * the range component is created here, and then all three are registered together.
     */
    public RadianceAbility(AbilityCore<RadianceAbility> core) {
        super(core);
        this.isNew = true;
        this.rangeComponent = new RangeComponent(this);
        this.addComponents(this.chargeComponent, this.animationComponent, this.rangeComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity player, IAbility ability) {
        // Using the ability only begins the charge; nothing touches the user or targets until the
        // end event.
        this.chargeComponent.startCharging(player, CHARGE_TIME);
    }

    private void duringChargeEvent(LivingEntity player, IAbility ability) {
        // Runs on each charge tick and places the charging particle at the user's coordinates.
        WyHelper.spawnParticleEffect(
                ModParticleEffects.PIKA_CHARGING.get(),
                player,
                player.func_226277_ct_(),
                player.func_226278_cu_(),
                player.func_226281_cx_()
        );
    }

    private void stopChargeEvent(LivingEntity player, IAbility ability) {
        // Effects are cleared before targets are gathered, so the user is cleansed even when no
        // target is in range.
        clearNegativeEffects(player);

        // The radius grows linearly with the charge: a percentage of 0.5 gives 8 blocks, and a
        // full charge of 1.0 gives 16.
        float radius = chargeComponent.getChargePercentage() * 16.0F;
        List<LivingEntity> targets = rangeComponent.getTargetsInArea(player, radius);
        for (LivingEntity target : targets) {
            // Each target gets the effect for 140 ticks (7 seconds) at amplifier 3, which is level
            // four. A flash particle is then drawn above the target's position.
            target.func_195064_c(new EffectInstance(Effects.field_76440_q, 140, 3));

            WyHelper.spawnParticleEffect(
                    ModParticleEffects.FLASH.get(),
                    player,
                    target.func_226277_ct_(),
                    target.func_226278_cu_() + target.func_70047_e(),
                    target.func_226281_cx_()
            );
        }

        // The cooldown starts only after every target has been handled.
        this.cooldownComponent.startCooldown(player, COOLDOWN);
    }

    // Removes non-beneficial effects registered by the listed namespaces
    private void clearNegativeEffects(LivingEntity player) {
        // The active effects are copied into a new list first, because removing effects from the
        // entity while iterating its live collection could throw a
        // ConcurrentModificationException.
        ArrayList<EffectInstance> activeEffects = new ArrayList<>(player.func_70651_bq());

        for (EffectInstance effectInstance : activeEffects) {
            Effect effect = effectInstance.func_188419_a();

            // Effects for which this check returns true are skipped and stay on the user.
            if (effect.func_188408_i()) {
                continue;
            }

            // Looks up the effect's registry key; an effect without a key is skipped rather than
            // matched.
            ResourceLocation rl = Registry.field_212631_t.func_177774_c(effect);
            if (rl == null) {
                continue;
            }

            // The namespace part of the key, for example "minecraft", is tested against each
            // allowed entry; the break stops after the first match, so each effect is removed at
            // most once.
            String namespace = rl.func_110624_b();
            for (String allowed : CLEARABLE_NAMESPACES) {
                if (namespace.equalsIgnoreCase(allowed)) {
                    player.func_195063_d(effect);
                    break;
                }
            }
        }
    }

    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);
        // Both conditions must hold: an angel with 2999 doriki cannot unlock this ability, and
        // neither can a non-angel with any amount.
        boolean race = props.getRace().equals(BlitzValues.ANGEL);

        return race && props.getDoriki() >= 3000;
    }
}
