// Stand-in for the host mod's RendererHelper: drawing an ability's icon, recorded in the drawing
// log by the ability's name and position.
package xyz.pixelatedw.mineminenomi.api.helpers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class RendererHelper {
    public static void drawAbilityIcon(AbilityCore<?> core, MatrixStack matrixStack, int x, int y, int z, int width, int height) {
        Minecraft.func_71410_x().drawLog.add("icon " + x + "," + y + " " + core.getName());
    }
}
