// Stand-in for Minecraft's WitchEntity: a bare mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class WitchEntity extends LivingEntity {
    public WitchEntity(World world) {
        super(null, world);
    }
}
