// Stand-in for the host mod's AbilityType: whether an ability is used or always on.
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityType {
    ACTION, PASSIVE
}
