/*
 * Draws two wing boxes on the back of each living entity whose host-mod race is demon, for
 * renderers with biped models. The boxes are built once per layer in the constructor. On each
 * frame the render method checks the race, copies the body pose from the parent model onto the
 * wings and draws them with the wing texture.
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
 * Two plain wings on the back of Demons, moving with the parent model's body.
 */
public class DemonWingsFeaturesLayer<T extends LivingEntity, M extends BipedModel<T>> extends LayerRenderer<T, M> {

    /**
     * A texture in the mod's namespace; the client test reports it as found when a Demon is
     * rendered.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(ModMain.MODID, "textures/entity/demon_wings.png");

    private final ModelRenderer wings;

    public DemonWingsFeaturesLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
        // Built against the parent model, so the wing boxes use the same texture size as the model
        // they sit on.
        this.wings = new ModelRenderer(this.func_215332_c());
        // The body's back is at z 2, so each 1 px thick wing starts there and spreads 8 px sideways.
        this.wings.func_228303_a_(-9.0F, -2.0F, 2.0F, 8.0F, 12.0F, 1.0F, 0.0F, false);
        // The two boxes span x -9..-1 and 1..9, leaving a 2 px gap at the middle of the back. Both
        // span y -2..10, so they start 2 px above the body's top.
        this.wings.func_228303_a_(1.0F, -2.0F, 2.0F, 8.0F, 12.0F, 1.0F, 0.0F, false);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Checked on every frame. Any other race returns before drawing, which is why Reptoid and
        // Angel players show 0 wing cubes.
        if (!EntityStatsCapability.get(entity).getRace().equals(BlitzValues.DEMON))
            return;

        // Taken from the parent's body, not its head, and on each frame, so the wings lean and
        // turn with the torso as it moves.
        this.wings.func_217177_a(this.func_215332_c().field_78115_e);
        this.wings.func_228309_a_(matrixStack, buffers.getBuffer(RenderType.func_228638_b_(TEXTURE)), packedLight, OverlayTexture.field_229196_a_,
                1.0F, 1.0F, 1.0F, 1.0F);
    }
}
