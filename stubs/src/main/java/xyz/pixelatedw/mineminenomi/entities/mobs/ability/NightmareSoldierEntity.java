// Stand-in for the host mod's NightmareSoldierEntity: a bare mob.
package xyz.pixelatedw.mineminenomi.entities.mobs.ability;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class NightmareSoldierEntity extends LivingEntity {
    public NightmareSoldierEntity(World world) {
        super(null, world);
    }
}
