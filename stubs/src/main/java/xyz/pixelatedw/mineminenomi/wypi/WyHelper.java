// Stand-in for the host mod's WyHelper: random numbers, particles (recorded by the server world)
// and bordered text.
package xyz.pixelatedw.mineminenomi.wypi;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Random;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Records the particle type's registry name in the world's particle list rather than spawning
 * particles, and draws text once with no border; particle effects only run where the world is not
 * remote.
 */
public class WyHelper {
    private static final Random RANDOM = new Random();

    public static int randomWithRange(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static double randomDouble() {
        return RANDOM.nextDouble();
    }

    public static void spawnParticleEffect(ParticleEffect effect, Entity entity, double x, double y, double z) {
        if (!entity.field_70170_p.field_72995_K) {
            effect.spawn(entity.field_70170_p, x, y, z, 0, 0, 0);
        }
    }

    public static void spawnParticles(IParticleData data, ServerWorld world, double x, double y, double z) {
        World.record(world.particles, String.valueOf(ForgeRegistries.PARTICLE_TYPES.func_177774_c((ParticleType) data)));
    }

    public static void drawStringWithBorder(FontRenderer font, MatrixStack matrixStack, String text, int x, int y, int color) {
        drawStringWithBorder(font, matrixStack, () -> text, x, y, color);
    }

    public static void drawStringWithBorder(FontRenderer font, MatrixStack matrixStack, IReorderingProcessor text, int x, int y, int color) {
        font.func_238422_b_(matrixStack, text, x, y, color);
    }
}
