// Stand-in for Minecraft's AbstractSkeletonEntity: a bare mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class AbstractSkeletonEntity extends LivingEntity {
    public AbstractSkeletonEntity(World world) {
        super(null, world);
    }
}
