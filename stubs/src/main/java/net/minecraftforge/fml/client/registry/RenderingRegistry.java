// Stand-in for Forge's RenderingRegistry: puts the renderer a factory makes among the entity
// renderers, under its entity type.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
        Minecraft.func_71410_x().func_175598_ae().field_78729_o.put(type, factory.createRenderFor());
    }
}
