// Stand-in for the host mod's RaceId: a race of the character creator, its race value and its
// preset abilities.
package xyz.pixelatedw.mineminenomi.api.charactercreator;

public class RaceId {
    private final String race;
    private final CharacterCreatorSelectionMap.SelectionInfo info;

    public RaceId(String race, CharacterCreatorSelectionMap.SelectionInfo info) {
        this.race = race;
        this.info = info;
    }

    public String getRace() {
        return race;
    }

    public CharacterCreatorSelectionMap.SelectionInfo getInfo() {
        return info;
    }
}
