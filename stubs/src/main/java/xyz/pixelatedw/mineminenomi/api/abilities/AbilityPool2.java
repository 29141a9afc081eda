// Stand-in for the host mod's AbilityPool2: a group of abilities kept together.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityPool2 {
}
