package net.lanbetec.blitzraces.effects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Judgement Effect - when the effect runs out, deals 30 damage to the affected entity
 * and sets off an explosion centred on it that also destroys nearby blocks.
 */
public class JudgementEffect extends Effect {

    private static final float EXPLOSION_RADIUS  = 5.0F;
    private static final float EXPLOSION_DAMAGE  = 30.0F;

    public JudgementEffect() {
        // Marked HARMFUL.
        super(EffectType.HARMFUL, 16774821);
    }

    @Override
    public void func_76394_a(LivingEntity entity, int amplifier) {
        World world = entity.field_70170_p;
        if (world.field_72995_K) return;

        // Only trigger on the last tick of the effect
        if(entity.func_70660_b(this) != null && entity.func_70660_b(this).func_76459_b() > 1) return;

        // Deal 30 magic damage directly before the explosion
        entity.func_70097_a(DamageSource.field_76376_m, EXPLOSION_DAMAGE);

        // fire=false, destroyBlocks=true, damageOwner=false
        ExplosionAbility explosion = new ExplosionAbility(
                entity, world,
                entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                EXPLOSION_RADIUS
        );
        // The explosion is silent. EXPLOSION_DAMAGE is used both for the direct hit above and as
        // the explosion's static damage, so changing it changes both.
        explosion.setExplosionSound(false);
        explosion.setDamageOwner(false);
        explosion.setDestroyBlocks(true);
        explosion.setFireAfterExplosion(false);
        explosion.setDamageEntities(true);
        explosion.setStaticDamage(EXPLOSION_DAMAGE);
        explosion.doExplosion();

        // Flash and light particles around the entity's eye height
        double cx = entity.func_226277_ct_();
        // Particles are centred on eye height rather than the entity's feet.
        double cy = entity.func_226278_cu_() + entity.func_70047_e();
        double cz = entity.func_226281_cx_();

        // Central flash
        WyHelper.spawnParticleEffect(ModParticleEffects.FLASH.get(), entity, cx, cy, cz);

        // Light particles scattered around the entity
        for (int i = 0; i < 12; i++) {
            // The random value minus 0.5 centres each offset on the entity. Scaling by
            // EXPLOSION_RADIUS means a larger blast also spreads the particles wider.
            double ox = (WyHelper.randomDouble() - 0.5) * EXPLOSION_RADIUS;
            double oy = (WyHelper.randomDouble() - 0.5) * EXPLOSION_RADIUS;
            double oz = (WyHelper.randomDouble() - 0.5) * EXPLOSION_RADIUS;
            WyHelper.spawnParticleEffect(ModParticleEffects.PIKA_LOGIA.get(), entity, cx + ox, cy + oy, cz + oz);
        }

        // Extra flashes close to the entity
        for (int i = 0; i < 3; i++) {
            // A fixed scale of 2, rather than the radius, keeps these flashes close to the entity.
            double ox = (WyHelper.randomDouble() - 0.5) * 2;
            double oy = (WyHelper.randomDouble() - 0.5) * 2;
            double oz = (WyHelper.randomDouble() - 0.5) * 2;
            WyHelper.spawnParticleEffect(ModParticleEffects.FLASH.get(), entity, cx + ox, cy + oy, cz + oz);
        }
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // True for every duration and amplifier. The remaining-duration check in func_76394_a is
        // what limits the effect to its last tick.
        return true;
    }

}
