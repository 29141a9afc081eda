// Stand-in for the host mod's CommonExplosionParticleEffect: the smoke of an explosion, recorded.
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.world.World;

public class CommonExplosionParticleEffect extends ParticleEffect {
    public CommonExplosionParticleEffect(int size) {
    }

    @Override
    public void spawn(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        World.record(world.particles, "CommonExplosionParticleEffect");
    }
}
