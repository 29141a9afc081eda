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
 * Two plain horns on the head of Demons, turning with the parent model's head.
 */
public class DemonHornsFeaturesLayer<T extends LivingEntity, M extends BipedModel<T>> extends LayerRenderer<T, M> {

    private static final ResourceLocation TEXTURE = new ResourceLocation(ModMain.MODID, "textures/entity/demon_horns.png");

    private final ModelRenderer horns;

    public DemonHornsFeaturesLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
        this.horns = new ModelRenderer(this.getParentModel());
        // The head box spans x -4..4 and y -8..0, so each horn rises 3 px from a top corner.
        this.horns.func_228303_a_(-4.0F, -11.0F, -1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
        this.horns.func_228303_a_(3.0F, -11.0F, -1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
    }

    @Override
    public void render(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, T entity) {
        if (!EntityStatsCapability.get(entity).getRace().equals(BlitzValues.DEMON))
            return;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE);
        this.horns.func_217177_a(this.getParentModel().field_78116_c);
        this.horns.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
