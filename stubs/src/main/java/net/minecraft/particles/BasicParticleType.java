// Stand-in for Minecraft's BasicParticleType: a particle type with no options.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType {
    public BasicParticleType(boolean alwaysShow) {
        super(alwaysShow);
    }
}
