/*
 * Checks each Angel ability through console commands. Every test makes the player an Angel at a
 * chosen doriki, spawns targets, advances ticks and then reads attributes, health, motion or the
 * ability's status line. Spawns are numbered in order, so punch 1 hits the first spawn and mob(n,
 * hp) gives the nth spawn a health to read, while console.mobs is zero-based.
 */
package net.lanbetec.blitzraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.lanbetec.blitzraces.init.BlitzRacesEffects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;

import org.junit.jupiter.api.Test;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

class AngelTest extends ConsoleTest {

    /**
     * The single tick lets the passive bonuses apply before a test reads them.
     */
    private void angel(int doriki) {
        run("race angel", "doriki " + doriki, "tick 1");
    }

    @Test
    void passiveBonusesHoldOnlyWhileAnAngel() {
        // At 0 doriki the passives already give 3 and 2 on the first two attributes, punch damage
        // 3, 35 and fall resistance 500. Turning human sets these back to 0, 20 and 0, so the
        // bonuses are removed and not left behind.
        angel(0);
        assertEquals(3, value(console.player, Attributes.field_233826_i_));
        assertEquals(2, value(console.player, Attributes.field_233827_j_));
        assertEquals(3, value(console.player, ModAttributes.PUNCH_DAMAGE.get()));
        assertEquals(35, value(console.player, Attributes.field_233818_a_));
        assertEquals(500, value(console.player, ModAttributes.FALL_RESISTANCE.get()));
        run("race human", "tick 1");
        assertEquals(0, value(console.player, Attributes.field_233826_i_));
        assertEquals(20, value(console.player, Attributes.field_233818_a_));
        assertEquals(0, value(console.player, ModAttributes.FALL_RESISTANCE.get()));
    }

    @Test
    void smiteRaisesOnlyTheDamageDealtToItsTargets() {
        angel(0);
        // The spawns are a zombie, a Demon player, a plain player and a skeleton. The plain player
        // loses 4 and the other three lose 5, so Smite adds 1 only against those kinds, and being
        // attacked by the zombie still costs the Angel just 4.
        run("spawn zombie 2", "spawn player 2 demon", "spawn player 2", "spawn skeleton 2");
        assertTrue(run("punch 1").contains("20 -> 15"));
        assertTrue(run("punch 2").contains("20 -> 15"));
        assertTrue(run("punch 3").contains("20 -> 16"));
        assertTrue(run("punch 4").contains("20 -> 15"));
        assertTrue(run("attacked 1 4").contains("20 -> 16"));
    }

    @Test
    void wingSmackHurtsAndPushesEveryoneInRange() {
        angel(500);
        // The spawn at 4 blocks drops from 100 to 75 and is pushed 2 along z with a 0.1 lift. The
        // one at 7 keeps its 20, so the reach lies between 4 and 7. The cooldown reads 280 right
        // after use, and a second use is refused.
        run("spawn player 4", "spawn player 7");
        LivingEntity near = mob(1, 100);
        run("use wing_smack");
        assertEquals(75, near.getHealth());
        assertEquals("(0.00, 0.10, 2.00)", near.getDeltaMovement().toString());
        assertEquals(20, console.mobs.get(1).getHealth());
        assertTrue(ability("wing_smack").startsWith("cooldown 280"));
        assertTrue(run("use wing_smack").contains("refused: Wing Smack is on cooldown"));
    }

    @Test
    void jetGlideBurstsLaunchAndSpendStacks() {
        angel(1500);
        // The cooldown starts at 300 and reads 299 after the setup tick. Each burst sets a 2.5
        // forward speed, spends one of six stacks and imposes a 10-tick gap, and the flag it sets
        // clears after 10 ticks. Six bursts in all empty the stacks, which starts a 270 cooldown
        // and refills the stacks to 6.
        assertTrue(ability("jet_glide_bursts").startsWith("cooldown 299"));
        run("tick 300", "use jet_glide_bursts");
        assertEquals("(0.00, 0.00, 2.50)", console.player.getDeltaMovement().toString());
        assertTrue(console.player.func_189652_ae());
        assertEquals("cooldown 10, stacks 5", ability("jet_glide_bursts"));
        run("tick 9");
        assertFalse(console.player.func_189652_ae());
        run("tick 1", "use jet_glide_bursts");
        for (int i = 0; i < 4; i++) {
            run("tick 10", "use jet_glide_bursts");
        }
        assertEquals("cooldown 270, stacks 6", ability("jet_glide_bursts"));
    }

    @Test
    void jetGlideBurstsRefundStacksOnFallOrLanding() {
        angel(1500);
        run("tick 300", "look -60 0", "use jet_glide_bursts");
        // Looking 60 degrees up, the vertical speed is 2.5 * sin 60 / 2, about 1.08, which is half
        // the launch's vertical part.
        assertEquals(2.5 * Math.sin(Math.toRadians(60)) / 2, console.player.getDeltaMovement().field_72448_b, 1e-6);
        // The next 5-block fall does no damage, refunds the stack and leaves a 45 cooldown. A
        // second fall costs 5 health, so the guard covers only one fall.
        assertTrue(run("fall 5").contains("no damage"));
        assertEquals("cooldown 45, stacks 6", ability("jet_glide_bursts"));
        assertTrue(run("fall 5").contains("20 -> 15"));

        // The two back-to-back uses spend only one stack because of the 10-tick gap. After landing
        // within 60 ticks, the stacks are back to 6.
        run("tick 100", "look -30 0", "use jet_glide_bursts", "use jet_glide_bursts");
        assertEquals("cooldown 10, stacks 5", ability("jet_glide_bursts"));
        run("tick 60");
        assertTrue(console.player.func_233570_aj_());
        assertTrue(ability("jet_glide_bursts").endsWith("stacks 6"));
        // In water a burst launches at 3.5 instead of 2.5 and goes straight to the 270 cooldown
        // with 6 stacks.
        run("look 0 0", "tick 50", "water on", "use jet_glide_bursts");
        assertEquals("(0.00, 0.00, 3.50)", console.player.getDeltaMovement().toString());
        assertEquals("cooldown 270, stacks 6", ability("jet_glide_bursts"));
    }

    @Test
    void radianceClearsTheUserThenBlindsWithinTheChargedRadius() {
        angel(3000);
        // The user's frostbite is cleared but night vision stays. After 40 ticks the spawn at 3
        // blocks gets the checked effect at amplifier 3 and the one at 15 gets it for at least 139
        // ticks, followed by a 200 cooldown.
        run("spawn player 3", "spawn player 15", "effect mineminenomi:frostbite 100", "effect minecraft:night_vision 100", "use radiance", "tick 40");
        assertNull(console.player.func_70660_b(ModEffects.FROSTBITE.get()));
        assertNotNull(console.player.func_70660_b(Effects.field_76439_r));
        assertEquals(3, console.mobs.get(0).func_70660_b(Effects.field_76440_q).getAmplifier());
        assertTrue(console.mobs.get(1).func_70660_b(Effects.field_76440_q).func_76459_b() >= 139);
        assertTrue(ability("radiance").startsWith("cooldown 200"));
    }

    @Test
    void radianceReleasesEarlyOnlyPastAFifthOfItsCharge() {
        angel(3000);
        // After 7 of the 40 charge ticks the charge is 17.5% and the release is refused. At 9
        // ticks, 22.5%, past the one-fifth mark, it fires and reaches the spawn at 3 blocks but
        // not the one at 5, since the radius follows the charge.
        run("spawn player 3", "spawn player 5", "use radiance", "tick 7", "use radiance");
        assertEquals("cooldown 0, charging 17.5%", ability("radiance"));
        run("tick 2", "use radiance");
        assertTrue(console.mobs.get(0).func_70644_a(Effects.field_76440_q));
        assertFalse(console.mobs.get(1).func_70644_a(Effects.field_76440_q));
        assertTrue(ability("radiance").startsWith("cooldown 200"));
    }

    @Test
    void featherGatlingFiresEightVolleysThenCoolsDown() {
        angel(4500);
        run("spawn player 6");
        LivingEntity target = mob(1, 1000);
        // After one tick, 1 to 4 feathers are in flight. Fifteen ticks later the barrage is over
        // with the cooldown at 239, and the target's loss is a multiple of 8. Aimed 80 degrees
        // down, a later barrage leaves CommonExplosionParticleEffect in the status.
        run("use feather_gatling", "tick 1");
        long feathers = console.world.getEntities().stream().filter(entity -> entity instanceof AbilityProjectileEntity).count();
        assertTrue(feathers >= 1 && feathers <= 4);
        run("tick 15");
        assertTrue(ability("feather_gatling").startsWith("cooldown 239"));
        assertTrue(target.getHealth() < 1000 && (1000 - target.getHealth()) % 8 == 0);
        run("look 80 0", "tick 240", "use feather_gatling", "tick 20");
        assertTrue(run("status").contains("CommonExplosionParticleEffect"));
    }

    @Test
    void featherGatlingSecondUseStopsTheBarrage() {
        angel(4500);
        // A second use after 3 ticks ends the barrage at once with the full 240 cooldown, and one
        // more tick adds no feathers.
        run("use feather_gatling", "tick 3", "use feather_gatling");
        assertEquals("cooldown 240", ability("feather_gatling"));
        long feathers = console.world.getEntities().stream().filter(entity -> entity instanceof AbilityProjectileEntity).count();
        run("tick 1");
        assertTrue(console.world.getEntities().stream().filter(entity -> entity instanceof AbilityProjectileEntity).count() <= feathers);
    }

    @Test
    void seraphimDanceBoostsAndGuardsWhileHeld() {
        angel(6500);
        // While the ability is held, the first attribute read rises from 0.1 to 0.125 and punch
        // damage from 3 to 5. Falls do no harm, and a 10 hit costs only 9. After 500 ticks held it
        // ends by itself, with the value back at 0.1 and cooldown 700.
        run("spawn zombie 3", "use seraphim_dance", "tick 1");
        assertEquals(0.125, value(console.player, Attributes.field_233821_d_), 1e-9);
        assertEquals(1, value(console.player, Attributes.field_233824_g_));
        assertEquals(5, value(console.player, ModAttributes.PUNCH_DAMAGE.get()));
        assertEquals(4.25, value(console.player, Attributes.field_233825_h_));
        assertTrue(run("fall 5").contains("no damage"));
        assertTrue(run("attacked 1 10").contains("20 -> 11"));
        run("tick 499");
        assertEquals(0.1, value(console.player, Attributes.field_233821_d_), 1e-9);
        assertEquals("cooldown 700", ability("seraphim_dance"));
    }

    @Test
    void seraphimDanceCooldownGrowsWithTheTimeHeld() {
        angel(6500);
        // Released after 100 ticks, the cooldown is 300, against 700 after 500 ticks, so it is 200
        // plus the ticks held. Punch damage returns to 3.
        run("use seraphim_dance", "tick 100", "use seraphim_dance");
        assertEquals("cooldown 300", ability("seraphim_dance"));
        assertEquals(3, value(console.player, ModAttributes.PUNCH_DAMAGE.get()));
    }

    @Test
    void judgementMarksThePunchedTargetThatThenExplodes() {
        angel(8000);
        run("spawn player 10", "spawn player 12", "spawn player 20");
        LivingEntity marked = mob(1, 100);
        // The first punch after use deals 20 and marks the target for 60 ticks, starting the 600
        // cooldown. The next punch, on another target, is a plain 4. On the 60th tick the mark
        // explodes for 30. That kills the spawn at 12 blocks, leaves the one at 20 blocks at 16
        // and the user at 20 health, and puts a flash in the status.
        run("use judgement");
        assertTrue(run("punch 1").contains("100 -> 80"));
        assertEquals(60, marked.func_70660_b(BlitzRacesEffects.JUDGEMENT.get()).func_76459_b());
        assertTrue(ability("judgement").startsWith("cooldown 600"));
        assertTrue(run("punch 3").contains("20 -> 16"));
        run("tick 59");
        assertEquals(80, marked.getHealth());
        run("tick 1");
        assertEquals(50, marked.getHealth());
        assertFalse(console.mobs.get(1).isAlive());
        assertEquals(16, console.mobs.get(2).getHealth());
        assertEquals(20, console.player.getHealth());
        assertTrue(run("status").contains("mineminenomi:flash"));
    }
}
