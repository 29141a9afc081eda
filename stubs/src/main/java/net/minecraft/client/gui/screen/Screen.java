// Stand-in for Minecraft's Screen: a window with buttons and other widgets; it draws its buttons,
// and a mouse click presses the widget under the point.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class Screen {
    public final List<Button> field_230710_m_ = new ArrayList<>();
    protected final List<Button> field_230705_e_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    protected int field_230708_k_;

    /**
     * The title is ignored here, while Minecraft's Screen keeps it as the screen's title.
     */
    protected Screen(ITextComponent title) {
    }

    public void init(Minecraft minecraft, int width) {
        field_230706_i_ = minecraft;
        field_230712_o_ = minecraft.field_71466_p;
        field_230708_k_ = width;
        field_230710_m_.clear();
        field_230705_e_.clear();
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Button button : field_230710_m_) {
            button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /**
     * Draws nothing, unlike Minecraft's blit, which draws this region of the bound texture.
     */
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
    }

    protected <T extends Button> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        return func_230481_d_(button);
    }

    protected <T extends Button> T func_230481_d_(T widget) {
        field_230705_e_.add(widget);
        return widget;
    }

    public boolean func_231177_au__() {
        return true;
    }

    public boolean mouseClicked(double mouseX, double mouseY) {
        for (Button widget : new ArrayList<>(field_230705_e_)) {
            if (widget.mouseClicked(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }
}
