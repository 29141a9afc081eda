// Stand-in for the host mod's AbilityCategory: an ability's category.
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityCategory {
    RACIAL
}
