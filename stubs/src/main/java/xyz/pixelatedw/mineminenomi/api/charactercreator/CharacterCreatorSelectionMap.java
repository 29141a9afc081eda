// Stand-in for the host mod's CharacterCreatorSelectionMap: what the character creator shows of a
// choice, its abilities on top and at the bottom.
package xyz.pixelatedw.mineminenomi.api.charactercreator;

import java.util.List;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class CharacterCreatorSelectionMap {
    public static class SelectionInfo {
        private final List<AbilityCore<?>> topAbilities;
        private final List<AbilityCore<?>> bottomAbilities;

        public SelectionInfo(List<AbilityCore<?>> topAbilities, List<AbilityCore<?>> bottomAbilities) {
            this.topAbilities = topAbilities;
            this.bottomAbilities = bottomAbilities;
        }

        public List<AbilityCore<?>> getTopAbilities() {
            return topAbilities;
        }

        public List<AbilityCore<?>> getBottomAbilities() {
            return bottomAbilities;
        }
    }
}
