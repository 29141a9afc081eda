// Stand-in for the host mod's PoolComponent: the pools an ability belongs to (kept).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool2;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class PoolComponent extends AbilityComponent {
    private final AbilityPool2 pool;

    public PoolComponent(IAbility ability, AbilityPool2 pool, AbilityPool2... others) {
        super(ability);
        this.pool = pool;
    }
}
