// Stand-in for Minecraft's EntityModel: a model posed for an entity before it is drawn.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public class EntityModel<T extends Entity> extends Model {
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
