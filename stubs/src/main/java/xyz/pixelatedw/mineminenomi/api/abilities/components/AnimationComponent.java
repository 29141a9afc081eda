// Stand-in for the host mod's AnimationComponent: which animation plays, recorded (not drawn).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class AnimationComponent extends AbilityComponent {
    private AnimationId playing;

    public AnimationComponent(IAbility ability) {
        super(ability);
    }

    public void start(LivingEntity entity, AnimationId animation) {
        this.playing = animation;
    }

    public void start(LivingEntity entity, AnimationId animation, int time) {
        start(entity, animation);
    }

    public void stop(LivingEntity entity) {
        this.playing = null;
    }
}
