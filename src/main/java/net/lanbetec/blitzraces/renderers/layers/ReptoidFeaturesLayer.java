/*
 * Draws the Reptoid head and tail pieces on entities whose host-mod race is reptoid. One
 * ReptoidRaceModel is kept per layer. On each frame the head and body poses are copied from the
 * parent model onto it, and then the whole model is drawn with the reptoid texture, nine cubes in
 * the client test.
 */
package net.lanbetec.blitzraces.renderers.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.lanbetec.blitzraces.ModMain;
import net.lanbetec.blitzraces.init.BlitzValues;
import net.lanbetec.blitzraces.models.ReptoidRaceModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

/**
 * The head and tail pieces of {@link ReptoidRaceModel} on Reptoids, following the parent model's
 * head and body.
 */
public class ReptoidFeaturesLayer<T extends LivingEntity, M extends BipedModel<T>> extends LayerRenderer<T, M> {

    /**
     * A texture in the mod's namespace; the client test reports it as found for Reptoid players.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(ModMain.MODID, "textures/entity/reptoid_features.png");

    /**
     * Owned by this layer and posed again on every frame, so one instance serves every entity this
     * renderer draws.
     */
    private final ReptoidRaceModel<T> model = new ReptoidRaceModel<>();

    public ReptoidFeaturesLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Checked on every frame. Other races return here and draw none of the nine cubes.
        if (!EntityStatsCapability.get(entity).getRace().equals(BlitzValues.REPTOID))
            return;

        // The model's anchors copy its own head and body, so those take the parent's pose first.
        this.model.field_78116_c.func_217177_a(this.func_215332_c().field_78116_c);
        // Both copies must happen before the draw below, since the pieces follow the head and body
        // they are anchored to.
        this.model.field_78115_e.func_217177_a(this.func_215332_c().field_78115_e);
        this.model.func_225598_a_(matrixStack, buffers.getBuffer(RenderType.func_228638_b_(TEXTURE)), packedLight, OverlayTexture.field_229196_a_,
                1.0F, 1.0F, 1.0F, 1.0F);
    }
}
