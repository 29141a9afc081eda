// Stand-in for Minecraft's Attributes: the vanilla attributes a living entity has.
package net.minecraft.entity.ai.attributes;

import java.util.Arrays;
import java.util.List;

/**
 * Only seven of Minecraft's attributes, with no ranges, so nothing clamps their values.
 */
public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute("max_health", 20.0D);
    public static final Attribute field_233821_d_ = new Attribute("movement_speed", 0.1D);
    public static final Attribute field_233823_f_ = new Attribute("attack_damage", 1.0D);
    public static final Attribute field_233824_g_ = new Attribute("attack_knockback", 0.0D);
    public static final Attribute field_233825_h_ = new Attribute("attack_speed", 4.0D);
    public static final Attribute field_233826_i_ = new Attribute("armor", 0.0D);
    public static final Attribute field_233827_j_ = new Attribute("armor_toughness", 0.0D);

    public static final List<Attribute> ALL = Arrays.asList(field_233818_a_, field_233821_d_, field_233823_f_,
            field_233824_g_, field_233825_h_, field_233826_i_, field_233827_j_);
}
