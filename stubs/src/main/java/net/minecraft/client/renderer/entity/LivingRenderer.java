// Stand-in for Minecraft's LivingRenderer: draws a living entity's model, then each of its layers;
// the drawing log gets the cubes drawn by the model and by each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    public final List<LayerRenderer<T, M>> layers = new ArrayList<>();
    private final M model;

    public LivingRenderer(M model) {
        this.model = model;
    }

    public M func_217764_d() {
        return model;
    }

    public void func_177094_a(LayerRenderer<T, M> layer) {
        layers.add(layer);
    }

    public void render(T entity, MatrixStack matrixStack) {
        List<String> log = Minecraft.func_71410_x().drawLog;
        IVertexBuilder buffer = new IVertexBuilder();
        model.func_225597_a_(entity, 0.0F, 0.0F, entity.field_70173_aa, 0.0F, entity.field_70125_A);
        model.func_225598_a_(matrixStack, buffer, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        log.add("model: " + buffer.cubes + " cubes");
        for (LayerRenderer<T, M> layer : layers) {
            int before = buffer.cubes;
            layer.render(matrixStack, buffer, 0, 0, entity);
            log.add(layer.getClass().getSimpleName() + ": " + (buffer.cubes - before) + " cubes");
        }
    }
}
