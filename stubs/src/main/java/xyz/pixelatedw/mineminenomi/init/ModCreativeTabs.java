// Stand-in for the host mod's ModCreativeTabs.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.item.ItemGroup;

public class ModCreativeTabs {
    public static final ItemGroup MISC = new ItemGroup("mineminenomi_misc");
}
