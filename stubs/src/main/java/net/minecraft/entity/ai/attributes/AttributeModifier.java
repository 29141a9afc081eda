// Stand-in for Minecraft's AttributeModifier: an amount, known by its UUID, and how it applies.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Equality here is identity, while Minecraft's modifiers with the same UUID are equal.
 */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public Operation getOperation() {
        return operation;
    }

    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }
}
