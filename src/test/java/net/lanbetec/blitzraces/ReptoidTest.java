/*
 * Exercises the reptoid race through console commands. reptoid() picks the race at a doriki level
 * and ticks once. Tests then switch water, devil fruit, effects, morphs and attacks, ticking after
 * changes, and assert on attribute values, air, effects, cooldown lines and who bleeds.
 */
package net.lanbetec.blitzraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.ForgeMod;

import org.junit.jupiter.api.Test;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki.RokushikiProjectiles;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

class ReptoidTest extends ConsoleTest {

    private void reptoid(int doriki) {
        run("race reptoid", "doriki " + doriki, "tick 1");
    }

    /**
     * Held values are 3 for each attribute; the values without the bonuses, 1, 1 and 0, are what
     * `race human` gives.
     */
    private void assertBonuses(boolean held) {
        assertEquals(held ? 3 : 1, value(console.player, ForgeMod.SWIM_SPEED.get()));
        assertEquals(held ? 3 : 1, value(console.player, Attributes.field_233823_f_));
        assertEquals(held ? 3 : 0, value(console.player, ModAttributes.TOUGHNESS.get()));
    }

    @Test
    void passiveBonusesLeaveOnlyADevilFruitUserInWaterWithoutBubblyCoral() {
        // The steps build on each other: water and fruit stay on, so bubbly coral restores the
        // bonuses for a fruit user still in water.
        reptoid(0);
        assertBonuses(true);
        run("water on", "tick 1");
        assertBonuses(true);
        run("fruit on", "tick 1");
        assertBonuses(false);
        run("effect mineminenomi:bubbly_coral 200", "tick 1");
        assertBonuses(true);
        run("race human", "tick 1");
        assertBonuses(false);
    }

    @Test
    void eyesUnderWaterKeepAirAndGiveNightVisionAndHaste() {
        reptoid(0);
        // Starting from func_70050_g(20), one tick in water must bring the air supply to 150.
        console.player.func_70050_g(20);
        run("water on", "tick 1");
        assertEquals(150, console.player.getAirSupply());
        assertEquals(250, console.player.func_70660_b(Effects.field_76439_r).func_76459_b());
        assertEquals(100, console.player.func_70660_b(Effects.field_76422_e).func_76459_b());
    }

    @Test
    void reptoidsAreImmuneToReptoidVenom() {
        reptoid(0);
        assertTrue(run("effect blitzraces:reptoid_venom 100").startsWith("refused"));
        run("race human");
        assertEquals("effect added\n", run("effect blitzraces:reptoid_venom 100"));
    }

    @Test
    void razorScalesArmourTheUserAndBleedAttackersWhileHeld() {
        reptoid(6000);
        run("spawn zombie 2", "use razor_scales", "tick 1");
        assertEquals(5, value(console.player, Attributes.field_233826_i_));
        assertEquals(2, value(console.player, Attributes.field_233827_j_));
        assertEquals(2, value(console.player, ModAttributes.PUNCH_DAMAGE.get()));
        assertTrue(console.player.func_70644_a(ModEffects.PHYSICAL_MOVING_GUARD.get()));
        assertTrue(ability("razor_scales").endsWith("overlay shown"));
        run("attacked 1 4");
        assertEquals(40, console.mobs.get(0).func_70660_b(ModEffects.BLEEDING.get()).func_76459_b());
        // 1 tick plus 199 makes 200 since use. By then the scales have ended, the 600 cooldown has
        // started, and field_233826_i_ is back to the reptoid's own 0.
        run("tick 199");
        assertEquals("cooldown 600", ability("razor_scales"));
        assertEquals(0, value(console.player, Attributes.field_233826_i_));
    }

    @Test
    void razorScalesRefusedAndCutShortByVenomDemon() {
        reptoid(6000);
        // Razor scales are refused while the venom_demon morph is on. If the morph is turned on 5
        // ticks into a use, it ends the ability within a tick and still starts the full 600
        // cooldown.
        assertTrue(run("morph venom_demon on", "use razor_scales").contains("refused"));
        run("morph venom_demon off", "use razor_scales", "tick 5", "morph venom_demon on", "tick 1");
        assertEquals("cooldown 600", ability("razor_scales"));
        assertEquals(0, value(console.player, Attributes.field_233826_i_));
    }

    @Test
    void razorScalesFindTheAttackerBehindEachKindOfHit() {
        reptoid(6000);
        run("spawn zombie 3", "spawn skeleton 3", "use razor_scales", "tick 1");
        LivingEntity thrower = console.mobs.get(0);
        LivingEntity archer = console.mobs.get(1);
        // Each hit carries its attacker differently: the ability projectile is made with the
        // zombie as thrower, the arrow's owner is set afterwards, and cactus damage has no entity.
        // Bleeding must reach the zombie and skeleton behind the projectiles, and the cactus hit
        // must make no one bleed, the player included.
        AbilityProjectileEntity slash = new AbilityProjectileEntity(RokushikiProjectiles.RANKYAKU.get(), console.world, thrower, null);
        ProjectileEntity arrow = new ProjectileEntity(null, console.world);
        arrow.setOwner(archer);
        console.player.func_70097_a(new DamageSource("ability", slash, null), 1);
        console.player.func_70097_a(new DamageSource("arrow", arrow, null), 1);
        console.player.func_70097_a(new DamageSource("cactus"), 1);
        assertTrue(thrower.func_70644_a(ModEffects.BLEEDING.get()));
        assertTrue(archer.func_70644_a(ModEffects.BLEEDING.get()));
        assertFalse(console.player.func_70644_a(ModEffects.BLEEDING.get()));
    }
}
