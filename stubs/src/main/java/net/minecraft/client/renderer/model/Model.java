// Stand-in for Minecraft's Model: a texture size and the drawing of its parts into a buffer (a
// model without parts draws nothing).
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class Model {
    public int field_78090_t;
    public int field_78089_u;

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
