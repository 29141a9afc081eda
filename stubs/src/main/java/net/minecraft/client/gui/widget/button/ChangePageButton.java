// Stand-in for Minecraft's ChangePageButton: a book's 23 x 13 forward or back button.
package net.minecraft.client.gui.widget.button;

public class ChangePageButton extends Button {
    public final boolean isForward;

    public ChangePageButton(int x, int y, boolean isForward, IPressable onPress, boolean playTurnSound) {
        super(x, y, 23, 13, onPress);
        this.isForward = isForward;
    }
}
