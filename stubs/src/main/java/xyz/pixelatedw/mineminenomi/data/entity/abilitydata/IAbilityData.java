// Stand-in for the host mod's IAbilityData: the abilities an entity has.
package xyz.pixelatedw.mineminenomi.data.entity.abilitydata;

import java.util.List;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public interface IAbilityData {
    List<IAbility> getAbilities();

    <T extends IAbility> T getAbility(AbilityCore<T> core);
}
