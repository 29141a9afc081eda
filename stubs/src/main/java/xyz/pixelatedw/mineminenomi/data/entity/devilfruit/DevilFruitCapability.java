// Stand-in for the host mod's DevilFruitCapability: each entity's devil fruit data, none at first.
package xyz.pixelatedw.mineminenomi.data.entity.devilfruit;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

public class DevilFruitCapability {
    /**
     * Weak map here, unlike the host's saved Forge capability on the entity.
     */
    private static final Map<LivingEntity, IDevilFruit> DATA = new WeakHashMap<>();

    public static IDevilFruit get(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, key -> new IDevilFruit() {
            private boolean hasFruit;

            @Override
            public boolean hasAnyDevilFruit() {
                return hasFruit;
            }

            @Override
            public void setDevilFruit(boolean hasFruit) {
                this.hasFruit = hasFruit;
            }
        });
    }
}
