/*
 * Turns the user's next punch into a marking strike, for angel-race entities with at least 8000
 * doriki. The punch behaviour comes from PunchAbility2, which this class configures through
 * overrides. Activation needs continuity and func_190926_b() on func_184614_ca(); the punch deals
 * 20 damage, has a use limit of 1, runs in parallel and uses a 600-tick cooldown. A hit plays a
 * sound at the target and gives it the JUDGEMENT effect.
 */
package net.lanbetec.blitzraces.abilities.angel;

import java.util.function.Predicate;

import net.lanbetec.blitzraces.init.BlitzRacesEffects;
import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModSounds;

public class JudgementAbility extends PunchAbility2 {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("blitzraces", "judgement",
            ImmutablePair.of("The user marks a target for judgement, as light builds up inside the target they explode", null));
    /**
     * Used by both the tooltip and getPunchCooldown, so the cooldown shown and the one applied
     * stay equal.
     */
    private static final float COOLDOWN = 600.0F;

    public static final AbilityCore<JudgementAbility> INSTANCE =
            new AbilityCore.Builder<>("Judgement",
                    AbilityCategory.RACIAL,
                    JudgementAbility::new)
                            .addDescriptionLine(DESCRIPTION)
                            .addAdvancedDescriptionLine(
                                    AbilityDescriptionLine.NEW_LINE,
                                    CooldownComponent.getTooltip(COOLDOWN),
                                    ContinuousComponent.getTooltip(),
                                    ChangeStatsComponent.getTooltip())
                            .setSourceHakiNature(SourceHakiNature.SPECIAL)
                            .setSourceType(SourceType.INTERNAL)
                            .setSourceElement(SourceElement.LIGHT)
                            .setUnlockCheck(JudgementAbility::canUnlock)
                            .build();

    public JudgementAbility(AbilityCore<JudgementAbility> core) {
        super(core);
    }

    /**
     * The sound is played at the target's position, not the user's. The effect lasts 60 ticks at
     * amplifier 0, and the method returns true on every hit.
     */
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource source) {
        entity.field_70170_p.func_184133_a(null, target.func_233580_cy_(), ModSounds.PIKA_SFX.get(), SoundCategory.PLAYERS, 2.0F, 1.0F);
        target.func_195064_c(new EffectInstance(BlitzRacesEffects.JUDGEMENT.get(), 60, 0));
        return true;
    }

    public Predicate<LivingEntity> canActivate() {
        // Evaluated per activation attempt against this instance's continuousComponent, so the
        // punch can only fire while the ability is continuous.
        return (entity) -> {
            return this.continuousComponent.isContinuous() && entity.func_184614_ca().func_190926_b();
        };
    }

    public int getUseLimit() {
        return 1;
    }

    public boolean isParallel() {
        return true;
    }

    /**
     * Fixed damage of 20 for the marking punch, independent of the user's stats in this class.
     */
    public float getPunchDamage() {
        return 20.0F;
    }

    public float getPunchCooldown() {
        return COOLDOWN;
    }

    /**
     * Uses the same race test as the other angel abilities, with the highest doriki threshold of
     * the four, 8000.
     */
    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);

        boolean race = props.getRace().equals(BlitzValues.ANGEL);
        return race && props.getDoriki() >= 8000.0F;
    }
}
