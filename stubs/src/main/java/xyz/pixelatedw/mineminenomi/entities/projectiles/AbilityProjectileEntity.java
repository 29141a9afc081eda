// Stand-in for the host mod's AbilityProjectileEntity: flies by its motion without gravity for its
// max life, hits the living entities it reaches (not its thrower; each once, flying on when it
// passes through), and calls its impact handlers; its tick handler runs every tick.
package xyz.pixelatedw.mineminenomi.entities.projectiles;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityProjectileEntity extends ProjectileEntity {
    public IOnEntityImpact onEntityImpactEvent = hit -> { };
    public IOnBlockImpact onBlockImpactEvent = hit -> { };
    public IOnTick onTickEvent = () -> { };

    private final Set<Entity> hitEntities = new HashSet<>();
    private LivingEntity thrower;
    private float damage;
    private boolean passThroughEntities;
    private int maxLife = 64;

    public AbilityProjectileEntity(EntityType<?> type, World world) {
        super(type, world);
        func_189654_d(true);
    }

    public AbilityProjectileEntity(EntityType<?> type, World world, LivingEntity thrower, AbilityCore<?> core) {
        this(type, world);
        this.thrower = thrower;
        setOwner(thrower);
    }

    public LivingEntity getThrower() {
        return thrower;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    /**
     * Empty in this stub, so the value changes nothing; the host's projectile keeps it for its
     * damage.
     */
    public void setArmorPiercing(float armorPiercing) {
    }

    public void setPassThroughEntities() {
        this.passThroughEntities = true;
    }

    public void setMaxLife(int maxLife) {
        this.maxLife = maxLife;
    }

    /**
     * Empty in this stub; the host's projectile keeps this limit for the blocks it affects.
     */
    public void setBlocksAffectedLimit(int limit) {
    }

    public ExplosionAbility createExplosion(Entity entity, World world, double x, double y, double z, float size) {
        return new ExplosionAbility(entity, world, x, y, z, size);
    }

    @Override
    public void tick() {
        field_70173_aa++;
        onTickEvent.onTick();
        Vector3d from = func_213303_ch();
        Vector3d motion = getDeltaMovement();
        double reach = 0.5D + (getType() == null ? 0 : getType().getWidth() / 2);
        List<LivingEntity> reached = field_70170_p.getEntities().stream()
                .filter(entity -> entity instanceof LivingEntity && entity != thrower && entity.isAlive() && !hitEntities.contains(entity))
                .map(entity -> (LivingEntity) entity)
                .filter(entity -> distanceToPath(entity, from, motion) <= reach)
                .sorted(Comparator.comparingDouble(entity -> entity.func_213303_ch().func_178788_d(from).length()))
                .collect(Collectors.toList());
        for (LivingEntity hit : reached) {
            hitEntities.add(hit);
            hit.func_70097_a(new ModDamageSource("ability_projectile", this, thrower), damage);
            onEntityImpactEvent.onImpact(hit);
            if (!passThroughEntities) {
                remove();
                return;
            }
        }
        Vector3d to = from.func_72441_c(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
        func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        // Blocks are never ray-traced here: any step ending at or below height zero counts as a
        // block impact, while a real projectile hits the blocks in its path.
        if (to.field_72448_b <= 0) {
            onBlockImpactEvent.onImpact(func_233580_cy_());
            remove();
        } else if (field_70173_aa >= maxLife) {
            remove();
        }
    }

    /** How far the middle of the entity's body is from this tick's path. */
    private static double distanceToPath(LivingEntity entity, Vector3d from, Vector3d motion) {
        Vector3d body = entity.func_213303_ch().func_72441_c(0, 0.9D, 0).func_178788_d(from);
        double length = motion.length();
        double along = length == 0 ? 0 : (body.field_72450_a * motion.field_72450_a + body.field_72448_b * motion.field_72448_b
                + body.field_72449_c * motion.field_72449_c) / (length * length);
        along = Math.max(0, Math.min(1, along));
        return body.func_178788_d(motion.func_186678_a(along)).length();
    }

    public interface IOnEntityImpact {
        void onImpact(LivingEntity hit);
    }

    public interface IOnBlockImpact {
        void onImpact(BlockPos hit);
    }

    public interface IOnTick {
        void onTick();
    }
}
