/*
 * Draws two horn boxes on the head of each living entity whose host-mod race is demon, for
 * renderers with biped models. The boxes are built once per layer in the constructor. On each
 * frame the render method checks the race, copies the head pose from the parent model onto the
 * horns and draws them with the horn texture.
 */
package net.lanbetec.blitzraces.renderers.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.lanbetec.blitzraces.ModMain;
import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

/**
 * Two plain horns on the head of Demons, turning with the parent model's head.
 */
public class DemonHornsFeaturesLayer<T extends LivingEntity, M extends BipedModel<T>> extends LayerRenderer<T, M> {

    /**
     * A texture in the mod's namespace; the client test reports it as found when a Demon is
     * rendered.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(ModMain.MODID, "textures/entity/demon_horns.png");

    private final ModelRenderer horns;

    public DemonHornsFeaturesLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
        // Built against the parent model, so the horn boxes use the same texture size as the model
        // they sit on.
        this.horns = new ModelRenderer(this.func_215332_c());
        // The head box spans x -4..4 and y -8..0, so each horn rises 3 px from a top corner.
        this.horns.func_228303_a_(-4.0F, -11.0F, -1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
        // Mirrors the first horn: x runs 3..4 against -4..-3, while both horns share y -11..-8 and
        // z -1..0, each 1 by 3 by 1 px.
        this.horns.func_228303_a_(3.0F, -11.0F, -1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Checked on every frame, so a race change shows at once. Any other race returns before
        // the boxes are touched, which is why Reptoid and Angel players show 0 horn cubes.
        if (!EntityStatsCapability.get(entity).getRace().equals(BlitzValues.DEMON))
            return;

        // Copied on each frame rather than once, because the parent's head turns between frames;
        // without this step the horns would stay in their rest pose.
        this.horns.func_217177_a(this.func_215332_c().field_78116_c);
        this.horns.func_228309_a_(matrixStack, buffers.getBuffer(RenderType.func_228638_b_(TEXTURE)), packedLight, OverlayTexture.field_229196_a_,
                1.0F, 1.0F, 1.0F, 1.0F);
    }
}
