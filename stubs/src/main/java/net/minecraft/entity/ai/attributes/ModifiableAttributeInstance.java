// Stand-in for Minecraft's ModifiableAttributeInstance: an attribute's base and its modifiers,
// added up as Minecraft does (additions, then base multipliers, then total multipliers).
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ModifiableAttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    public Attribute getAttribute() {
        return attribute;
    }

    public void addTransientModifier(AttributeModifier modifier) {
        modifiers.put(modifier.getId(), modifier);
    }

    public void removeModifier(UUID id) {
        modifiers.remove(id);
    }

    /**
     * Unlike Minecraft, the base is fixed at the default and nothing clamps the result: 20, +5
     * add, 0.5 base, 0.1 total gives 41.25.
     */
    public double getValue() {
        double base = attribute.getDefaultValue();
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.ADDITION) {
                base += modifier.getAmount();
            }
        }
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) {
                value += base * modifier.getAmount();
            }
        }
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                value *= 1.0D + modifier.getAmount();
            }
        }
        return value;
    }
}
