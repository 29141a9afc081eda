// Stand-in for the host mod's StackComponent: a count of stacks, starting at its default.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class StackComponent extends AbilityComponent {
    private final int defaultStacks;
    private int stacks;

    public StackComponent(IAbility ability, int defaultStacks) {
        super(ability);
        this.defaultStacks = defaultStacks;
        this.stacks = defaultStacks;
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(int stacks) {
        return AbilityDescriptionLine.text("Stacks: " + stacks);
    }

    public int getStacks() {
        return stacks;
    }

    public int getDefaultStacks() {
        return defaultStacks;
    }

    public void setStacks(LivingEntity entity, IAbility ability, int stacks) {
        this.stacks = stacks;
    }

    public void addStacks(LivingEntity entity, IAbility ability, int stacks) {
        this.stacks += stacks;
    }
}
