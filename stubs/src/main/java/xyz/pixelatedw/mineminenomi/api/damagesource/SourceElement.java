// Stand-in for the host mod's SourceElement: a tag of an ability's damage.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceElement {
    LIGHT, ICE, AIR
}
