// Stand-in for the host mod's ModAttributes: its attributes, registered before any mod loads.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ModAttributes {
    /**
     * Filled at class load here; Forge fills RegistryObject by name after registration.
     */
    public static final RegistryObject<Attribute> PUNCH_DAMAGE = RegistryObject.create(ForgeRegistries.ATTRIBUTES, "mineminenomi:punch_damage", new Attribute("punch_damage", 0.0D));
    public static final RegistryObject<Attribute> FALL_RESISTANCE = RegistryObject.create(ForgeRegistries.ATTRIBUTES, "mineminenomi:fall_resistance", new Attribute("fall_resistance", 0.0D));
    public static final RegistryObject<Attribute> TOUGHNESS = RegistryObject.create(ForgeRegistries.ATTRIBUTES, "mineminenomi:toughness", new Attribute("toughness", 0.0D));
}
