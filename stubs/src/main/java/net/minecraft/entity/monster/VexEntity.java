// Stand-in for Minecraft's VexEntity: a bare mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class VexEntity extends LivingEntity {
    public VexEntity(World world) {
        super(null, world);
    }
}
