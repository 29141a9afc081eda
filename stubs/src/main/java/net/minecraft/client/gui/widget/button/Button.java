// Stand-in for Minecraft's Button: a box on a screen that draws itself and runs its press action
// when clicked inside.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

public class Button {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private final IPressable onPress;

    public Button(int x, int y, int width, int height, IPressable onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    public boolean mouseClicked(double mouseX, double mouseY) {
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onPress.onPress(this);
        return true;
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
