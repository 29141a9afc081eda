// Stand-in for the host mod's GaugeComponent: a renderer that the HUD calls.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class GaugeComponent extends AbilityComponent {
    private final IGaugeRenderer renderer;

    public GaugeComponent(IAbility ability, IGaugeRenderer renderer) {
        super(ability);
        this.renderer = renderer;
    }

    public void renderGauge(PlayerEntity player, MatrixStack matrixStack, int posX, int posY) {
        renderer.render(player, matrixStack, posX, posY, ability);
    }

    public interface IGaugeRenderer {
        void render(PlayerEntity player, MatrixStack matrixStack, int posX, int posY, IAbility ability);
    }
}
