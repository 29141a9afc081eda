// Stand-in for Minecraft's ItemStack: an item held; EMPTY is no item.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean func_190926_b() {
        return item == null;
    }
}
