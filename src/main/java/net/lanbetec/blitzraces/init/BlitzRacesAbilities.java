/*
 * Registers every racial ability core of the three races under the id made from its display name,
 * so "Black Flame Dash" becomes blitzraces:black_flame_dash, the name the tests pass to use.
 * Abilities register whether or not their race is enabled in the config; only the races themselves
 * are filtered.
 */
package net.lanbetec.blitzraces.init;

import net.lanbetec.blitzraces.ModMain;
import net.lanbetec.blitzraces.abilities.angel.AngelPassiveBonusesAbility;
import net.lanbetec.blitzraces.abilities.angel.FeatherGatlingAbility;
import net.lanbetec.blitzraces.abilities.angel.JetGlideBurstsAbility;
import net.lanbetec.blitzraces.abilities.angel.JudgementAbility;
import net.lanbetec.blitzraces.abilities.angel.RadianceAbility;
import net.lanbetec.blitzraces.abilities.angel.SeraphimDanceAbility;
import net.lanbetec.blitzraces.abilities.angel.SmiteAbility;
import net.lanbetec.blitzraces.abilities.angel.WingSmackAbility;
import net.lanbetec.blitzraces.abilities.demon.BlackFlameDashAbility;
import net.lanbetec.blitzraces.abilities.demon.BlackFlameSlashAbility;
import net.lanbetec.blitzraces.abilities.demon.BlackFlamesMeterAbility;
import net.lanbetec.blitzraces.abilities.demon.DemonImmunityAbility;
import net.lanbetec.blitzraces.abilities.demon.DemonPassiveBonusesAbility;
import net.lanbetec.blitzraces.abilities.reptoid.RazorScalesAbility;
import net.lanbetec.blitzraces.abilities.reptoid.ReptoidImmunityAbility;
import net.lanbetec.blitzraces.abilities.reptoid.ReptoidPassiveBonusesAbility;
import net.lanbetec.blitzraces.api.BlitzRacesRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * Registers the racial ability cores, each under the id made from its name.
 */
public class BlitzRacesAbilities {

    public static final DeferredRegister<AbilityCore<?>> ABILITIES = DeferredRegister.create(ForgeRegistries.ABILITIES, ModMain.MODID);

    /**
     * Sixteen cores, grouped by race, including the two immunity abilities that appear in no race
     * preset. A core not listed here, such as Flame Prison, gets no ability id.
     */
    private static final AbilityCore<?>[] CORES = {
            DemonPassiveBonusesAbility.INSTANCE, DemonImmunityAbility.INSTANCE, BlackFlamesMeterAbility.INSTANCE,
            BlackFlameDashAbility.INSTANCE, BlackFlameSlashAbility.INSTANCE,
            ReptoidPassiveBonusesAbility.INSTANCE, ReptoidImmunityAbility.INSTANCE, RazorScalesAbility.INSTANCE,
            AngelPassiveBonusesAbility.INSTANCE, SmiteAbility.INSTANCE, WingSmackAbility.INSTANCE, JetGlideBurstsAbility.INSTANCE,
            RadianceAbility.INSTANCE, FeatherGatlingAbility.INSTANCE, SeraphimDanceAbility.INSTANCE, JudgementAbility.INSTANCE
    };

    public static void register(IEventBus bus) {
        for (AbilityCore<?> core : CORES) {
            // Each supplier returns the shared INSTANCE instead of building a new core, so the
            // registry holds the same object that the race presets list. The enhanced for gives
            // each pass a fresh variable, so each lambda keeps its own core.
            ABILITIES.register(BlitzRacesRegistry.getResourceName(core.getName()), () -> core);
        }
        // Attached only after the loop, so all sixteen entries are queued before the bus receives
        // the register.
        ABILITIES.register(bus);
    }
}
