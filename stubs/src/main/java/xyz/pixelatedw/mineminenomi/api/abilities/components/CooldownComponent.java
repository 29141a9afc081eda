// Stand-in for the host mod's CooldownComponent: a cooldown that counts down each tick.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class CooldownComponent extends AbilityComponent {
    private float cooldown;

    public CooldownComponent(IAbility ability) {
        super(ability);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float cooldown) {
        return AbilityDescriptionLine.text("Cooldown: " + cooldown / 20 + " seconds");
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float min, float max) {
        return AbilityDescriptionLine.text("Cooldown: " + min / 20 + " - " + max / 20 + " seconds");
    }

    public void startCooldown(LivingEntity entity, float cooldown) {
        this.cooldown = cooldown;
    }

    public void stopCooldown(LivingEntity entity) {
        this.cooldown = 0;
    }

    public boolean isOnCooldown() {
        return cooldown > 0;
    }

    public float getCooldown() {
        return cooldown;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (cooldown > 0) {
            cooldown--;
        }
    }
}
