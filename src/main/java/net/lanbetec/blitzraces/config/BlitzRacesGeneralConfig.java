/*
 * Three boolean options, each defaulting to true, that decide whether the Demon, Reptoid and Angel
 * races can be picked in the character creator. BlitzRacesCommonConfig registers them into its
 * spec and reads them back.
 */
package net.lanbetec.blitzraces.config;

import xyz.pixelatedw.mineminenomi.config.options.BooleanOption;

public class BlitzRacesGeneralConfig {

    public static final BooleanOption ENABLE_DEMON_RACE = new BooleanOption(
            true,
            "Enable Demon Race",
            "Allows the Demon race to be selected in the character creator\nDefault: true"
    );

    public static final BooleanOption ENABLE_REPTOID_RACE = new BooleanOption(
            true,
            "Enable Reptoid Race",
            "Allows the Reptoid race to be selected in the character creator\nDefault: true"
    );

    public static final BooleanOption ENABLE_ANGEL_RACE = new BooleanOption(
            true,
            "Enable Angel Race",
            "Allows the Angel race to be selected in the character creator\nDefault: true"
    );
}
