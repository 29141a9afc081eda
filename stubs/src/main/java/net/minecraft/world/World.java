// Stand-in for Minecraft's World: its entities, game time, an optional water level, and the
// sounds and particles made in it, recorded by name and count.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    /** Entities below this height are in water; null is a world without water. */
    public Double waterLevel;
    public final Map<String, Integer> sounds = new LinkedHashMap<>();
    public final Map<String, Integer> particles = new LinkedHashMap<>();

    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    public World(boolean clientSide) {
        this.field_72995_K = clientSide;
    }

    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        record(sounds, sound.getName().toString());
    }

    public static void record(Map<String, Integer> log, String name) {
        log.merge(name, 1, Integer::sum);
    }

    public long func_82737_E() {
        return gameTime;
    }

    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.isAlive()) {
                entity.tick();
            }
        }
        entities.removeIf(entity -> !entity.isAlive());
    }
}
