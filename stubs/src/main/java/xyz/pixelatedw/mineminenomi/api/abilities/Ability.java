// Stand-in for the host mod's Ability: components and events; use checks the cooldown and the
// can-use checks, then runs the use events; each tick runs the components, then the tick events.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;

public abstract class Ability implements IAbility {
    protected final CooldownComponent cooldownComponent = new CooldownComponent(this);
    protected final Random random = new Random();
    protected boolean isNew;

    private final AbilityCore<?> core;
    private final List<AbilityComponent> components = new ArrayList<>();
    private final List<IEvent> useEvents = new ArrayList<>();
    private final List<IEvent> tickEvents = new ArrayList<>();
    private final List<IOnEquip> equipEvents = new ArrayList<>();
    private final List<ICanUse> canUseChecks = new ArrayList<>();
    private long lastUseGametime;

    public Ability(AbilityCore<?> core) {
        this.core = core;
        this.components.add(cooldownComponent);
    }

    @Override
    public AbilityCore<?> getCore() {
        return core;
    }

    public void addComponents(AbilityComponent... components) {
        this.components.addAll(Arrays.asList(components));
    }

    public List<AbilityComponent> getComponents() {
        return components;
    }

    public void addUseEvent(IEvent event) {
        useEvents.add(event);
    }

    public void addTickEvent(IEvent event) {
        tickEvents.add(event);
    }

    public void addEquipEvent(IOnEquip event) {
        equipEvents.add(event);
    }

    public void addCanUseCheck(ICanUse check) {
        canUseChecks.add(check);
    }

    public AbilityUseResult canUse(LivingEntity entity) {
        if (cooldownComponent.isOnCooldown()) {
            return AbilityUseResult.fail(new StringTextComponent(core.getName() + " is on cooldown"));
        }
        for (ICanUse check : canUseChecks) {
            AbilityUseResult result = check.canUse(entity, this);
            if (result.isFail()) {
                return result;
            }
        }
        return AbilityUseResult.success();
    }

    public AbilityUseResult use(LivingEntity entity) {
        AbilityUseResult result = canUse(entity);
        if (!result.isFail()) {
            lastUseGametime = entity.field_70170_p.func_82737_E();
            useEvents.forEach(event -> event.accept(entity, this));
        }
        return result;
    }

    public void tick(LivingEntity entity) {
        components.forEach(component -> component.tick(entity));
        tickEvents.forEach(event -> event.accept(entity, this));
    }

    public void equip(LivingEntity entity) {
        equipEvents.forEach(event -> event.onEquip(entity, this));
    }

    /** Runs when the owner loses this ability. */
    public void onRemove(LivingEntity entity) {
    }

    public long getLastUseGametime() {
        return lastUseGametime;
    }

    public boolean isClientSide() {
        return FMLEnvironment.dist == Dist.CLIENT;
    }

    /**
     * In this stub, save returns the tag unchanged and load reads nothing, so no cooldown or
     * component state survives a save and reload; the host mod's Ability writes that state to NBT
     * and restores it.
     */
    public CompoundNBT save(CompoundNBT nbt) {
        return nbt;
    }

    public void load(CompoundNBT nbt) {
    }

    public interface IOnEquip {
        void onEquip(LivingEntity entity, Ability ability);
    }

    public interface ICanUse {
        AbilityUseResult canUse(LivingEntity entity, IAbility ability);
    }
}
