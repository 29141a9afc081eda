// Stand-in for the host mod's ModDamageSource: the damage of punches and abilities.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class ModDamageSource extends DamageSource {
    public ModDamageSource(String msgId, Entity directEntity, Entity entity) {
        super(msgId, directEntity, entity);
    }
}
