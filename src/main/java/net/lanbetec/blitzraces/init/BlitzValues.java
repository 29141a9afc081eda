package net.lanbetec.blitzraces.init;

/**
 * The race values that the host mod's entity stats hold for the mod's races.
 */
public class BlitzValues {

    public static final String DEMON = "demon";
    public static final String REPTOID = "reptoid";
    public static final String ANGEL = "angel";
}
