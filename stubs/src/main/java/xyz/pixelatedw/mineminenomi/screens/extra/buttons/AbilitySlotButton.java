// Stand-in for the host mod's AbilitySlotButton: a slot button that draws its ability's icon.
package xyz.pixelatedw.mineminenomi.screens.extra.buttons;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.RendererHelper;

/**
 * Render override draws only the ability's icon within the button's bounds, skipping vanilla
 * Button's background and label.
 */
public class AbilitySlotButton extends Button {
    private final IAbility ability;

    public AbilitySlotButton(IAbility ability, int x, int y, int width, int height, PlayerEntity player, IPressable onPress) {
        super(x, y, width, height, onPress);
        this.ability = ability;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        RendererHelper.drawAbilityIcon(ability.getCore(), matrixStack, x, y, 0, width, height);
    }
}
