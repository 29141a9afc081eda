/*
 * Registers the entity type behind the feather projectile through BlitzRacesRegistry and, on the
 * mod bus client setup event, binds a renderer to it. FEATHER_GATLING is a RegistryObject, so
 * get() is called only from the client setup handler, which Forge fires after registry events.
 */
package net.lanbetec.blitzraces.entities.projectiles.angel;

import net.lanbetec.blitzraces.api.BlitzRacesRegistry;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.abilities.CubeModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;

/**
 * Angel projectiles.
 * <p>
 * {@link FeatherGatlingProjectile} — the feather used by Feather Gatling.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AngelProjectiles {

    /**
     * The supplier is lazy, so the type is built only when the registry runs;
     * FeatherGatlingProjectile::new matches that class's (EntityType, World) constructor, which is
     * the one the type uses to spawn instances.
     */
    public static final RegistryObject<EntityType<FeatherGatlingProjectile>> FEATHER_GATLING = BlitzRacesRegistry.registerEntityType(
            "Feather Gatling",
            () -> BlitzRacesRegistry
                    .createEntityType(FeatherGatlingProjectile::new)
                    .func_220321_a(1.5F, 1.5F)
                    .func_206830_a("blitzraces:feather_gatling"));

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerEntityRenderers(FMLClientSetupEvent event) {
        // A white cube model scaled 2 by 0.3 by 2 draws the feather as a flat square slab.
        RenderingRegistry.registerEntityRenderingHandler(FEATHER_GATLING.get(),
                new AbilityProjectileRenderer.Factory(new CubeModel())
                        .setColor("#FFFFFF").setScale(2.0, 0.3, 2.0));
    }
}
