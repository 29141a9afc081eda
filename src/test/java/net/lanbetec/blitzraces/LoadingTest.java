/*
 * Checks what loading the mod puts in the registries and which abilities picking a race grants.
 * Registry checks read ForgeRegistries directly; race checks read the text the console prints for
 * `races`, `race` and `doriki`.
 */
package net.lanbetec.blitzraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.lanbetec.blitzraces.abilities.angel.FeatherGatlingAbility;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import xyz.pixelatedw.mineminenomi.init.ModCreativeTabs;

class LoadingTest extends ConsoleTest {

    private static boolean has(Registry<?> registry, String name) {
        return registry.getValue(new ResourceLocation(ModMain.MODID, name)) != null;
    }

    @Test
    void loadingRegistersEveryDeferredEntry() {
        // Only ids whose func_110624_b() equals ModMain.MODID are counted, so other registrants
        // don't move the 16.
        assertEquals(16, ForgeRegistries.ABILITIES.getEntries().keySet().stream().filter(id -> id.func_110624_b().equals(ModMain.MODID)).count());
        // assertSame requires the registry to hold the INSTANCE object itself.
        assertSame(FeatherGatlingAbility.INSTANCE, ForgeRegistries.ABILITIES.getValue(new ResourceLocation("blitzraces:feather_gatling")));
        assertTrue(has(ForgeRegistries.RACES, "demon") && has(ForgeRegistries.RACES, "reptoid") && has(ForgeRegistries.RACES, "angel"));
        assertTrue(has(ForgeRegistries.POTIONS, "judgement") && has(ForgeRegistries.POTIONS, "reptoid_venom"));
        assertTrue(has(ForgeRegistries.PARTICLE_TYPES, "black_flames") && has(ForgeRegistries.PARTICLE_EFFECTS, "black_flame_dash"));
        assertTrue(has(ForgeRegistries.ENTITIES, "feather_gatling"));
        Item guide = ForgeRegistries.ITEMS.getValue(new ResourceLocation("blitzraces:blitz_race_guide"));
        assertEquals(1, guide.getMaxStackSize());
        assertSame(ModCreativeTabs.MISC, guide.getGroup());
    }

    @Test
    void pickingARaceGivesExactlyTheAbilitiesItsChecksPass() {
        String races = run("races");
        // The listing is passed as the failure message, so a mismatch prints all of it.
        assertTrue(races.contains("blitzraces:demon: top [Black Flame Dash, Black Flame Slash], bottom [Demon Passive Bonuses, Black Flames Meter]"), races);
        assertTrue(races.contains("blitzraces:angel: top [Wing Smack, Jet Glide Bursts, Radiance, Feather Gatling, Seraphim Dance, Judgement], bottom [Angel Passive Bonuses, Smite]"), races);
        // Granted lists put bottom abilities first. At doriki 1000, only Wing Smack of the angel's
        // six top abilities is granted.
        assertTrue(run("race angel", "doriki 9000").endsWith("abilities: Angel Passive Bonuses, Smite, Wing Smack, Jet Glide Bursts, Radiance, Feather Gatling, Seraphim Dance, Judgement\n"));
        assertTrue(run("doriki 1000").endsWith("abilities: Angel Passive Bonuses, Smite, Wing Smack\n"));
        // Doriki stays at 1000 from the line above, so no demon top ability is given. Demon
        // Immunities is granted even though the listing omits it.
        assertTrue(run("race demon").endsWith("abilities: Demon Passive Bonuses, Demon Immunities, Black Flames Meter\n"));
        assertTrue(run("race dwarf").startsWith("refused"));
    }
}
