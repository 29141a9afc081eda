// Stand-in for Forge's ForgeMod: the swim speed attribute, registered before any mod loads.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.create(ForgeRegistries.ATTRIBUTES, "forge:swim_speed", new Attribute("swim_speed", 1.0D));
}
