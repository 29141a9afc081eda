/*
 * Grants REPTOID entities a passive set of fixed attribute modifiers, plus buffs on each passive
 * tick while func_208600_a passes for FluidTags.field_206959_a. The constructor pushes the three
 * static modifiers and registers duringPassiveEvent. getCheck hands the parent REPTOID_CHECK,
 * which decides when the passive holds. Unlocking needs only the REPTOID race.
 */
package net.lanbetec.blitzraces.abilities.reptoid;

import java.util.UUID;
import java.util.function.Predicate;

import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraftforge.common.ForgeMod;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveStatBonusAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModResources;

public class ReptoidPassiveBonusesAbility extends PassiveStatBonusAbility {

    public ReptoidPassiveBonusesAbility(AbilityCore<ReptoidPassiveBonusesAbility> core) {
        super(core);
        this.pushStaticAttribute(ForgeMod.SWIM_SPEED.get(), SWIM_SPEED_MODIFIER);
        this.pushStaticAttribute(Attributes.field_233823_f_, DAMAGE_MODIFIER);
        this.pushStaticAttribute(ModAttributes.TOUGHNESS.get(), TOUGHNESS_MODIFIER);
        this.addDuringPassiveEvent(this::duringPassiveEvent);
    }

    private void duringPassiveEvent(LivingEntity entity) {
        // When the tag test passes, func_70050_g receives 150 and two effects are given for 250
        // and 100 ticks at amplifier 0, with ambient and particles both false. Since this runs
        // every passive tick, the effects keep being reissued while the test passes and lapse that
        // many ticks after it stops.
        if (entity.func_208600_a(FluidTags.field_206959_a)) {
            entity.func_70050_g(150);
            entity.func_195064_c(new EffectInstance(
                    Effects.field_76439_r, 250, 0, false, false
            ));
            entity.func_195064_c(new EffectInstance(
                    Effects.field_76422_e, 100, 0, false, false
            ));
        }
    }

    @Override
    public Predicate<LivingEntity> getCheck() {
        return REPTOID_CHECK;
    }

    /**
     * Any non-negative doriki passes, so the race is the only real gate.
     */
    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.REPTOID);

        return race && props.getDoriki() >= 0;
    }

    /**
     * MULTIPLY_BASE adds base × 2.0 to the value, so a base of 1.0 becomes 3.0 before other
     * modifiers are counted. The other two modifiers use ADDITION and add a flat 2.0 and 3.0.
     * Fixed UUIDs give each modifier the same identity in every instance.
     */
    private static final AttributeModifier SWIM_SPEED_MODIFIER =
            new AttributeModifier(
                    UUID.fromString("c4bee17e-6ea3-4cc3-bdcc-bf41c0e28f16"),
                    "Reptoid Swim Speed Multiplier",
                    2.0,
                    AttributeModifier.Operation.MULTIPLY_BASE
            );
    private static final AttributeModifier DAMAGE_MODIFIER =
            new AttributeModifier(
                    UUID.fromString("98fad576-bdbc-4baa-a240-fb891849ec9a"),
                    "Reptoid Damage Bonus",
                    2.0,
                    AttributeModifier.Operation.ADDITION
            );

    private static final AttributeModifier TOUGHNESS_MODIFIER =
            new AttributeModifier(
                    UUID.fromString("c501b60e-6c1f-47a1-b6a9-f6a40f4be172"),
                    "Reptoid Toughness Bonus",
                    3.0,
                    AttributeModifier.Operation.ADDITION
            );

    // Bonuses stay active unless a devil fruit user is in water without Bubbly Coral
    private static final Predicate<LivingEntity> REPTOID_CHECK = (entity) -> {
        // Any entity without a devil fruit passes. A fruit user passes only when func_70090_H is
        // false or BUBBLY_CORAL is active. Example: a fruit user with func_70090_H true and no
        // BUBBLY_CORAL gets false. fruitData is fetched even when the first test already decides.
        IDevilFruit fruitData = DevilFruitCapability.get(entity);
        return !entity.func_70090_H()
                || !fruitData.hasAnyDevilFruit()
                || entity.func_70644_a(ModEffects.BUBBLY_CORAL.get());
    };

    /**
     * Declared last, but the builder only refers to the constructor and canUnlock, so its place
     * among the static fields does not change what it sees at class initialization.
     */
    public static final AbilityCore<ReptoidPassiveBonusesAbility> INSTANCE =
            new AbilityCore.Builder<>(
                    "Reptoid Passive Bonuses",
                    AbilityCategory.RACIAL, AbilityType.PASSIVE,
                    ReptoidPassiveBonusesAbility::new)
                    .setIcon(ModResources.PERK_ICON)
                    .addDescriptionLine(ChangeStatsComponent.getTooltip())
                    .setUnlockCheck(ReptoidPassiveBonusesAbility::canUnlock)
                    .build();
}
