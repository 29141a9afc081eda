// Stand-in for Minecraft's LayerRenderer: what a living renderer draws over its model, with the
// model of that parent renderer at hand.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LayerRenderer<T extends LivingEntity, M extends EntityModel<T>> {
    private final LivingRenderer<T, M> parent;

    public LayerRenderer(LivingRenderer<T, M> parent) {
        this.parent = parent;
    }

    public M getParentModel() {
        return parent.func_217764_d();
    }

    public abstract void render(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, T entity);
}
