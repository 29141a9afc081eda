/*
 * Gives angel-race entities fixed attribute bonuses as a racial passive. The constructor pairs
 * each of the five static AttributeModifier constants with an attribute through
 * pushStaticAttribute. getCheck hands the framework ANGEL_CHECK to decide whether those bonuses
 * apply, and INSTANCE registers canUnlock as the unlock test. Both tests read
 * EntityStatsCapability data and accept an entity whose race equals BlitzValues.ANGEL and whose
 * doriki is at least 0.
 */
package net.lanbetec.blitzraces.abilities.angel;

import java.util.UUID;
import java.util.function.Predicate;

import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveStatBonusAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModResources;

public class AngelPassiveBonusesAbility extends PassiveStatBonusAbility
{

    public AngelPassiveBonusesAbility(AbilityCore<AngelPassiveBonusesAbility> core)
    {
        super(core);
        // The modifiers are static fields, so every instance of this ability pushes the same
        // modifier objects with the same UUIDs.
        this.pushStaticAttribute(Attributes.field_233826_i_, ANGEL_ARMOR);
        this.pushStaticAttribute(Attributes.field_233827_j_, ANGEL_ARMOR_TOUGHNESS);
        this.pushStaticAttribute(ModAttributes.PUNCH_DAMAGE.get(), ANGEL_DAMAGE);
        this.pushStaticAttribute(Attributes.field_233818_a_, ANGEL_HEALTH);
        this.pushStaticAttribute(ModAttributes.FALL_RESISTANCE.get(), ANGEL_FALL);
    }

    @Override
    public Predicate<LivingEntity> getCheck()
    {
        // Returns the shared static predicate, so every instance hands the framework the same
        // check object.
        return ANGEL_CHECK;
    }

    /**
     * Unlock test given to the builder in INSTANCE. It repeats ANGEL_CHECK's logic, so a change to
     * the race or doriki rule has to be made in both places to keep unlocking and bonus
     * application in agreement.
     */
    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);

        boolean race = props.getRace().equals(BlitzValues.ANGEL);

        return race && props.getDoriki() >= 0.0D;
    }

    /**
     * All five bonuses use Operation.ADDITION, so each amount is added to its attribute: +3 on
     * field_233826_i_, +2 on field_233827_j_, +3 punch damage, +15 on field_233818_a_ and +500
     * fall resistance.
     */
    private static final AttributeModifier ANGEL_ARMOR = new AttributeModifier(UUID.fromString("d9f098e8-bab1-42d2-8346-eaf3f163ad9a"), "Angel Armor Bonus", 3.0D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ANGEL_ARMOR_TOUGHNESS = new AttributeModifier(UUID.fromString("2264d9b1-e782-416c-ab0a-97e6ca24a3a6"), "Demon Armor Toughness Bonus", 2.0D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ANGEL_DAMAGE = new AttributeModifier(UUID.fromString("8715d3c6-68a1-4c2b-b81b-bc5d1d2782c8"), "Angel Damage Bonus", 3.0D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ANGEL_HEALTH = new AttributeModifier(UUID.fromString("ae50063a-88c6-46c8-97bf-fefe0ee9d5f6"), "Angel Health Bonus", 15.0D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ANGEL_FALL = new AttributeModifier(UUID.fromString("3f4d4530-e409-4196-bfb5-f560d92fec1a"), "Angel Fall Resistance Bonus", 500.0D, AttributeModifier.Operation.ADDITION);

    private static final Predicate<LivingEntity> ANGEL_CHECK = (entity) -> {
        IEntityStats props = EntityStatsCapability.get(entity);

        boolean race = props.getRace().equals(BlitzValues.ANGEL);

        return race && props.getDoriki() >= 0.0D;
    };

    /**
     * Registered as a PASSIVE ability in the RACIAL category, with its tooltip line taken from
     * ChangeStatsComponent.getTooltip().
     */
    public static final AbilityCore<AngelPassiveBonusesAbility> INSTANCE = new AbilityCore.Builder<>(
            "Angel Passive Bonuses",
            AbilityCategory.RACIAL,
            AbilityType.PASSIVE,
            AngelPassiveBonusesAbility::new)
            .setIcon(ModResources.PERK_ICON)
            .addDescriptionLine(ChangeStatsComponent.getTooltip())
            .setUnlockCheck(AngelPassiveBonusesAbility::canUnlock)
            .build();

}
