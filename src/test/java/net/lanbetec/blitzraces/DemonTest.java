/*
 * Exercises the demon race through console commands. Most tests go through demon(), which picks
 * the race, sets doriki, ticks once and then sets the Black Flames meter. The test then uses an
 * ability, ticks, and asserts on energy, mob health, effects and cooldown lines. Meter reads and
 * writes go straight to the console's player through BlackFlamesMeterAbility.
 */
package net.lanbetec.blitzraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.lanbetec.blitzraces.abilities.demon.BlackFlamesMeterAbility;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

class DemonTest extends ConsoleTest {

    private void demon(int doriki, double energy) {
        run("race demon", "doriki " + doriki, "tick 1");
        setEnergy(energy);
    }

    /**
     * addEnergy takes a change, not a level, so the gap to the target is passed: at 100,
     * setEnergy(60) adds -40. The meter clamps to 0..100.
     */
    private void setEnergy(double energy) {
        BlackFlamesMeterAbility.addEnergy(console.player, energy - energy());
    }

    private double energy() {
        return BlackFlamesMeterAbility.getCurrentEnergy(console.player);
    }

    private List<Entity> slashes() {
        return console.world.getEntities().stream().filter(entity -> entity instanceof AbilityProjectileEntity).collect(Collectors.toList());
    }

    @Test
    void passiveBonusesHoldOnlyWhileADemon() {
        demon(0, 100);
        assertEquals(5, value(console.player, Attributes.field_233826_i_));
        assertEquals(4, value(console.player, Attributes.field_233827_j_));
        assertEquals(2, value(console.player, ModAttributes.PUNCH_DAMAGE.get()));
        assertEquals(45, value(console.player, Attributes.field_233818_a_));
        assertEquals(500, value(console.player, ModAttributes.FALL_RESISTANCE.get()));
        // After `race angel` and a tick, the values 3 and 35 show that the demon modifiers do not
        // outlast the race.
        run("race angel", "tick 1");
        assertEquals(3, value(console.player, Attributes.field_233826_i_));
        assertEquals(35, value(console.player, Attributes.field_233818_a_));
    }

    @Test
    void demonsCantBeFrozenOrFrostbitten() {
        demon(0, 100);
        assertTrue(run("effect mineminenomi:frostbite 100").startsWith("refused"));
        assertTrue(run("effect mineminenomi:frozen 100").startsWith("refused"));
        run("race human");
        assertEquals("effect added\n", run("effect mineminenomi:frostbite 100"));
    }

    @Test
    void meterRegeneratesAndFillsFromFood() {
        run("race demon", "tick 1");
        assertEquals(100, energy());
        BlackFlamesMeterAbility.addEnergy(console.player, -50);
        // Drained to 50, the meter gains nothing through the 39th tick as a demon and gains 5 on
        // the 40th.
        run("tick 38");
        assertEquals(50, energy());
        run("tick 1");
        assertEquals(55, energy());
        run("eat 5 0.6");
        assertEquals(61, energy(), 1e-4);
    }

    @Test
    void meterStaysWithinZeroAndAHundredAndPaysAllOrNothing() {
        BlackFlamesMeterAbility.addEnergy(console.player, -500);
        assertEquals(0, energy());
        BlackFlamesMeterAbility.addEnergy(console.player, 500);
        assertEquals(100, energy());
        BlackFlamesMeterAbility.addEnergy(console.player, -70);
        // Payment is all or nothing: at 30, a cost of 40 fails and takes nothing, while a cost
        // equal to the 30 left succeeds.
        assertFalse(BlackFlamesMeterAbility.consumeEnergyPercent(console.player, 40));
        assertEquals(30, energy());
        assertTrue(BlackFlamesMeterAbility.consumeEnergyPercent(console.player, 30));
        assertEquals(0, energy());
    }

    @Test
    void upgradedDashHitsEachTargetOnceWithFrostbite() {
        // At doriki 1500 and full energy the dash is upgraded and spends 40. mob() gives the
        // target 100 health, so one hit to 65 is visible and a second hit would show.
        demon(1500, 100);
        run("spawn player 4.5");
        LivingEntity target = mob(1, 100);
        run("use black_flame_dash", "tick 15");
        assertEquals(60, energy());
        assertEquals(65, target.getHealth());
        assertTrue(target.func_70644_a(ModEffects.FROSTBITE.get()));
        assertTrue(run("status").contains("blitzraces:black_flames"));
        run("tick 1");
        assertTrue(ability("black_flame_dash").startsWith("cooldown 280"));
    }

    @Test
    void dashWithoutFortyEnergyKeepsItsBaseRangeAndDamage() {
        // 30 energy can't pay the 40, so nothing is spent. The mob at 6 takes the base 20, while
        // the one at 7.5 keeps its default 20 health.
        demon(1500, 30);
        run("spawn player 6", "spawn player 7.5");
        LivingEntity inRange = mob(1, 100);
        run("use black_flame_dash", "tick 16");
        assertEquals(30, energy());
        assertEquals(80, inRange.getHealth());
        assertEquals(20, console.mobs.get(1).getHealth());
    }

    @Test
    void slashShootsASecondBladeOnlyWhileFiftyEnergyRemain() {
        demon(3000, 100);
        // 100 less the 20 cost leaves 80, which is at least 50, so two blades fly.
        run("use black_flame_slash");
        assertEquals(80, energy());
        assertEquals(2, slashes().size());
        assertEquals(1.62 + 0.75, slashes().get(1).func_226278_cu_(), 1e-4);
        assertTrue(ability("black_flame_slash").startsWith("cooldown 240"));

        // From 60, paying 20 leaves 40, under 50, so one blade flies. At 10 the cost can't be
        // paid, nothing is taken, and one blade still fires.
        run("tick 240");
        setEnergy(60);
        run("use black_flame_slash");
        assertEquals(40, energy());
        assertEquals(1, slashes().size());
        run("tick 240");
        setEnergy(10);
        run("use black_flame_slash");
        assertEquals(10, energy());
        assertEquals(1, slashes().size());
    }

    @Test
    void slashHitsWithFrostbiteAndAnExplosionThatSparesItsShooter() {
        // 60 energy means one blade. The 55 the target loses comes from blade and explosion
        // together, and the player keeps 20 health.
        demon(3000, 60);
        run("spawn player 2");
        LivingEntity target = mob(1, 100);
        run("use black_flame_slash", "tick 1");
        assertEquals(45, target.getHealth());
        assertTrue(target.func_70644_a(ModEffects.FROSTBITE.get()));
        assertEquals(20, console.player.getHealth());
        assertTrue(run("status").contains("blitzraces:black_flames"));
    }
}
