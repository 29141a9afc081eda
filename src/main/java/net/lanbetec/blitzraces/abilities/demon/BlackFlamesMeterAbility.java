/*
 * Tracks a Black Flames energy value from 0 to 100 for each entity, kept in one static map shared
 * by all instances. On the server the passive event regenerates energy, and eating food adds
 * energy through the consumption component. Other abilities read and spend energy through the
 * static helpers, as the dash does with consumeEnergyPercent. On the client a gauge draws an icon
 * and the current value.
 */
package net.lanbetec.blitzraces.abilities.demon;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.lanbetec.blitzraces.ModMain;
import net.lanbetec.blitzraces.init.BlitzValues;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ConsumptionComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GaugeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.RendererHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModResources;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class BlackFlamesMeterAbility extends PassiveAbility2
{
    /**
     * Because the cap is 100, the "percent" arguments of the helpers below are compared and
     * subtracted as raw units.
     */
    private static final double MAX_ENERGY = 100.0D;
    private static final double REGEN_AMOUNT = 5.0D;

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText(ModMain.MODID,"black_flames_meter",
            ImmutablePair.of("The source of the users underworld flames, at max power their abilities will be greater in strength.", new Object[] { (int) MAX_ENERGY }));

    public static final AbilityCore<BlackFlamesMeterAbility> INSTANCE = new AbilityCore.Builder<>("Black Flames Meter", AbilityCategory.RACIAL, AbilityType.PASSIVE, BlackFlamesMeterAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .setUnlockCheck(BlackFlamesMeterAbility::canUnlock)
            .build();

    /**
     * Static and shared by all instances, and by the server and render threads, hence synchronized.
     * Weak keys let entries vanish with the entity. Any entity without an entry reads as full.
     */
    private static final Map<LivingEntity, Double> energyMap = Collections.synchronizedMap(new WeakHashMap<>());
    private final ConsumptionComponent consumptionComponent = new ConsumptionComponent(this).addConsumptionEvent(this::onConsumption);

    /**
     * Each time it ticks, REGEN_AMOUNT is added, so refilling from 0 takes 20 such steps of 5.
     */
    private final Interval regenInterval = new Interval(40);
    public BlackFlamesMeterAbility(AbilityCore<BlackFlamesMeterAbility> core)
    {
        super(core);

        // The gauge is attached only on the client, so the client-only renderGauge is never
        // referenced on the server.
        if (this.isClientSide())
        {
            GaugeComponent gaugeComponent = new GaugeComponent(this, ((player, matrixStack, posX, posY, self) -> this.renderGauge(player, matrixStack, posX, posY, (BlackFlamesMeterAbility) self)));
            super.addComponents(gaugeComponent);
        }

        super.addComponents(this.consumptionComponent);
        super.addDuringPassiveEvent(this::duringPassive);
    }

    private void duringPassive(LivingEntity entity)
    {
        if (!entity.field_70170_p.field_72995_K && this.regenInterval.canTick())
            addEnergy(entity, REGEN_AMOUNT);
    }

    private boolean onConsumption(LivingEntity entity, IAbility ability, int nutrition, float saturationModifier)
    {
        // For example, food with nutrition 6 and saturation modifier 0.6 adds 6 × 0.6 × 2 = 7.2
        // energy, clamped by addEnergy.
        addEnergy(entity, nutrition * saturationModifier * 2.0);

        return true;
    }

    @OnlyIn(Dist.CLIENT)
    private void renderGauge(PlayerEntity player, MatrixStack matrixStack, int posX, int posY, BlackFlamesMeterAbility ability)
    {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_110434_K().func_110577_a(ModResources.WIDGETS);


        // The icon sits 38 pixels above posY, and the text below is centred on posX + 15 by
        // subtracting half its width.
        RendererHelper.drawAbilityIcon(FlamePrisonAbility.INSTANCE, matrixStack, posX, posY - 38, 0, 32, 32);

        // Gives one decimal place, so a value of 5 shows as "5.0".
        DecimalFormat energyFormat = new DecimalFormat("#0.0");
        String energyText = energyFormat.format(getCurrentEnergy(player));
        WyHelper.drawStringWithBorder(mc.field_71466_p, matrixStack, energyText, posX + 15 - mc.field_71466_p.func_78256_a(energyText) / 2, posY - 25, Color.WHITE.getRGB());
    }

    public static double getCurrentEnergy(LivingEntity entity)
    {
        // An entity with no entry yet reads as full.
        return energyMap.getOrDefault(entity, MAX_ENERGY);
    }

    public static void addEnergy(LivingEntity entity, double amount)
    {
        // The result is clamped to 0–100. For example, 98 + 5 stores 100, and an entity with no
        // entry starts from 100 before the amount is added.
        double newVal = MathHelper.func_151237_a(getCurrentEnergy(entity) + amount, 0.0, MAX_ENERGY);
        energyMap.put(entity, newVal);
    }

    public static boolean hasEnergyPercent(LivingEntity entity, double percent)
    {
        return getCurrentEnergy(entity) >= percent;
    }

    /**
     * All or nothing: if current energy is below the cost, the stored value is unchanged and false
     * is returned. At exactly 40 with a cost of 40, it stores 0 and returns true.
     */
    public static boolean consumeEnergyPercent(LivingEntity entity, double percent)
    {
        double current = getCurrentEnergy(entity);

        if (current < percent)
            return false;

        energyMap.put(entity, current - percent);
        return true;
    }

    private static boolean canUnlock(LivingEntity entity)
    {
        IEntityStats props = EntityStatsCapability.get(entity);
        boolean race = props.getRace().equals(BlitzValues.DEMON);
        // Any demon with doriki of 0 or more passes this check.
        return race && props.getDoriki() >= 0;
    }
}
