/*
 * Spawns five black flame particles on each call, spread across a box around a point, reaching
 * sideways and upward from it.
 */
package net.lanbetec.blitzraces.particles.effects;

import net.lanbetec.blitzraces.init.BlitzRacesParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * A few black flames scattered around the dashing entity.
 */
public class BlackFlameDashParticleEffect extends ParticleEffect {

    @Override
    public void spawn(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ) {
        for (int i = 0; i < 5; i++) {
            // For a random value r, the x and z offsets are (r - 0.5) * 1.5 and the y offset is r
            // * 1.8. For example, r = 0.9 moves x by 0.6, so the flames spread to both sides but
            // only rise from the given height.
            double offsetX = (WyHelper.randomDouble() - 0.5D) * 1.5D;
            double offsetY = WyHelper.randomDouble() * 1.8D;
            double offsetZ = (WyHelper.randomDouble() - 0.5D) * 1.5D;
            // The world is cast to ServerWorld, so this must be called with a server world; a
            // client world fails the cast.
            WyHelper.spawnParticles(BlitzRacesParticleTypes.BLACK_FLAMES.get(), (ServerWorld) world, posX + offsetX, posY + offsetY, posZ + offsetZ);
        }
    }
}
