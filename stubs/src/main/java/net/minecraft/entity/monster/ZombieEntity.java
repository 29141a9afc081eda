// Stand-in for Minecraft's ZombieEntity: a bare mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ZombieEntity extends LivingEntity {
    public ZombieEntity(World world) {
        super(EntityType.ZOMBIE, world);
    }
}
