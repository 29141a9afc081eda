// Stand-in for Forge's ForgeRegistries, and the host mod's own registries beside them.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.Registry;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.charactercreator.RaceId;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Forge keeps IForgeRegistry objects here; these are plain Registry objects, and POTIONS is the
 * very instance in Registry.field_212631_t.
 */
public class ForgeRegistries {
    public static final Registry<Effect> POTIONS = Registry.field_212631_t;
    public static final Registry<ParticleType> PARTICLE_TYPES = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<EntityType<?>> ENTITIES = new Registry<>();
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();
    public static final Registry<Attribute> ATTRIBUTES = new Registry<>();
    public static final Registry<AbilityCore<?>> ABILITIES = new Registry<>();
    public static final Registry<RaceId> RACES = new Registry<>();
    public static final Registry<ParticleEffect> PARTICLE_EFFECTS = new Registry<>();
    public static final Registry<MorphInfo> MORPHS = new Registry<>();
}
