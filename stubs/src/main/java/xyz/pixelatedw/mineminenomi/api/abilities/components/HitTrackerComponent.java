// Stand-in for the host mod's HitTrackerComponent: each entity may be hit once until cleared.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class HitTrackerComponent extends AbilityComponent {
    private final Set<Entity> hits = new HashSet<>();

    public HitTrackerComponent(IAbility ability) {
        super(ability);
    }

    public boolean canHit(Entity target) {
        return hits.add(target);
    }

    public void clearHits() {
        hits.clear();
    }
}
