// Stand-in for Minecraft's ItemGroup: a creative tab.
package net.minecraft.item;

public class ItemGroup {
    private final String label;

    public ItemGroup(String label) {
        this.label = label;
    }
}
