package net.lanbetec.blitzraces.abilities.reptoid;

import net.lanbetec.blitzraces.init.BlitzRacesEffects;
import net.lanbetec.blitzraces.init.BlitzValues;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

/**
 * Reptoid Immunity — hidden racial passive.
 * Prevents the Reptoid player from being affected by:
 *   - Reptoid Venom
 */
public class ReptoidImmunityAbility extends EffectImmunityAbility {

    /**
     * Hidden passive; all of its behaviour comes from IMMUNITY_INFO through the superclass.
     */
    public static final AbilityCore<ReptoidImmunityAbility> INSTANCE =
            new AbilityCore.Builder<>("Reptoid Immunities", AbilityCategory.RACIAL, AbilityType.PASSIVE, ReptoidImmunityAbility::new)
                    .setHidden()
                    .setUnlockCheck(entity -> EntityStatsCapability.get(entity).getRace().equals(BlitzValues.REPTOID))
                    .build();

    /**
     * Shared by every instance; add more effect suppliers here to widen the immunity.
     */
    private static final EffectImmunityAbility.ImmunityInfo IMMUNITY_INFO = new EffectImmunityAbility.ImmunityInfo()
            .addImmunityEffects(BlitzRacesEffects.REPTOID_VENOM);

    public ReptoidImmunityAbility(AbilityCore core) {
        super(core, IMMUNITY_INFO);
    }
}
