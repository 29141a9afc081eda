/*
 * Gives a hidden passive ability to demon-race entities that makes them immune to the frozen and
 * frostbite effects. The parent immunity ability applies the effect list given in IMMUNITY_INFO.
 */
package net.lanbetec.blitzraces.abilities.demon;

import net.lanbetec.blitzraces.init.BlitzValues;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class DemonImmunityAbility extends EffectImmunityAbility
{
    public DemonImmunityAbility(AbilityCore core)
    {
        super(core, IMMUNITY_INFO);
    }

    public static final AbilityCore<DemonImmunityAbility> INSTANCE = new AbilityCore.Builder<>("Demon Immunities", AbilityCategory.RACIAL,
            AbilityType.PASSIVE, DemonImmunityAbility::new).setHidden()
            .setUnlockCheck(entity -> EntityStatsCapability.get(entity).getRace().equals(BlitzValues.DEMON)).build();

    private static final EffectImmunityAbility.ImmunityInfo IMMUNITY_INFO = new EffectImmunityAbility.ImmunityInfo()
            .addImmunityEffects(ModEffects.FROZEN, ModEffects.FROSTBITE);

}
