// Stand-in for Minecraft's EvokerEntity: a bare mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EvokerEntity extends LivingEntity {
    public EvokerEntity(World world) {
        super(null, world);
    }
}
