/*
 * A racial area attack. On use, it collects living targets within RANGE around the user, starts a
 * 20-tick spin animation, plays a spin sound with a randomised pitch, and attempts to damage each
 * target. Each target that is actually hurt gets its motion set from its offset to the user. The
 * cooldown then starts. Unlocking needs the angel race and at least 500 doriki.
 */
package net.lanbetec.blitzraces.abilities.angel;

import java.util.List;

import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModSounds;

public class WingSmackAbility extends Ability {

    /**
     * Registered under "blitzraces" with the key "wing_smack".
     */
    private static final ITextComponent[] DESCRIPTION = 
            AbilityHelper.registerDescriptionText("blitzraces", "wing_smack",
            ImmutablePair.of("Spins around hitting all nearby enemies with the user's tail.", null)
    );

    /**
     * COOLDOWN is in ticks. RANGE and DAMAGE feed both the tooltip and the use event, so the two
     * stay consistent.
     */
    private static final int COOLDOWN = 280;
    private static final float RANGE = 5;
    private static final float DAMAGE = 25;

    /**
     * Through the core, the damage is tagged with the FIST source type and HARDENING haki nature.
     */
    public static final AbilityCore<WingSmackAbility> INSTANCE = new AbilityCore.Builder<WingSmackAbility>("Wing Smack",
            AbilityCategory.RACIAL,
            WingSmackAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    RequireMorphComponent.getTooltip()
            )
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE),
                    DealDamageComponent.getTooltip(DAMAGE)
            )
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceType(SourceType.FIST)
            .setUnlockCheck(WingSmackAbility::canUnlock)
            .build();

    private final AnimationComponent animationComponent;
    private final RangeComponent rangeComponent;
    private final DealDamageComponent dealDamageComponent;

    /**
     * All three components are created and registered here. There is no charge or continuity, so
     * the whole effect happens inside a single use event.
     */
    public WingSmackAbility(AbilityCore<WingSmackAbility> core) {
        super(core);
        this.isNew = true;
        this.animationComponent = new AnimationComponent(this);
        this.rangeComponent = new RangeComponent(this);
        this.dealDamageComponent = new DealDamageComponent(this);

        this.addComponents(
                this.animationComponent,
                this.rangeComponent,
                this.dealDamageComponent
        );
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // Targets are gathered before the animation and sound start, from the user's position at
        // the moment of use.
        List<LivingEntity> list = this.rangeComponent.getTargetsInArea(entity, entity.func_233580_cy_(), RANGE);

        this.animationComponent.start(entity, ModAnimations.YAW_SPIN, 20);
        // The pitch is 0.75 plus a random float in [0, 1) divided by 4, so it falls between 0.75
        // and just under 1.0; the volume is 2.0.
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.SPIN.get(), SoundCategory.PLAYERS, 2.0F, 0.75F + entity.func_70681_au().nextFloat() / 4.0F);

        for(LivingEntity target : list) {
            // Motion is applied only to targets for which hurtTarget returns true; any other
            // target in the list is left unmoved.
            if (this.dealDamageComponent.hurtTarget(entity, target, DAMAGE)) {
                // The offset from the user to the target, lowered by 1 on the y axis; only the x
                // and z parts are used below.
                Vector3d dist = target.func_213303_ch().func_178788_d(entity.func_213303_ch()).func_72441_c(0, -1, 0);
                double speedReduction = 2.0D;
                // Halving the offset: a target 4 blocks away along x gives xSpeed = -2. The call
                // below negates this back to +2, so the target moves away from the user, with a
                // vertical motion of 0.1.
                final double xSpeed = -(dist.field_72450_a / speedReduction);
                final double zSpeed = -(dist.field_72449_c / speedReduction);

                AbilityHelper.setDeltaMovement(target, -xSpeed, 0.1F, -zSpeed);
            }
        }

        // The cooldown starts after the loop, whether or not any target was hit.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.ANGEL);

        // Requires both the angel race and at least 500 doriki.
        return race && props.getDoriki() >= 500;
    }
}
