// Stand-in for the host mod's IDevilFruit: whether an entity has eaten a devil fruit.
package xyz.pixelatedw.mineminenomi.data.entity.devilfruit;

public interface IDevilFruit {
    boolean hasAnyDevilFruit();

    void setDevilFruit(boolean hasFruit);
}
