// Stand-in for Minecraft's PhantomEntity: a bare mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PhantomEntity extends LivingEntity {
    public PhantomEntity(World world) {
        super(null, world);
    }
}
