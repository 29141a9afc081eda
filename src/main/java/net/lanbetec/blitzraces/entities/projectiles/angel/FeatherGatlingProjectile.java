/*
 * A projectile for FeatherGatlingAbility that passes through entities, dealing 8 damage with 0.25
 * armor piercing and a max life of 32. When it hits a block, it sets off a small explosion that
 * destroys no blocks, sets no fire and makes no sound. The two-argument World constructor is for
 * spawning from a shooter; the EntityType one serves the registered type.
 */
package net.lanbetec.blitzraces.entities.projectiles.angel;

import java.io.Serializable;

import net.lanbetec.blitzraces.abilities.angel.FeatherGatlingAbility;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect;

public class FeatherGatlingProjectile extends AbilityProjectileEntity
{
	public FeatherGatlingProjectile(EntityType type, World world)
	{
		super(type, world);
	}

	public FeatherGatlingProjectile(World world, LivingEntity player)
	{
		super(AngelProjectiles.FEATHER_GATLING.get(), world, player, FeatherGatlingAbility.INSTANCE);
		this.setDamage(8F);
		this.setArmorPiercing(0.25F);
		this.setPassThroughEntities();
		this.setMaxLife(32);

		// The intersection cast makes the method reference implement Serializable as well as
		// IOnBlockImpact.
		this.onBlockImpactEvent = (IOnBlockImpact & Serializable) this::onBlockImpactEvent;
	}

	private void onBlockImpactEvent(BlockPos hit)
	{
		// The explosion is centred on the hit block's integer coordinates with size 3 and is
		// credited to the thrower.
		ExplosionAbility explosion = super.createExplosion(this.getThrower(), this.field_70170_p, hit.func_177958_n(), hit.func_177956_o(), hit.func_177952_p(), 3.0F);
		explosion.setStaticDamage(5.0F);
		explosion.disableExplosionKnockback();
		explosion.setDestroyBlocks(false);
		explosion.setFireAfterExplosion(false);
		explosion.setExplosionSound(false);
		// Knockback, block breaking, fire, sound and entity damage are all switched off, so the
		// visible result comes from the smoke particles set next.
		explosion.setDamageEntities(false);
		explosion.setSmokeParticles(new CommonExplosionParticleEffect(3));
		explosion.doExplosion();
	}

}
