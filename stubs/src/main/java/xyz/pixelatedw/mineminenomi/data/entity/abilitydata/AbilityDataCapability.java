// Stand-in for the host mod's AbilityDataCapability: each entity's abilities.
package xyz.pixelatedw.mineminenomi.data.entity.abilitydata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class AbilityDataCapability {
    /**
     * Weak map here; the host mod attaches this as a Forge capability saved with the entity.
     */
    private static final Map<LivingEntity, IAbilityData> DATA = new WeakHashMap<>();

    public static IAbilityData get(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, key -> new IAbilityData() {
            private final List<IAbility> abilities = new ArrayList<>();

            @Override
            public List<IAbility> getAbilities() {
                return abilities;
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T extends IAbility> T getAbility(AbilityCore<T> core) {
                return (T) abilities.stream().filter(ability -> ability.getCore() == core).findFirst().orElse(null);
            }
        });
    }
}
