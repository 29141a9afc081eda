// Stand-in for Minecraft's ParticleType: a kind of particle, registered by name.
package net.minecraft.particles;

public class ParticleType implements IParticleData {
    private final boolean alwaysShow;

    public ParticleType(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }
}
