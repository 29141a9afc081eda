// Stand-in for Forge's RegistryObject: a name in a registry, present once an entry stands there.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final Registry<? super T> registry;

    private RegistryObject(ResourceLocation name, Registry<? super T> registry) {
        this.name = name;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> of(ResourceLocation name, Registry<T> registry) {
        return new RegistryObject<>(name, registry);
    }

    /** Registers a host entry at once, as the host's own entries exist before a mod loads. */
    public static <T, U extends T> RegistryObject<U> create(Registry<T> registry, String name, U value) {
        ResourceLocation id = new ResourceLocation(name);
        registry.register(id, value);
        return new RegistryObject<>(id, registry);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        T value = (T) registry.getValue(name);
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }

    public boolean isPresent() {
        return registry.getValue(name) != null;
    }

    public ResourceLocation getId() {
        return name;
    }
}
