// Stand-in for Minecraft's FontRenderer: every character is 6 px wide; text is split into lines at
// spaces, and drawn text is recorded in the drawing log with its position.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_238414_a_(ITextComponent text) {
        return func_78256_a(text.getString());
    }

    public int func_243245_a(IReorderingProcessor text) {
        return func_78256_a(text.getString());
    }

    /** Words go on a line while it stays within maxWidth; a longer word gets a line of its own. */
    public List<IReorderingProcessor> func_238425_b_(ITextComponent text, int maxWidth) {
        List<IReorderingProcessor> lines = new ArrayList<>();
        String line = null;
        for (String word : text.getString().split(" ")) {
            if (line != null && func_78256_a(line + " " + word) > maxWidth) {
                String done = line;
                lines.add(() -> done);
                line = null;
            }
            line = line == null ? word : line + " " + word;
        }
        String last = line;
        lines.add(() -> last);
        return lines;
    }

    public void func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        draw(text.getString(), x, y);
    }

    public void func_238422_b_(MatrixStack matrixStack, IReorderingProcessor text, float x, float y, int color) {
        draw(text.getString(), x, y);
    }

    private void draw(String text, float x, float y) {
        Minecraft.func_71410_x().drawLog.add("text " + (int) x + "," + (int) y + " " + text);
    }
}
