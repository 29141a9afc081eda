// Stand-in for the host mod's SkinOverlayComponent: whether its overlay is shown (recorded).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class SkinOverlayComponent extends AbilityComponent {
    private final AbilityOverlay overlay;
    private boolean shown;

    public SkinOverlayComponent(IAbility ability, AbilityOverlay overlay) {
        super(ability);
        this.overlay = overlay;
    }

    public void showAll(LivingEntity entity) {
        shown = true;
    }

    public void hideAll(LivingEntity entity) {
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }
}
