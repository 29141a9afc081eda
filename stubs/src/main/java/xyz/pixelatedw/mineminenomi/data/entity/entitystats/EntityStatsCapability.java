// Stand-in for the host mod's EntityStatsCapability: each entity's stats, race "human" at first.
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

public class EntityStatsCapability {
    /**
     * Weak map here, not the host's Forge capability saved with the entity.
     */
    private static final Map<LivingEntity, IEntityStats> STATS = new WeakHashMap<>();

    public static IEntityStats get(LivingEntity entity) {
        return STATS.computeIfAbsent(entity, key -> new IEntityStats() {
            private String race = "human";
            private double doriki;

            @Override
            public String getRace() {
                return race;
            }

            @Override
            public void setRace(String race) {
                this.race = race;
            }

            @Override
            public double getDoriki() {
                return doriki;
            }

            @Override
            public void setDoriki(double doriki) {
                this.doriki = doriki;
            }
        });
    }
}
