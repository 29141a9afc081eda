// Stand-in for Minecraft's Entity: position, rotation and motion in a world, moved each tick by
// its motion with gravity until it stands on the ground (y = 0).
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's Entity, there is no block collision: tick applies motion directly, with the
 * ground fixed at y = 0, and water is only the world's waterLevel height, with the fluid tag
 * ignored. The eye height is a fixed 0, not derived from the entity's size.
 */
public class Entity {
    public World field_70170_p;
    public float field_70125_A;
    public float field_70177_z;
    public int field_70173_aa;

    private final EntityType<?> type;
    private double x;
    private double y;
    private double z;
    private Vector3d motion = Vector3d.ZERO;
    private boolean onGround = true;
    private boolean noGravity;
    private boolean removed;
    private int airSupply = 300;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> getType() {
        return type;
    }

    public void tick() {
        field_70173_aa++;
        x += motion.field_72450_a;
        y += motion.field_72448_b;
        z += motion.field_72449_c;
        onGround = y <= 0;
        if (onGround) {
            y = 0;
            motion = Vector3d.ZERO;
        } else if (!noGravity) {
            motion = motion.func_72441_c(0, -0.08D, 0).func_186678_a(0.98D);
        }
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public Vector3d func_213303_ch() {
        return new Vector3d(x, y, z);
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.onGround = y <= 0;
    }

    public Vector3d getDeltaMovement() {
        return motion;
    }

    public void setDeltaMovement(Vector3d motion) {
        this.motion = motion;
    }

    /** The unit vector of the look, from xRot (pitch) and yRot (yaw) as Minecraft computes it. */
    public Vector3d func_70040_Z() {
        double pitch = Math.toRadians(field_70125_A);
        double yaw = Math.toRadians(-field_70177_z);
        return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float func_70047_e() {
        return 0.0F;
    }

    public boolean func_233570_aj_() {
        return onGround;
    }

    public boolean func_189652_ae() {
        return noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean func_70090_H() {
        return field_70170_p.waterLevel != null && y < field_70170_p.waterLevel;
    }

    public boolean func_208600_a(ResourceLocation fluidTag) {
        return field_70170_p.waterLevel != null && y + func_70047_e() < field_70170_p.waterLevel;
    }

    public int getAirSupply() {
        return airSupply;
    }

    public void func_70050_g(int airSupply) {
        this.airSupply = airSupply;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void remove() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }
}
