/*
 * Builds the races offered by the character creator, reading the common config to decide which
 * ones register. Each enabled race gets a RaceId whose selection info holds two ability lists. The
 * guide draws the first list as its top row of icons and the second as its bottom row, as the
 * client tests show for the Demon page. The public RegistryObject fields look races up by id, so
 * they exist even when a race is off. The config must already be loaded when register runs, since
 * its values are read there and not later.
 */
package net.lanbetec.blitzraces.init;

import java.util.Arrays;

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
import net.lanbetec.blitzraces.abilities.demon.DemonPassiveBonusesAbility;
import net.lanbetec.blitzraces.abilities.reptoid.RazorScalesAbility;
import net.lanbetec.blitzraces.abilities.reptoid.ReptoidPassiveBonusesAbility;
import net.lanbetec.blitzraces.config.BlitzRacesCommonConfig;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;
import xyz.pixelatedw.mineminenomi.api.charactercreator.RaceId;

/**
 * The races of the character creator, each with its preset abilities: the actives on top, the
 * shown passives at the bottom. A race disabled in the config is not registered, so its
 * RegistryObject is not present.
 */
public class BlitzRaces {

    /**
     * Entries are queued only inside register, and the register is attached to the bus at the end
     * of that same call, after every enabled race is queued.
     */
    public static final DeferredRegister<RaceId> RACES = DeferredRegister.create(ForgeRegistries.RACES, ModMain.MODID);

    /**
     * Made with RegistryObject.of from the mod id and the race value, e.g. blitzraces:demon, and
     * not from RACES.register. The field is therefore set whether or not the race is enabled, but
     * it finds no entry when the config turned the race off.
     */
    public static final RegistryObject<RaceId> DEMON = RegistryObject.of(new ResourceLocation(ModMain.MODID, BlitzValues.DEMON), ForgeRegistries.RACES);
    public static final RegistryObject<RaceId> REPTOID = RegistryObject.of(new ResourceLocation(ModMain.MODID, BlitzValues.REPTOID), ForgeRegistries.RACES);
    public static final RegistryObject<RaceId> ANGEL = RegistryObject.of(new ResourceLocation(ModMain.MODID, BlitzValues.ANGEL), ForgeRegistries.RACES);

    public static void register(IEventBus bus) {
        // The three flags are read once per call. A config change made afterwards does not add or
        // remove a race.
        BlitzRacesCommonConfig config = BlitzRacesCommonConfig.INSTANCE;
        if (config.isDemonRaceEnabled()) {
            // The supplier runs when the registry fills, so the cores it lists are the same shared
            // INSTANCE objects that BlitzRacesAbilities registers.
            RACES.register(BlitzValues.DEMON, () -> new RaceId(BlitzValues.DEMON, new CharacterCreatorSelectionMap.SelectionInfo(
                    Arrays.asList(BlackFlameDashAbility.INSTANCE, BlackFlameSlashAbility.INSTANCE),
                    Arrays.asList(DemonPassiveBonusesAbility.INSTANCE, BlackFlamesMeterAbility.INSTANCE))));
        }
        if (config.isReptoidRaceEnabled()) {
            RACES.register(BlitzValues.REPTOID, () -> new RaceId(BlitzValues.REPTOID, new CharacterCreatorSelectionMap.SelectionInfo(
                    Arrays.asList(RazorScalesAbility.INSTANCE),
                    Arrays.asList(ReptoidPassiveBonusesAbility.INSTANCE))));
        }
        // The Angel preset has six actives, listed in the order of the rising doriki the tests
        // give them, from 500 for Wing Smack to 8000 for Judgement.
        if (config.isAngelRaceEnabled()) {
            RACES.register(BlitzValues.ANGEL, () -> new RaceId(BlitzValues.ANGEL, new CharacterCreatorSelectionMap.SelectionInfo(
                    Arrays.asList(WingSmackAbility.INSTANCE, JetGlideBurstsAbility.INSTANCE, RadianceAbility.INSTANCE,
                            FeatherGatlingAbility.INSTANCE, SeraphimDanceAbility.INSTANCE, JudgementAbility.INSTANCE),
                    Arrays.asList(AngelPassiveBonusesAbility.INSTANCE, SmiteAbility.INSTANCE))));
        }
        // A disabled race has nothing queued, so the ability tests and the guide find no race
        // entry for it.
        RACES.register(bus);
    }
}
