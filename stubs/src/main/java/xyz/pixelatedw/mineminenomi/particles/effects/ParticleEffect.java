// Stand-in for the host mod's ParticleEffect: spawns its particles around a point; the host's
// own effects record their name in the world.
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.world.World;

public abstract class ParticleEffect {
    public abstract void spawn(World world, double x, double y, double z, double motionX, double motionY, double motionZ);

    public static ParticleEffect recorded(String name) {
        return new ParticleEffect() {
            @Override
            public void spawn(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
                World.record(world.particles, name);
            }
        };
    }
}
