// Stand-in for the host mod's MorphInfo: a morph, active or not on each entity.
package xyz.pixelatedw.mineminenomi.api.morph;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

public class MorphInfo {
    private final Set<LivingEntity> active = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean isActive(LivingEntity entity) {
        return active.contains(entity);
    }

    public void setActive(LivingEntity entity, boolean isActive) {
        if (isActive) {
            active.add(entity);
        } else {
            active.remove(entity);
        }
    }
}
