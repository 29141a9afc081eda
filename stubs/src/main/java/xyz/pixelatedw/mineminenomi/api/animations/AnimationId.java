// Stand-in for the host mod's AnimationId: an animation's name.
package xyz.pixelatedw.mineminenomi.api.animations;

public class AnimationId {
    private final String name;

    public AnimationId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
