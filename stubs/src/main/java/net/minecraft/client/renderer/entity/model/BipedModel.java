// Stand-in for Minecraft's BipedModel: a head and a body of one box each, drawn in that order.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelRenderer field_78116_c = new ModelRenderer(this);
    public final ModelRenderer field_78115_e = new ModelRenderer(this);

    public BipedModel(float inflate) {
        field_78116_c.func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, inflate, false);
        field_78115_e.func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, inflate, false);
    }

    /**
     * Renders only head and body, where Minecraft's BipedModel also renders hat, arms and legs.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        field_78116_c.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        field_78115_e.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
