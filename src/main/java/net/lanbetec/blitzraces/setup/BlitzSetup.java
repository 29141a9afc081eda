/*
 * On the mod event bus, this class handles four lifecycle events, but only client setup does any
 * work. It queues a task that walks the game's entity renderers and gives each living renderer
 * whose model is a BipedModel the demon horns, demon wings and reptoid feature layers. It then
 * gives the same three layers to every player renderer in the skin map. The other three handlers
 * are empty.
 */
package net.lanbetec.blitzraces.setup;

import java.util.Map;

import net.lanbetec.blitzraces.renderers.layers.DemonHornsFeaturesLayer;
import net.lanbetec.blitzraces.renderers.layers.DemonWingsFeaturesLayer;
import net.lanbetec.blitzraces.renderers.layers.ReptoidFeaturesLayer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

@Mod.EventBusSubscriber(modid = "blitzraces", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlitzSetup {

    @SubscribeEvent
    public static void enqueueIMC(final InterModEnqueueEvent event) {
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onStitch(final TextureStitchEvent.Pre event) {
    }

    @SubscribeEvent
    public static void commonSetup(final FMLCommonSetupEvent event) {
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        // The work is queued rather than run inline, so Forge runs it on the main thread after the
        // parallel setup phase, when the renderer maps can be changed in one place.
        event.enqueueWork(() -> {
            Minecraft mc = Minecraft.func_71410_x();

            // Add Layers to mob renderers
            for (Map.Entry<EntityType<?>, EntityRenderer<?>> entry : mc.func_175598_ae().field_78729_o.entrySet()) {
                // Non-living renderers are skipped because the layer constructors take the cast
                // LivingRenderer.
                if (entry.getValue() instanceof LivingRenderer) {
                    LivingRenderer renderer = (LivingRenderer) entry.getValue();

                    // Only renderers whose model is a BipedModel get layers, so non-biped entities
                    // keep their renderers unchanged.
                    if (renderer.func_217764_d() instanceof BipedModel) {
                        renderer.func_177094_a(new DemonHornsFeaturesLayer(renderer));
                        renderer.func_177094_a(new DemonWingsFeaturesLayer(renderer));
                        renderer.func_177094_a(new ReptoidFeaturesLayer(renderer));
                    }
                }
            }

            // Add Layers to Player renderers
            for (Map.Entry<String, PlayerRenderer> entry : mc.func_175598_ae().getSkinMap().entrySet()) {
                // Player renderers come from the skin map, so they get their own loop, and each
                // gets all three layers with no model check.
                PlayerRenderer renderer = entry.getValue();

                renderer.func_177094_a(new DemonHornsFeaturesLayer(renderer));
                renderer.func_177094_a(new DemonWingsFeaturesLayer(renderer));
                renderer.func_177094_a(new ReptoidFeaturesLayer(renderer));
            }

        });
    }
}
