// Stand-in for Minecraft's ReadBookScreen: the book texture.
package net.minecraft.client.gui.screen;

import net.minecraft.util.ResourceLocation;

public class ReadBookScreen {
    public static final ResourceLocation field_214167_b = new ResourceLocation("textures/gui/book.png");
}
