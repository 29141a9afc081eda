// Stand-in for Minecraft's ProjectileEntity: an entity with an owner, shot along a rotation.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ProjectileEntity extends Entity {
    private Entity owner;

    public ProjectileEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    public Entity func_234616_v_() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /** Motion along the rotation's look at the given speed, spread by the inaccuracy. */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float speed, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
        double y = -Math.sin(Math.toRadians(pitch + roll));
        double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
        Random random = new Random();
        Vector3d direction = new Vector3d(x, y, z).func_72432_b().func_72441_c(random.nextGaussian() * 0.0075D * inaccuracy,
                random.nextGaussian() * 0.0075D * inaccuracy, random.nextGaussian() * 0.0075D * inaccuracy);
        setDeltaMovement(direction.func_186678_a(speed));
    }
}
