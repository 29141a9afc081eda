// Stand-in for the host mod's SourceHakiNature: a tag of an ability's damage.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceHakiNature {
    IMBUING, HARDENING, SPECIAL
}
