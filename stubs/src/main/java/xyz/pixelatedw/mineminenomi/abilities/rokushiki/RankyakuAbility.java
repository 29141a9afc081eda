// Stand-in for the host mod's RankyakuAbility: only its core is used here.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class RankyakuAbility extends Ability {
    public static final AbilityCore<RankyakuAbility> INSTANCE = new AbilityCore.Builder<>("Rankyaku", AbilityCategory.RACIAL, RankyakuAbility::new).build();

    public RankyakuAbility(AbilityCore<RankyakuAbility> core) {
        super(core);
    }
}
