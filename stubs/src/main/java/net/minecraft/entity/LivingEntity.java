// Stand-in for Minecraft's LivingEntity: health, attributes with modifiers, ticking effects,
// hurt (posting Forge's LivingHurtEvent, where the host mod's damage hooks run) and a main hand.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;

/**
 * Unlike Minecraft's LivingEntity, health is clamped on reading rather than in setHealth, the off
 * hand is always empty and sight is never blocked.
 */
public class LivingEntity extends Entity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private final Random random = new Random();
    private ItemStack mainHand = ItemStack.EMPTY;
    private float health;

    public LivingEntity(EntityType<?> type, World world) {
        super(type, world);
        for (Attribute attribute : Attributes.ALL) {
            getAttribute(attribute);
        }
        this.health = getMaxHealth();
    }

    public ModifiableAttributeInstance getAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }

    public Collection<ModifiableAttributeInstance> getAttributes() {
        return attributes.values();
    }

    public float getMaxHealth() {
        return (float) getAttribute(Attributes.field_233818_a_).getValue();
    }

    public float getHealth() {
        return Math.min(health, getMaxHealth());
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public Random func_70681_au() {
        return random;
    }

    public boolean func_70685_l(Entity other) {
        return true;
    }

    /** Adds or replaces the effect, unless a listener of Forge's PotionApplicableEvent refuses it. */
    public boolean func_195064_c(EffectInstance instance) {
        if (MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionApplicableEvent(this, instance))) {
            return false;
        }
        // Replaces any instance of the same effect, where Minecraft instead merges the new one
        // into it.
        effects.put(instance.func_188419_a(), instance);
        return true;
    }

    public boolean func_70644_a(Effect effect) {
        return effects.containsKey(effect);
    }

    public EffectInstance func_70660_b(Effect effect) {
        return effects.get(effect);
    }

    public boolean func_195063_d(Effect effect) {
        return effects.remove(effect) != null;
    }

    public Collection<EffectInstance> func_70651_bq() {
        return effects.values();
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? mainHand : ItemStack.EMPTY;
    }

    public void setItemInHand(ItemStack stack) {
        this.mainHand = stack;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || !isAlive()) {
            return false;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) {
            return false;
        }
        health = getHealth() - event.getAmount();
        // Death removes the entity at once here, without Minecraft's death handling.
        if (health <= 0) {
            remove();
        }
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        for (EffectInstance instance : new ArrayList<>(effects.values())) {
            if (!instance.tick(this) && effects.get(instance.func_188419_a()) == instance) {
                effects.remove(instance.func_188419_a());
            }
        }
        // Minecraft posts this at the start of tick and stops the tick if it is canceled.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
    }
}
