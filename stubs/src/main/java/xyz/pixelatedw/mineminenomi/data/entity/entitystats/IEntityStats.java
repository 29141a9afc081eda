// Stand-in for the host mod's IEntityStats: an entity's race and doriki.
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

public interface IEntityStats {
    String getRace();

    void setRace(String race);

    double getDoriki();

    void setDoriki(double doriki);
}
