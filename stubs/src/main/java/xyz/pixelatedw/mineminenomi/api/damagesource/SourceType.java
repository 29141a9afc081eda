// Stand-in for the host mod's SourceType: a tag of an ability's damage.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceType {
    SLASH, FIST, INDIRECT, INTERNAL
}
