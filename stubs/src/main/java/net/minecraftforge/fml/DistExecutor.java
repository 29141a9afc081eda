// Stand-in for Forge's DistExecutor: runs work meant for a side when this is that side.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> work) {
        if (FMLEnvironment.dist == dist) {
            work.get().run();
        }
    }
}
