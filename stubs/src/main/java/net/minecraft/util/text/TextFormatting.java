// Stand-in for Minecraft's TextFormatting: the colours the project names.
package net.minecraft.util.text;

public enum TextFormatting {
    GOLD(0xFFAA00), WHITE(0xFFFFFF);

    private final int color;

    TextFormatting(int color) {
        this.color = color;
    }

    public Integer func_211163_e() {
        return color;
    }
}
