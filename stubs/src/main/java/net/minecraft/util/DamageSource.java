// Stand-in for Minecraft's DamageSource: a kind of damage, who is responsible and what hit.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    /**
     * No flags such as bypassing armor, which Minecraft sets on these sources.
     */
    public static final DamageSource field_76376_m = new DamageSource("magic");
    public static final DamageSource field_76379_h = new DamageSource("fall");

    public final String msgId;
    private final Entity directEntity;
    private final Entity entity;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    public DamageSource(String msgId, Entity directEntity, Entity entity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.entity = entity;
    }

    public static DamageSource mobAttack(Entity attacker) {
        return new DamageSource("mob", attacker, attacker);
    }

    public Entity func_76346_g() {
        return entity;
    }

    public Entity func_76364_f() {
        return directEntity;
    }
}
