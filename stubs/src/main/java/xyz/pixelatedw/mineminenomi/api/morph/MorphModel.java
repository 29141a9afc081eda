// Stand-in for the host mod's MorphModel: the biped model that morph models extend.
package xyz.pixelatedw.mineminenomi.api.morph;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

public class MorphModel<T extends LivingEntity> extends BipedModel<T> {
    public MorphModel(float inflate) {
        super(inflate);
    }
}
