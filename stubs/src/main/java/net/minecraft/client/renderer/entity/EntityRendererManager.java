// Stand-in for Minecraft's EntityRendererManager: the renderers by entity type (a zombie's with a
// biped model, a creeper's with another model) and the player renderers by skin.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new LinkedHashMap<>();
    private final Map<String, PlayerRenderer> skinMap = new LinkedHashMap<>();

    public EntityRendererManager() {
        field_78729_o.put(EntityType.ZOMBIE, new LivingRenderer<>(new BipedModel<>(0.0F)));
        field_78729_o.put(EntityType.CREEPER, new LivingRenderer<>(new EntityModel<>()));
        skinMap.put("default", new PlayerRenderer());
        skinMap.put("slim", new PlayerRenderer());
    }

    public Map<String, PlayerRenderer> getSkinMap() {
        return skinMap;
    }
}
