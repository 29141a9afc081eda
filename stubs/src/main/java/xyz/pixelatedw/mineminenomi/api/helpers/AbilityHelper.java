// Stand-in for the host mod's AbilityHelper: description texts (added to the translations),
// motion, and the momentum check (refused while frozen).
package xyz.pixelatedw.mineminenomi.api.helpers;


import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class AbilityHelper {
    @SafeVarargs
    public static ITextComponent[] registerDescriptionText(String modid, String key, Pair<String, Object[]>... lines) {
        ITextComponent[] texts = new ITextComponent[lines.length];
        for (int i = 0; i < lines.length; i++) {
            String id = "ability." + modid + "." + key + ".description." + i;
            TranslationTextComponent.LANGUAGE.put(id, lines[i].getLeft());
            texts[i] = new TranslationTextComponent(id, lines[i].getRight() == null ? new Object[0] : lines[i].getRight());
        }
        return texts;
    }

    public static AbilityDescriptionLine.IDescriptionLine createShortLongCooldownStat(float shortCooldown, float longCooldown) {
        return AbilityDescriptionLine.text("Cooldown: " + shortCooldown / 20 + " / " + longCooldown / 20 + " seconds");
    }

    public static boolean canUseMomentumAbilities(LivingEntity entity) {
        return !entity.func_70644_a(ModEffects.FROZEN.get());
    }

    public static AbilityUseResult canUseMomentumAbilities(LivingEntity entity, IAbility ability) {
        return canUseMomentumAbilities(entity) ? AbilityUseResult.success()
                : AbilityUseResult.fail(new StringTextComponent("Can't move while frozen"));
    }

    public static void setDeltaMovement(Entity entity, double x, double y, double z) {
        entity.setDeltaMovement(new Vector3d(x, y, z));
    }

    public static void setDeltaMovement(Entity entity, Vector3d motion) {
        entity.setDeltaMovement(motion);
    }
}
