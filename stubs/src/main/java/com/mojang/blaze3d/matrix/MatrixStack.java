// Stand-in for Minecraft's MatrixStack: the drawing transform (not simulated).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
