// Stand-in for Forge's TextureStitchEvent (no textures are stitched here, so it is never posted).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class TextureStitchEvent extends Event {
    public static class Pre extends TextureStitchEvent {
    }
}
