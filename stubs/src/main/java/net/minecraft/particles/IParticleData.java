// Stand-in for Minecraft's IParticleData: what a particle is made of.
package net.minecraft.particles;

public interface IParticleData {
}
