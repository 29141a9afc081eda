package net.lanbetec.blitzraces.renderers.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.lanbetec.blitzraces.ModMain;
import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

/**
 * Two plain wings on the back of Demons, moving with the parent model's body.
 */
public class DemonWingsFeaturesLayer<T extends LivingEntity, M extends BipedModel<T>> extends LayerRenderer<T, M> {

    private static final ResourceLocation TEXTURE = new ResourceLocation(ModMain.MODID, "textures/entity/demon_wings.png");

    private final ModelRenderer wings;

    public DemonWingsFeaturesLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
        this.wings = new ModelRenderer(this.getParentModel());
        // The body's back is at z 2, so each 1 px thick wing starts there and spreads 8 px sideways.
        this.wings.func_228303_a_(-9.0F, -2.0F, 2.0F, 8.0F, 12.0F, 1.0F, 0.0F, false);
        this.wings.func_228303_a_(1.0F, -2.0F, 2.0F, 8.0F, 12.0F, 1.0F, 0.0F, false);
    }

    @Override
    public void render(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, T entity) {
        if (!EntityStatsCapability.get(entity).getRace().equals(BlitzValues.DEMON))
            return;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE);
        this.wings.func_217177_a(this.getParentModel().field_78115_e);
        this.wings.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
