// Stand-in for the host mod's RokushikiProjectiles: the Rankyaku entity type.
package xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki;

import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class RokushikiProjectiles {
    /**
     * Filled at class load, unlike Forge's RegistryObject.
     */
    public static final RegistryObject<EntityType<AbilityProjectileEntity>> RANKYAKU = RegistryObject.create(ForgeRegistries.ENTITIES,
            "mineminenomi:rankyaku", new EntityType<>(AbilityProjectileEntity::new, 2.0F, 0.5F));
}
