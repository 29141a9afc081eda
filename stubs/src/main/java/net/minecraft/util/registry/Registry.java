// Stand-in for Minecraft's Registry: names and their entries, in registration order.
package net.minecraft.util.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;

public class Registry<T> {
    public static final Registry<Effect> field_212631_t = new Registry<>();

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public void register(ResourceLocation name, T value) {
        entries.put(name, value);
    }

    public T getValue(ResourceLocation name) {
        return entries.get(name);
    }

    public ResourceLocation func_177774_c(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Collection<T> getValues() {
        return entries.values();
    }

    public Map<ResourceLocation, T> getEntries() {
        return entries;
    }
}
