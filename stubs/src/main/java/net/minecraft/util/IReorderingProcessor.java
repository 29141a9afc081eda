// Stand-in for Minecraft's IReorderingProcessor: one line of text, ready to draw.
package net.minecraft.util;

public interface IReorderingProcessor {
    String getString();
}
