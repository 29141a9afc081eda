// Stand-in for the host mod's ExplosionAbility: hurts each living entity within its radius by its
// static damage (sparing its owner unless told otherwise); its sound and smoke are recorded, and
// blocks and fire are not simulated.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ExplosionAbility {
    private final Entity entity;
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private boolean explosionSound = true;
    private boolean damageOwner = true;
    private boolean damageEntities = true;
    private float staticDamage;
    private ParticleEffect smokeParticles;

    public ExplosionAbility(Entity entity, World world, double x, double y, double z, float size) {
        this.entity = entity;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public void setExplosionSound(boolean explosionSound) {
        this.explosionSound = explosionSound;
    }

    public void setDamageOwner(boolean damageOwner) {
        this.damageOwner = damageOwner;
    }

    public void setDestroyBlocks(boolean destroyBlocks) {
    }

    public void setFireAfterExplosion(boolean fire) {
    }

    public void setDamageEntities(boolean damageEntities) {
        this.damageEntities = damageEntities;
    }

    public void setStaticDamage(float staticDamage) {
        this.staticDamage = staticDamage;
    }

    public void setSmokeParticles(ParticleEffect smokeParticles) {
        this.smokeParticles = smokeParticles;
    }

    /**
     * Empty here: this stub never pushes any entity, so there is no knockback to turn off, unlike
     * the mod's explosion, which knocks entities back unless this is called.
     */
    public void disableExplosionKnockback() {
    }

    public void doExplosion() {
        if (explosionSound) {
            World.record(world.sounds, "minecraft:entity.generic.explode");
        }
        if (smokeParticles != null) {
            smokeParticles.spawn(world, x, y, z, 0, 0, 0);
        }
        if (!damageEntities) {
            return;
        }
        Vector3d center = new Vector3d(x, y, z);
        for (Entity target : new ArrayList<>(world.getEntities())) {
            if (target instanceof LivingEntity && (damageOwner || target != entity)
                    && target.func_213303_ch().func_178788_d(center).length() <= size) {
                target.func_70097_a(new DamageSource("explosion", entity, entity), staticDamage);
            }
        }
    }
}
