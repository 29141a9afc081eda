// Stand-in for the host mod's ProjectileComponent: makes a projectile with its factory and shoots
// it from the user's eyes along the look.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.Function;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class ProjectileComponent extends AbilityComponent {
    private final Function<LivingEntity, AbilityProjectileEntity> factory;

    public ProjectileComponent(IAbility ability, Function<LivingEntity, AbilityProjectileEntity> factory) {
        super(ability);
        this.factory = factory;
    }

    public static AbilityDescriptionLine.IDescriptionLine[] getProjectileTooltips() {
        return new AbilityDescriptionLine.IDescriptionLine[] { AbilityDescriptionLine.text("Projectile") };
    }

    public AbilityProjectileEntity getNewProjectile(LivingEntity entity) {
        return factory.apply(entity);
    }

    public void shoot(LivingEntity entity, float speed, float inaccuracy) {
        AbilityProjectileEntity projectile = getNewProjectile(entity);
        projectile.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_70047_e(), entity.func_226281_cx_());
        entity.field_70170_p.func_217376_c(projectile);
        projectile.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0, speed, inaccuracy);
    }
}
