/*
 * A heavy slash projectile with 40 damage that passes through entities and is capped at 256
 * affected blocks. Each entity it touches gets Frostbite and sits at the centre of a
 * block-breaking explosion that deals 15 damage to others but spares the thrower. While it flies,
 * each server tick spawns black flame particles around it. Both behaviours are hooked as handler
 * fields in the spawning constructor.
 */
package net.lanbetec.blitzraces.entities.projectiles.demon;

import java.io.Serializable;

import net.lanbetec.blitzraces.init.BlitzRacesParticleTypes;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.RankyakuAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki.RokushikiProjectiles;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.particles.effects.WaterExplosionParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class BlackFlameSlashProjectile extends AbilityProjectileEntity
{

    /**
     * At 20 ticks per second this gives 80 ticks, four seconds of Frostbite.
     */
    private static final int FROSTBITE_DURATION = 20 * 4;

    public BlackFlameSlashProjectile(EntityType type, World world)
    {
        super(type, world);
    }

    public BlackFlameSlashProjectile(World world, LivingEntity entity)
    {
        // Reuses the RANKYAKU entity type and RankyakuAbility instead of a type of its own, so the
        // look and ability link follow those registrations.
        super(RokushikiProjectiles.RANKYAKU.get(), world, entity, RankyakuAbility.INSTANCE);
        this.setDamage(40F);
        this.setMaxLife(40);
        this.setBlocksAffectedLimit(256);
        this.setPassThroughEntities();

        // Each hook is cast to an intersection with Serializable so the stored method reference
        // also implements that interface.
        this.onEntityImpactEvent = (IOnEntityImpact & Serializable) this::onEntityImpactEvent;
        this.onTickEvent = (AbilityProjectileEntity.IOnTick & Serializable) this::onTickEvent;
    }

    private void onEntityImpactEvent(LivingEntity hit)
    {
        // Amplifier 0 is the lowest level; the effect is applied before the explosion runs.
        hit.func_195064_c(new EffectInstance(ModEffects.FROSTBITE.get(), FROSTBITE_DURATION, 0));

        // Centred on the hit entity's position with size 3; because the projectile passes through
        // entities, every entity it crosses triggers its own explosion.
        ExplosionAbility explosion = super.createExplosion(this.getThrower(), this.field_70170_p,
                hit.func_226277_ct_(), hit.func_226278_cu_(), hit.func_226281_cx_(),
                3.0F);
        explosion.setExplosionSound(false);
        explosion.setDamageOwner(false);
        explosion.setDestroyBlocks(true);
        explosion.setFireAfterExplosion(false);
        explosion.setSmokeParticles(new WaterExplosionParticleEffect());
        explosion.setDamageEntities(true);
        explosion.setStaticDamage(15F);
        explosion.doExplosion();
    }

    private void onTickEvent()
    {
        // Particles are only spawned on the server side, where the world can be cast to
        // ServerWorld for WyHelper.spawnParticles; on the client that cast would not hold.
        if (!this.field_70170_p.field_72995_K)
        {
            // Core black flames
            for (int i = 0; i < 4; i++)
            {
                // Four core particles per tick, each offset by a random value shrunk by dividing
                // by 2.5, keep the flames tight around the projectile.
                double offsetX = WyHelper.randomDouble() / 2.5D;
                double offsetY = WyHelper.randomDouble() / 2.5D;
                double offsetZ = WyHelper.randomDouble() / 2.5D;
                WyHelper.spawnParticles(
                        BlitzRacesParticleTypes.BLACK_FLAMES.get(),
                        (ServerWorld) this.field_70170_p,
                        this.func_226277_ct_() + offsetX,
                        this.func_226278_cu_() + offsetY,
                        this.func_226281_cx_() + offsetZ);
            }

            // Wider scattered flames
            if (this.field_70173_aa % 2 == 0)
            {
                // This runs only on ticks where field_70173_aa is even. Subtracting 0.5 before
                // scaling by 1.2 shifts and widens each offset, so these flames scatter further
                // out than the core ones.
                double wideX = (WyHelper.randomDouble() - 0.5D) * 1.2D;
                double wideY = (WyHelper.randomDouble() - 0.5D) * 1.2D;
                double wideZ = (WyHelper.randomDouble() - 0.5D) * 1.2D;
                WyHelper.spawnParticles(
                        BlitzRacesParticleTypes.BLACK_FLAMES.get(),
                        (ServerWorld) this.field_70170_p,
                        this.func_226277_ct_() + wideX,
                        this.func_226278_cu_() + wideY,
                        this.func_226281_cx_() + wideZ);
            }
        }
    }

}
