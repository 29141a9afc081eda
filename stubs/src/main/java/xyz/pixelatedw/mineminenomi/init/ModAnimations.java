// Stand-in for the host mod's ModAnimations.
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class ModAnimations {
    public static final AnimationId PUNCH_RUSH = new AnimationId("punch_rush");
    public static final AnimationId YAW_SPIN = new AnimationId("yaw_spin");
}
