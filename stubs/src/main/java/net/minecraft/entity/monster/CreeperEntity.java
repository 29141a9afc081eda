// Stand-in for Minecraft's CreeperEntity: a bare mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class CreeperEntity extends LivingEntity {
    public CreeperEntity(World world) {
        super(EntityType.CREEPER, world);
    }
}
