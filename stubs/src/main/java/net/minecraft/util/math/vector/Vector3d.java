// Stand-in for Minecraft's Vector3d: an immutable x, y, z.
package net.minecraft.util.math.vector;

public class Vector3d {
    public static final Vector3d ZERO = new Vector3d(0, 0, 0);

    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public double length() {
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    public Vector3d func_72432_b() {
        double length = length();
        return length < 1.0E-4D ? ZERO : new Vector3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }

    public Vector3d func_186678_a(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public Vector3d func_178788_d(Vector3d other) {
        return func_72441_c(-other.field_72450_a, -other.field_72448_b, -other.field_72449_c);
    }

    /**
     * Minecraft prints full doubles; this stub rounds to two decimals.
     */
    @Override
    public String toString() {
        // Adding 0 turns -0.0 into 0.0.
        return String.format("(%.2f, %.2f, %.2f)", field_72450_a + 0.0D, field_72448_b + 0.0D, field_72449_c + 0.0D);
    }
}
