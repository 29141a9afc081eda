/*
 * Builds the Forge config spec for the common TOML file, with a "General" section holding the
 * three race-enable options from BlitzRacesGeneralConfig. The static block runs the constructor
 * through the builder, so INSTANCE and SPEC come from one pass. loadEarly reads the file at
 * CONFIG_PATH and binds it to SPEC. The getters then return the current option values.
 */
package net.lanbetec.blitzraces.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "blitzraces", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlitzRacesCommonConfig {

    public static final Path CONFIG_PATH = Paths.get("config", "blitzraces-common.toml");
    public static final BlitzRacesCommonConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;

    static {
        // configure calls the constructor with the builder, and it returns the built instance
        // paired with the finished spec.
        Pair<BlitzRacesCommonConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(BlitzRacesCommonConfig::new);
        SPEC = pair.getRight();
        INSTANCE = pair.getLeft();
    }

    public BlitzRacesCommonConfig(ForgeConfigSpec.Builder builder) {
        // Options registered between push and pop land in the "General" section. Any option added
        // after pop would sit outside it.
        builder.push("General");
        BlitzRacesGeneralConfig.ENABLE_DEMON_RACE.createValue(builder);
        BlitzRacesGeneralConfig.ENABLE_REPTOID_RACE.createValue(builder);
        BlitzRacesGeneralConfig.ENABLE_ANGEL_RACE.createValue(builder);
        builder.pop();
    }

    public boolean isDemonRaceEnabled() {
        return BlitzRacesGeneralConfig.ENABLE_DEMON_RACE.get();
    }

    public boolean isReptoidRaceEnabled() {
        return BlitzRacesGeneralConfig.ENABLE_REPTOID_RACE.get();
    }

    public boolean isAngelRaceEnabled() {
        return BlitzRacesGeneralConfig.ENABLE_ANGEL_RACE.get();
    }

    public static void loadEarly() {
        // With autosave, changes are written back to the file. WritingMode.REPLACE overwrites the
        // file contents on each write.
        CommentedFileConfig configData = CommentedFileConfig.builder(CONFIG_PATH).sync().autosave().writingMode(WritingMode.REPLACE).build();
        configData.load();
        // SPEC is already set by the static block when this runs, so the loaded file backs the
        // same spec that the getters read through.
        SPEC.setConfig(configData);
    }
}
