// Stand-in for Minecraft's ModelRenderer: a model part with a pose (position and rotation), boxes
// and child parts; rendering counts its boxes and its children's into the buffer.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Minecraft's ModelRenderer, it draws nothing: texture offsets and box geometry are
 * ignored, and rendering only adds this part's and its children's box counts to buffer.cubes.
 */
public class ModelRenderer {
    public float x;
    public float y;
    public float z;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    private final List<ModelRenderer> children = new ArrayList<>();
    private int boxes;

    public ModelRenderer(Model model) {
    }

    public void func_78793_a(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    public ModelRenderer func_78784_a(int u, int v) {
        return this;
    }

    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
        boxes++;
    }

    public void func_217177_a(ModelRenderer other) {
        func_78793_a(other.x, other.y, other.z);
        field_78795_f = other.field_78795_f;
        field_78796_g = other.field_78796_g;
        field_78808_h = other.field_78808_h;
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        buffer.cubes += boxes;
        for (ModelRenderer child : children) {
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
