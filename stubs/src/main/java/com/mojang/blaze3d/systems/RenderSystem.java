// Stand-in for Minecraft's RenderSystem: the drawing colour (nothing is drawn, so nothing to do).
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
