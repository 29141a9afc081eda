/*
 * Dashes an angel-race entity along its look direction using up to 6 stacked charges, and cancels
 * the fall damage of the landing that follows. Each use spends stacks, calls func_189654_d(true),
 * and sets either the short cooldown or, once stacks run out, a long cooldown scaled by the stacks
 * spent. The tick event calls func_189654_d(false) after an 8-tick countdown and refills stacks on
 * landing, while the damage hook swallows one fall and also refills. hasFallDamage is shared by
 * all three: it is false from a dash until the next refill. Unlocking needs race ANGEL and 1500
 * doriki.
 */
package net.lanbetec.blitzraces.abilities.angel;

import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.StackComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class JetGlideBurstsAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("blitzraces", "jet_glide_bursts", ImmutablePair.of("The user bursts forward using their wings.", null));
    private static final int MAX_JUMPS = 6;
    /**
     * The short cooldown follows any use that leaves stacks; the long value is charged per spent
     * stack by getCooldownTicks.
     */
    private static final float SHORT_COOLDOWN_PER_STACK = 10.0F;
    private static final float LONG_COOLDOWN_PER_STACK = 45.0F;

    public static final AbilityCore<JetGlideBurstsAbility> INSTANCE =
            new AbilityCore.Builder<>("Jet Glide Bursts",
                    AbilityCategory.RACIAL,
                    JetGlideBurstsAbility::new)
                            .addDescriptionLine(DESCRIPTION)
                            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, AbilityHelper.createShortLongCooldownStat(SHORT_COOLDOWN_PER_STACK, LONG_COOLDOWN_PER_STACK), StackComponent.getTooltip(MAX_JUMPS))
                            .setUnlockCheck(JetGlideBurstsAbility::canUnlock)
                            .build();

    private final DamageTakenComponent damageTakenComponent;
    private final StackComponent stackComponent;
    private boolean hasFallDamage;
    /**
     * Holds the negation of func_189652_ae taken before a dash, so the tick event only calls
     * func_189654_d(false) when that sample was true.
     */
    private boolean hadGravity;
    /**
     * Ticks left before the tick event may call func_189654_d(false); each use sets it back to 8.
     */
    private int noGravityTime;
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.GEPPO_LIKE);

    public JetGlideBurstsAbility(AbilityCore<JetGlideBurstsAbility> core) {
        super(core);
        this.damageTakenComponent = new DamageTakenComponent(this).addOnAttackEvent(this::onDamageTaken);
        this.stackComponent = new StackComponent(this, MAX_JUMPS);
        this.hasFallDamage = true;
        this.hadGravity = false;
        this.noGravityTime = 8;
        this.isNew = true;
        addComponents(this.damageTakenComponent, this.stackComponent, this.poolComponent);
        addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        addUseEvent(this::onUseEvent);
        addTickEvent(this::tickEvent);
        addEquipEvent(this::equipEvent);
    }

    public void equipEvent(LivingEntity entity, Ability ability) {
        // Equipping puts the ability on a 300-tick cooldown before its first use.
        this.cooldownComponent.startCooldown(entity, 300.0F); // cooldown right after equipping
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        int stacksUsed = 1;
        // hadGravity is sampled again only once noGravityTime has run out, so dashes chained
        // within 8 ticks keep the value recorded by the first dash of the chain.
        if (this.noGravityTime <= 0) {
            this.hadGravity = !entity.func_189652_ae();
        }

        Vector3d movement = entity.func_70040_Z().func_72432_b();
        // When func_70090_H holds, the dash is stronger (3.5) and spends every remaining stack,
        // which forces the long cooldown below. Otherwise the unit look vector is scaled by 2.5
        // when func_233570_aj_ holds and by 2.0 when it does not.
        if (entity.func_70090_H()) {
            movement = movement.func_186678_a(3.5D);
            stacksUsed = this.stackComponent.getStacks();
        } else {
            movement = movement.func_186678_a(entity.func_233570_aj_() ? 2.5D : 2.0D);
        }

        entity.func_189654_d(true);
        this.noGravityTime = 8;
        // When field_70125_A is below -40 the vertical part is halved: for y = 2.0 the added
        // offset is -(2.0 - 1.0), leaving 1.0, while x and z are unchanged.
        if (entity.field_70125_A < -40.0F) {
            movement = movement.func_72441_c(0.0D, -(movement.field_72448_b - movement.field_72448_b / 2.0D), 0.0D);
        }

        AbilityHelper.setDeltaMovement(entity, movement.field_72450_a, movement.field_72448_b, movement.field_72449_c);
        this.stackComponent.addStacks(entity, this, -stacksUsed);
        this.hasFallDamage = false;
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.GEPPO_SFX.get(), SoundCategory.PLAYERS, 2.0F, 0.75F + this.random.nextFloat() / 3.0F);
        WyHelper.spawnParticleEffect(ModParticleEffects.GEPPO.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        // The long cooldown is computed before the refill because getCooldownTicks reads the
        // current stack count. With a default of 6 and 0 left it gives 6 * 45 = 270; computed
        // after the refill it would give 0.
        if (this.stackComponent.getStacks() <= 0) {
            this.cooldownComponent.startCooldown(entity, this.getCooldownTicks());
            this.stackComponent.setStacks(entity, this, MAX_JUMPS);
        } else {
            // Stacks remain, so only the 10-tick short cooldown is set.
            this.cooldownComponent.startCooldown(entity, SHORT_COOLDOWN_PER_STACK);
        }

    }

    public void tickEvent(LivingEntity entity, IAbility ability) {
        // Refills only when field_72995_K is false, a dash has happened, stacks are below default,
        // func_233570_aj_ holds, and more than 10 game ticks have passed since the last use.
        // Because of that gap, a dash started while func_233570_aj_ holds is not refilled in the
        // next 10 ticks.
        if (!entity.field_70170_p.field_72995_K && !this.hasFallDamage && this.stackComponent.getStacks() < this.stackComponent.getDefaultStacks() && entity.func_233570_aj_() && entity.field_70170_p.func_82737_E() > this.getLastUseGametime() + 10L) {
            this.resetStacks(entity);
        }

        // The counter is decremented only when field_72995_K is false, because && stops at the
        // first false operand. func_189654_d(false) runs on the first tick the counter is at or
        // below 0, and again on each later tick while hadGravity stays true.
        if (!entity.field_70170_p.field_72995_K && this.noGravityTime-- <= 0 && this.hadGravity) {
            entity.func_189654_d(false);
        }

    }

    /**
     * Cancels only damage whose source is DamageSource.field_76379_h (compared by identity), and
     * only once per dash sequence, since resetStacks sets hasFallDamage back to true. All other
     * damage passes through unchanged.
     */
    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {
        if (!this.hasFallDamage && damageSource == DamageSource.field_76379_h) {
            this.resetStacks(entity);
            return 0.0F;
        } else {
            return damage;
        }
    }

    /**
     * If any stacks were spent, the running cooldown is replaced by the long cooldown for them: 2
     * left of 6 gives (6 - 2) * 45 = 180 ticks. The refill has to come after that computation.
     */
    private void resetStacks(LivingEntity entity) {
        if (this.stackComponent.getStacks() != this.stackComponent.getDefaultStacks()) {
            this.cooldownComponent.stopCooldown(entity);
            this.cooldownComponent.startCooldown(entity, this.getCooldownTicks());
        }

        this.stackComponent.setStacks(entity, this, MAX_JUMPS);
        this.hasFallDamage = true;
    }

    /**
     * Returns 0 when the stacks equal the default, and grows by 45 for each spent stack.
     */
    private float getCooldownTicks() {
        return (this.stackComponent.getDefaultStacks() - this.stackComponent.getStacks()) * LONG_COOLDOWN_PER_STACK;
    }

    @Override
    public CompoundNBT save(CompoundNBT nbt) {
        // hasFallDamage and hadGravity are written alongside the base data and read back under the
        // same keys in load.
        nbt = super.save(nbt);
        nbt.func_74757_a("hasFallDamage", this.hasFallDamage);
        nbt.func_74757_a("hadGravity", this.hadGravity);
        return nbt;
    }

    @Override
    public void load(CompoundNBT nbt) {
        super.load(nbt);
        this.hasFallDamage = nbt.func_74767_n("hasFallDamage");
        this.hadGravity = nbt.func_74767_n("hadGravity");
    }

    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);

        boolean race = props.getRace().equals(BlitzValues.ANGEL);
        return race && props.getDoriki() >= 1500.0F;
    }
}
