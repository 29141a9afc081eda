// Stand-in for Minecraft's SkeletonHorseEntity: a bare mob.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class SkeletonHorseEntity extends LivingEntity {
    public SkeletonHorseEntity(World world) {
        super(null, world);
    }
}
