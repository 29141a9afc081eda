// Stand-in for Minecraft's EntityType: a kind of entity, its size and the factory that makes one.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Unlike Minecraft's EntityType, the three constants have no factory, and the builder drops its
 * classification, keeping only the factory and size.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    public static final EntityType<Entity> ZOMBIE = new EntityType<>(null, 0.6F, 1.95F);
    public static final EntityType<Entity> CREEPER = new EntityType<>(null, 0.6F, 1.7F);

    private final IFactory<T> factory;
    private final float width;
    private final float height;

    public EntityType(IFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
