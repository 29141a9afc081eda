// Stand-in for Minecraft's ITextComponent: text to show.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
