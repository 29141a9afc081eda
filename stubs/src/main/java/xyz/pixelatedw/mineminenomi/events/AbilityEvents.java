// Stand-in for the host mod's ability events: the unlock pass, the ability tick, the damage hooks
// of the abilities of whoever is hurt, punches and eating.
package xyz.pixelatedw.mineminenomi.events;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ConsumptionComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.data.entity.abilitydata.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityEvents {
    /** Gives the entity the registered abilities whose unlock check passes; takes the others away. */
    public static void unlockPass(LivingEntity entity) {
        List<IAbility> abilities = AbilityDataCapability.get(entity).getAbilities();
        for (AbilityCore<?> core : ForgeRegistries.ABILITIES.getValues()) {
            IAbility owned = AbilityDataCapability.get(entity).getAbility(core);
            if (owned == null && core.canUnlock(entity)) {
                Ability ability = (Ability) core.createAbility();
                abilities.add(ability);
                if (core.getType() == AbilityType.ACTION) {
                    ability.equip(entity);
                }
            } else if (owned != null && !core.canUnlock(entity)) {
                abilities.remove(owned);
                ((Ability) owned).onRemove(entity);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        if (!entity.field_70170_p.field_72995_K) {
            for (IAbility ability : new ArrayList<>(AbilityDataCapability.get(entity).getAbilities())) {
                ((Ability) ability).tick(entity);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        for (AbilityComponent component : components(event.getEntityLiving())) {
            if (component instanceof DamageTakenComponent) {
                event.setAmount(((DamageTakenComponent) component).onDamageTaken(event.getEntityLiving(), event.getSource(), event.getAmount()));
            }
        }
    }

    /** The attacker punches the target with its hand: a readied punch ability takes it, else the
     *  attack and punch damage attributes make the damage. */
    public static boolean punch(LivingEntity attacker, LivingEntity target) {
        for (IAbility ability : new ArrayList<>(AbilityDataCapability.get(attacker).getAbilities())) {
            if (ability instanceof PunchAbility2 && ((PunchAbility2) ability).punch(attacker, target)) {
                return true;
            }
        }
        double damage = attacker.getAttribute(Attributes.field_233823_f_).getValue()
                + (attacker.func_184614_ca().func_190926_b() ? attacker.getAttribute(ModAttributes.PUNCH_DAMAGE.get()).getValue() : 0);
        DamageSource source = new ModDamageSource("player", attacker, attacker);
        return target.func_70097_a(source, (float) damage);
    }

    public static void eat(LivingEntity entity, int nutrition, float saturationModifier) {
        for (AbilityComponent component : components(entity)) {
            if (component instanceof ConsumptionComponent) {
                ((ConsumptionComponent) component).consume(entity, nutrition, saturationModifier);
            }
        }
    }

    public static List<AbilityComponent> components(LivingEntity entity) {
        List<AbilityComponent> components = new ArrayList<>();
        for (IAbility ability : AbilityDataCapability.get(entity).getAbilities()) {
            components.addAll(((Ability) ability).getComponents());
        }
        return components;
    }
}
