// Stand-in for Minecraft's ZombieHorseEntity: a bare mob.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ZombieHorseEntity extends LivingEntity {
    public ZombieHorseEntity(World world) {
        super(null, world);
    }
}
