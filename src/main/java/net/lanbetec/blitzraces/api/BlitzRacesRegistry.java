package net.lanbetec.blitzraces.api;

import java.util.Locale;
import java.util.function.Supplier;

import net.lanbetec.blitzraces.ModMain;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's deferred registers for items and entity types. Entries register under the id made
 * from their display name, e.g. "Blitz Race Guide" as blitzraces:blitz_race_guide.
 */
public class BlitzRacesRegistry {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModMain.MODID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, ModMain.MODID);

    public static String getResourceName(String name) {
        return name.toLowerCase(Locale.ROOT).replace(' ', '_');
    }

    public static <T extends Item> RegistryObject<T> registerItem(String name, Supplier<T> item) {
        return ITEMS.register(getResourceName(name), item);
    }

    public static <T extends Entity> RegistryObject<EntityType<T>> registerEntityType(String name, Supplier<EntityType<T>> type) {
        return ENTITY_TYPES.register(getResourceName(name), type);
    }

    /**
     * Raw, as its callers pass constructor references that have several overloads.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static EntityType.Builder createEntityType(EntityType.IFactory factory) {
        return EntityType.Builder.func_220322_a(factory, EntityClassification.MISC);
    }
}
