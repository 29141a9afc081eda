// Stand-in for Minecraft's LivingRenderer: draws a living entity's model, then each of its layers;
// the drawing log gets the cubes drawn by the model and by each layer, with the textures the layer
// drew with and whether the resources (the classpath, under assets/<namespace>/<path>) hold them.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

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

    /**
     * Unlike Minecraft's render, which takes yaw, partial ticks, a buffer source and light and
     * draws, this draws into fresh cube-counting builders. It writes the counts, the textures and
     * whether each texture exists on the classpath to the client's drawing log.
     */
    public void render(T entity, MatrixStack matrixStack) {
        List<String> log = Minecraft.func_71410_x().drawLog;
        IVertexBuilder buffer = new IVertexBuilder();
        model.func_225597_a_(entity, 0.0F, 0.0F, entity.field_70173_aa, 0.0F, entity.field_70125_A);
        model.func_225598_a_(matrixStack, buffer, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        log.add("model: " + buffer.cubes + " cubes");
        for (LayerRenderer<T, M> layer : layers) {
            Map<ResourceLocation, IVertexBuilder> buffers = new LinkedHashMap<>();
            IRenderTypeBuffer source = renderType -> buffers.computeIfAbsent(renderType.texture, texture -> new IVertexBuilder());
            layer.func_225628_a_(matrixStack, source, 0, entity, 0.0F, 0.0F, 1.0F, entity.field_70173_aa, 0.0F, entity.field_70125_A);
            StringBuilder line = new StringBuilder(layer.getClass().getSimpleName()).append(':');
            for (Map.Entry<ResourceLocation, IVertexBuilder> drawn : buffers.entrySet()) {
                ResourceLocation texture = drawn.getKey();
                boolean found = LivingRenderer.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.getPath()) != null;
                line.append(' ').append(drawn.getValue().cubes).append(" cubes with ").append(texture).append(found ? " (found)" : " (missing)");
            }
            log.add(buffers.isEmpty() ? line + " 0 cubes" : line.toString());
        }
    }
}
