// Stand-in for Minecraft's EndermanEntity: a bare mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EndermanEntity extends LivingEntity {
    public EndermanEntity(World world) {
        super(null, world);
    }
}
