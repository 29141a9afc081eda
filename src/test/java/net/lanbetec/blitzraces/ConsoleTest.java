package net.lanbetec.blitzraces;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

import net.lanbetec.blitzraces.config.BlitzRacesCommonConfig;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import standin.Console;

/**
 * Each test drives a fresh world of the console, with the mod loaded (once a JVM) from a first
 * start's config.
 */
abstract class ConsoleTest {

    Console console;

    @BeforeAll
    static void firstStart() throws Exception {
        Files.deleteIfExists(BlitzRacesCommonConfig.CONFIG_PATH);
    }

    @BeforeEach
    void start() throws Exception {
        console = new Console();
    }

    String run(String... lines) {
        StringBuilder out = new StringBuilder();
        Arrays.stream(lines).forEach(line -> out.append(console.run(line)));
        return out.toString();
    }

    /** The `abilities` line of one ability, from its cooldown on. */
    String ability(String id) {
        return Arrays.stream(run("abilities").split("\n")).filter(line -> line.startsWith(id + " ")).map(line -> line.substring(line.indexOf(": ") + 2))
                .findFirst().orElse("missing");
    }

    double value(LivingEntity entity, Attribute attribute) {
        return entity.getAttribute(attribute).getValue();
    }

    /** Mob N of the console, given the health it needs to live through the test. */
    LivingEntity mob(int number, float health) {
        LivingEntity mob = console.mobs.get(number - 1);
        mob.getAttribute(Attributes.field_233818_a_).addTransientModifier(new AttributeModifier(UUID.randomUUID(), "test", health - 20, AttributeModifier.Operation.ADDITION));
        mob.setHealth(health);
        return mob;
    }
}
