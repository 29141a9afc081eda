package net.lanbetec.blitzraces.abilities.demon;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * Not registered: only its icon is drawn, beside the Black Flames Meter's gauge.
 */
public class FlamePrisonAbility extends Ability
{
    public static final AbilityCore<FlamePrisonAbility> INSTANCE = new AbilityCore.Builder<>("Flame Prison", AbilityCategory.RACIAL, FlamePrisonAbility::new).build();

    public FlamePrisonAbility(AbilityCore<FlamePrisonAbility> core)
    {
        super(core);
    }
}
