// Stand-in for the host mod's RangeComponent: the living entities within a radius, user excluded.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class RangeComponent extends AbilityComponent {
    public RangeComponent(IAbility ability) {
        super(ability);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float range, RangeType type) {
        return AbilityDescriptionLine.text("Range: " + range + " blocks");
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float min, float max, RangeType type) {
        return AbilityDescriptionLine.text("Range: " + min + " - " + max + " blocks");
    }

    public List<LivingEntity> getTargetsInArea(LivingEntity entity, float radius) {
        return getTargetsInArea(entity, entity.func_213303_ch(), radius);
    }

    public List<LivingEntity> getTargetsInArea(LivingEntity entity, BlockPos center, float radius) {
        return getTargetsInArea(entity, new Vector3d(center.func_177958_n(), center.func_177956_o(), center.func_177952_p()), radius);
    }

    private List<LivingEntity> getTargetsInArea(LivingEntity entity, Vector3d center, float radius) {
        return entity.field_70170_p.getEntities().stream()
                .filter(target -> target instanceof LivingEntity && target != entity && target.isAlive())
                .filter(target -> target.func_213303_ch().func_178788_d(center).length() <= radius)
                .map(target -> (LivingEntity) target).collect(Collectors.toList());
    }

    public enum RangeType {
        AOE
    }
}
