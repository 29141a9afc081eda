/*
 * Gives angels a passive damage bonus against certain enemies. A static Forge hurt-event handler
 * takes the damage source's entity; if that entity is living and holds Smite, the handler replaces
 * the event amount with the result of onDamageDealt. That method multiplies the damage by
 * DAMAGE_MULTIPLIER when the victim is one of the listed vanilla mob classes, a
 * NightmareSoldierEntity, or an entity whose stats race is demon, and it spawns a particle on the
 * victim when the world flag allows it. Unlocking checks for the angel race, with a doriki
 * threshold of 0.
 */
package net.lanbetec.blitzraces.abilities.angel;

import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.abilitydata.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.entities.mobs.ability.NightmareSoldierEntity;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Passive ability. It scales the damage its owner deals by DAMAGE_MULTIPLIER when the entity hurt
 * counts as a smite target.
 */
@Mod.EventBusSubscriber(modid = "blitzraces")
public class SmiteAbility extends PassiveAbility2 {

    /**
     * Registered under "blitzraces" with the key "smite"; this text does not drive the multiplier.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText(
            "blitzraces", "smite",
            ImmutablePair.of("The user deals 25% more damage to the undead, monstrous, and demonic.", null)
    );

    /**
     * For example, an 8-point hit on a zombie becomes 8 × 1.25 = 10.
     */
    private static final float DAMAGE_MULTIPLIER = 1.25F;

    /**
     * Built as AbilityType.PASSIVE with no use event, so the ability acts only through the static
     * hurt-event handler.
     */
    public static final AbilityCore<SmiteAbility> INSTANCE = new AbilityCore.Builder<SmiteAbility>("Smite",
            AbilityCategory.RACIAL,
            AbilityType.PASSIVE,
            SmiteAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .setUnlockCheck(SmiteAbility::canUnlock)
            .build();

    /**
     * The constructor only passes the core up; the ability keeps no per-instance state.
     */
    public SmiteAbility(AbilityCore<SmiteAbility> core) {
        super(core);
    }

    /**
     * Forge's hook for the damage an entity is about to take; the one responsible for it is the
     * damage source's entity, and its Smite (if it has one) scales the damage.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        Entity attacker = event.getSource().func_76346_g();
        // An attacker that is not a LivingEntity yields null without the ability data ever being
        // queried, and a null result leaves the event amount untouched.
        SmiteAbility smite = attacker instanceof LivingEntity ? AbilityDataCapability.get((LivingEntity) attacker).getAbility(INSTANCE) : null;
        if (smite != null)
            event.setAmount(smite.onDamageDealt((LivingEntity) attacker, smite, event.getEntityLiving(), event.getAmount()));
    }

    private float onDamageDealt(LivingEntity user, IAbility ability, Entity victim, float damage) {
        // Non-living entities fail the instanceof and keep the original damage.
        if (victim instanceof LivingEntity && isSmiteTarget((LivingEntity) victim)) {
            LivingEntity target = (LivingEntity) victim;
            
            // The particle spawns only when the target world's field_72995_K flag is false; the
            // multiplier is applied either way.
            if (!target.field_70170_p.field_72995_K) {
                WyHelper.spawnParticleEffect(
                    (ParticleEffect) ModParticleEffects.PIKA_LOGIA.get(),
                    target, target.func_226277_ct_(), target.func_226278_cu_() + target.func_70047_e(), 
                    target.func_226281_cx_());
            }

            // The returned value becomes the new damage amount on the hurt event.
            return damage * DAMAGE_MULTIPLIER;
        }

        return damage;
    }

    /**
     * Checks three stages in order: the vanilla classes by instanceof, so their subclasses also
     * count; then NightmareSoldierEntity; and finally the race stored in the entity's stats.
     */
    private boolean isSmiteTarget(LivingEntity target) {
        if(
                target instanceof ZombieEntity ||
                target instanceof AbstractSkeletonEntity ||
                target instanceof CreeperEntity ||
                target instanceof EndermanEntity ||
                target instanceof EvokerEntity ||
                target instanceof WitchEntity ||
                target instanceof PhantomEntity ||
                target instanceof VexEntity ||
                target instanceof SkeletonHorseEntity ||
                target instanceof ZombieHorseEntity
        ) {
            return true;
        }

        if(target instanceof NightmareSoldierEntity) {
            return true;
        }

        // The fallback for any entity not matched above: it counts as a target only if its race
        // equals BlitzValues.DEMON.
        IEntityStats props = EntityStatsCapability.get(target);
        return props.getRace().equals(BlitzValues.DEMON);
    }

    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.ANGEL);

        // With a threshold of 0, the race check is the only condition that can realistically fail.
        return race && props.getDoriki() >= 0;
    }
}
