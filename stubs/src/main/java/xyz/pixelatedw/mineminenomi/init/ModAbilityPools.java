// Stand-in for the host mod's ModAbilityPools.
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool2;

public class ModAbilityPools {
    public static final AbilityPool2 GEPPO_LIKE = new AbilityPool2();
}
