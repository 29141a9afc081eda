/*
 * Checks that the common config, read when a Console is made, turns off a race set to false and
 * puts the default back for a value that is not a boolean.
 */
package net.lanbetec.blitzraces;

import static net.lanbetec.blitzraces.config.BlitzRacesCommonConfig.CONFIG_PATH;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import standin.Console;

class ConfigTest {

    @Test
    void aRaceDisabledInTheFileIsNotOfferedAndAWrongValueIsSetBack() throws Exception {
        Files.createDirectories(CONFIG_PATH.getParent());
        // Angel is off and Reptoid holds the invalid "maybe", which is rewritten to true. The
        // missing Demon key is added with its comment and default.
        Files.write(CONFIG_PATH, "[General]\n\"Enable Angel Race\" = false\n\"Enable Reptoid Race\" = \"maybe\"\n".getBytes());
        Console console = new Console();
        String file = new String(Files.readAllBytes(CONFIG_PATH));
        // The file is deleted right after it is read, before any assert, so later tests start
        // without it even if an assert fails.
        Files.delete(CONFIG_PATH);

        assertTrue(file.contains("\"Enable Angel Race\" = false"), file);
        assertTrue(file.contains("\"Enable Reptoid Race\" = true"), file);
        assertTrue(file.contains("#Allows the Demon race to be selected in the character creator\n\t#Default: true\n\t\"Enable Demon Race\" = true"), file);
        String races = console.run("races");
        assertTrue(races.contains("blitzraces:demon") && races.contains("blitzraces:reptoid"));
        assertFalse(races.contains("blitzraces:angel"));
        // With Angel off, it is absent from the races list and choosing it is refused. The guide
        // still counts six pages, and its fifth page shows no icons.
        assertTrue(console.run("race angel").startsWith("refused"));
        String angelPage = console.run("guide") + console.run("page prev") + console.run("page prev");
        assertTrue(angelPage.contains("Page 5 of 6"), angelPage);
        assertFalse(angelPage.substring(angelPage.indexOf("Page 5 of 6")).contains("icon"), angelPage);
    }
}
