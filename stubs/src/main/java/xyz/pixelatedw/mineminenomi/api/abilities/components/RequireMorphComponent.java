// Stand-in for the host mod's RequireMorphComponent: only its tooltip is used.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;

public class RequireMorphComponent {
    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return AbilityDescriptionLine.text("Requires a morph");
    }
}
