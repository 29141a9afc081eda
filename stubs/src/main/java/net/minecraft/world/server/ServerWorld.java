// Stand-in for Minecraft's ServerWorld: the server side world, where everything runs.
package net.minecraft.world.server;

import net.minecraft.world.World;

public class ServerWorld extends World {
    public ServerWorld() {
        super(false);
    }
}
