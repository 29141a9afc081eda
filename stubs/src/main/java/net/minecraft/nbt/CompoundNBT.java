// Stand-in for Minecraft's CompoundNBT: named values saved with an ability.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
