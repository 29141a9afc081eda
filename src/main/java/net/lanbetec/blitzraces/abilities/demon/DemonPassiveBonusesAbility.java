/*
 * Gives demon-race entities a passive set of stat bonuses. The constructor registers five fixed
 * additive modifiers with the parent class: +5, +4, +2, +25 and +500, named for armor, armor
 * toughness, damage, health and fall resistance. getCheck supplies the parent with the predicate
 * used for the bonuses, and canUnlock applies the same race and doriki test for unlocking.
 */
package net.lanbetec.blitzraces.abilities.demon;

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

public class DemonPassiveBonusesAbility extends PassiveStatBonusAbility
{
    /**
     * A fixed UUID gives each modifier a constant identity, so the same modifier can be found
     * again when it is reapplied or removed.
     */
    private static final AttributeModifier DEMON_ARMOR = new AttributeModifier(UUID.fromString("4e920b50-f337-4025-a0ab-f087f4f00e6c"), 		"Demon Armor Bonus", 5D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier DEMON_ARMOR_TOUGHNESS = new AttributeModifier(UUID.fromString("3c660851-fde8-406c-a419-1615505753a4"),	"Demon Armor Toughness Bonus", 4D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier DEMON_DAMAGE = new AttributeModifier(UUID.fromString("8a1df760-2b07-4809-b4ac-df0bf0c869e4"),		"Demon Damage Bonus", 2D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier DEMON_HEALTH = new AttributeModifier(UUID.fromString("f18bc036-707e-47a9-806f-de88947a18c8"),		"Demon Health Bonus", 25D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier DEMON_FALL = new AttributeModifier(UUID.fromString("1cd00c91-1c24-4368-beff-32a17ba2c023"), "Demon Fall Resistance Bonus", 500D, AttributeModifier.Operation.ADDITION);

    /**
     * Passes any demon with doriki of 0 or more.
     */
    private static final Predicate<LivingEntity> DEMON_CHECK = entity ->
    {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.DEMON);
        return race && props.getDoriki() >= 0;
    };

    public DemonPassiveBonusesAbility(AbilityCore<DemonPassiveBonusesAbility> core)
    {
        super(core);

        // Each modifier is pushed once, when the instance is built.
        this.pushStaticAttribute(Attributes.field_233826_i_, DEMON_ARMOR);
        this.pushStaticAttribute(Attributes.field_233827_j_, DEMON_ARMOR_TOUGHNESS);
        this.pushStaticAttribute(ModAttributes.PUNCH_DAMAGE.get(), DEMON_DAMAGE);
        this.pushStaticAttribute(Attributes.field_233818_a_, DEMON_HEALTH);
        this.pushStaticAttribute(ModAttributes.FALL_RESISTANCE.get(), DEMON_FALL);
    }

    @Override
    public Predicate<LivingEntity> getCheck()
    {
        return DEMON_CHECK;
    }

    /**
     * Repeats the DEMON_CHECK logic, so changing one test without the other would make unlocking
     * and applying the bonuses disagree.
     */
    private static boolean canUnlock(LivingEntity entity)
    {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.DEMON);
        return race && props.getDoriki() >= 0;
    }

    public static final AbilityCore<DemonPassiveBonusesAbility> INSTANCE = new AbilityCore.Builder<>("Demon Passive Bonuses", AbilityCategory.RACIAL, AbilityType.PASSIVE, DemonPassiveBonusesAbility::new)
            .setIcon(ModResources.PERK_ICON).addDescriptionLine(ChangeStatsComponent.getTooltip()).setUnlockCheck(DemonPassiveBonusesAbility::canUnlock).build();
}
