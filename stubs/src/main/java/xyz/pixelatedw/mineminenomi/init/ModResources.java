// Stand-in for the host mod's ModResources: the textures the project names.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;

public class ModResources {
    public static final ResourceLocation PERK_ICON = new ResourceLocation("mineminenomi", "textures/abilities/perk.png");
    public static final ResourceLocation WIDGETS = new ResourceLocation("mineminenomi", "textures/gui/widgets.png");
}
