/*
 * A racial ability that spends Black Flames meter to fire one slash projectile, and a second slash
 * when the meter is still full enough. INSTANCE builds the registration core, which holds the
 * tooltip, the source settings and an unlock check requiring the Demon race and 3000 doriki. The
 * constructor wires a ProjectileComponent whose factory is createProjectile and registers
 * onUseEvent as the use handler. Each use takes the base cost, shoots, may spawn the bonus slash,
 * and then starts the cooldown.
 */
package net.lanbetec.blitzraces.abilities.demon;

import net.lanbetec.blitzraces.entities.projectiles.demon.BlackFlameSlashProjectile;
import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;

public class BlackFlameSlashAbility extends Ability {

    /**
     * Registered under the "blitzraces" and "black_flame_slash" keys, with a single description
     * line and a null second value in the pair.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText(
            "blitzraces", "black_flame_slash",
            ImmutablePair.of(
                    "The user launches a black flame blade at their opponent. A well-stocked Black Flames " +
                            "meter launches a second blade.",
                    null
            )
    );

    /**
     * The same value feeds the tooltip and startCooldown, so the shown cooldown always matches the
     * real one.
     */
    public static final float COOLDOWN = 240.0F;
    private static final double BASE_METER_COST          = 20.0;
    /**
     * The meter is checked after BASE_METER_COST has been consumed, so this threshold applies to
     * what remains once the cost is paid.
     */
    private static final double BONUS_METER_THRESHOLD    = 50.0;
    private static final double SECOND_SLASH_HEIGHT_OFFSET = 0.75;

    public static final AbilityCore<BlackFlameSlashAbility> INSTANCE =
            new AbilityCore.Builder<>("Black Flame Slash", AbilityCategory.RACIAL, BlackFlameSlashAbility::new)
                    .addDescriptionLine(DESCRIPTION)
                    .addAdvancedDescriptionLine(
                            AbilityDescriptionLine.NEW_LINE,
                            CooldownComponent.getTooltip(COOLDOWN)
                    )
                    .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
                    .setSourceHakiNature(SourceHakiNature.IMBUING)
                    .setSourceElement(SourceElement.AIR)
                    .setSourceType(SourceType.SLASH, SourceType.FIST, SourceType.INDIRECT)
                    .setSourceElement(SourceElement.ICE)
                    .setUnlockCheck(BlackFlameSlashAbility::canUnlock)
                    .build();

    private final ProjectileComponent projectileComponent;

    /**
     * Adding the component before registering the use event means projectileComponent is ready
     * whenever onUseEvent runs.
     */
    public BlackFlameSlashAbility(AbilityCore<BlackFlameSlashAbility> core) {
        super(core);
        this.isNew = true;
        this.projectileComponent = new ProjectileComponent(this, this::createProjectile);
        this.addComponents(this.projectileComponent);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        // Consume base meter cost and always fire the primary slash
        BlackFlamesMeterAbility.consumeEnergyPercent(entity, BASE_METER_COST);
        // The speed 3.25F and the 1.0F argument are repeated for the second slash, so both blades
        // travel alike.
        this.projectileComponent.shoot(entity, 3.25F, 1.0F);

        // Well-stocked meter: fire a second slash offset vertically above the eyes
        if (BlackFlamesMeterAbility.hasEnergyPercent(entity, BONUS_METER_THRESHOLD)
                && !entity.field_70170_p.field_72995_K) {
            // The cast relies on the component building projectiles through createProjectile, the
            // factory given in the constructor; a different factory would make it fail.
            BlackFlameSlashProjectile secondSlash =
                    (BlackFlameSlashProjectile) this.projectileComponent.getNewProjectile(entity);
            // The Y argument is func_226278_cu_() plus func_70047_e() plus
            // SECOND_SLASH_HEIGHT_OFFSET (0.75), while X and Z match the entity's own coordinates.
            secondSlash.func_70107_b(
                    entity.func_226277_ct_(),
                    entity.func_226278_cu_() + entity.func_70047_e() + SECOND_SLASH_HEIGHT_OFFSET,
                    entity.func_226281_cx_()
            );
            // The bonus projectile is added to the world before func_234612_a_ aims it, using the
            // entity's field_70125_A and field_70177_z with 0.0F as the extra angle.
            entity.field_70170_p.func_217376_c(secondSlash);
            secondSlash.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, 3.25F, 1.0F);
        }

        // The cooldown starts only after both slashes, whether or not the bonus slash fired.
        super.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    private BlackFlameSlashProjectile createProjectile(LivingEntity entity) {
        return new BlackFlameSlashProjectile(entity.field_70170_p, entity);
    }

    private static boolean canUnlock(LivingEntity entity) {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.DEMON);
        // Both conditions must hold. For example, a Demon with 2999 doriki cannot unlock the
        // ability, and one with exactly 3000 can.
        return race && props.getDoriki() >= 3000;
    }
}
