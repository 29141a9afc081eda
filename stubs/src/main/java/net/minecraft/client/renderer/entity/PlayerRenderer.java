// Stand-in for Minecraft's PlayerRenderer: the living renderer of players, with a biped model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;

public class PlayerRenderer extends LivingRenderer<PlayerEntity, BipedModel<PlayerEntity>> {
    public PlayerRenderer() {
        super(new BipedModel<>(0.0F));
    }
}
