// Stand-in for Minecraft's LayerRenderer: what a living renderer draws over its model, with the
// model of that parent renderer at hand.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LayerRenderer<T extends LivingEntity, M extends EntityModel<T>> {
    private final LivingRenderer<T, M> parent;

    public LayerRenderer(LivingRenderer<T, M> parent) {
        this.parent = parent;
    }

    public M func_215332_c() {
        return parent.func_217764_d();
    }

    public abstract void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
