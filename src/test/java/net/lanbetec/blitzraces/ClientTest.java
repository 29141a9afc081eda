/*
 * Checks the client side through console output: the guide item and its pages, the race feature
 * layers, the feather renderer and the meter gauge. Ability pages put active icons at y 50 and
 * passive icons at y 110, text pages have no icons, and the page buttons wrap across six pages.
 */
package net.lanbetec.blitzraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The client jobs (guide item and screen, race features, feather renderer, meter gauge), then the
 * rules they rest on.
 */
class ClientTest extends ConsoleTest {

    @Test
    void guideOpensOnlyOnTheClientAndKeepsTheStack() {
        String out = run("guide");
        // The server side opens no screen, and both sides keep the same stack.
        assertTrue(out.startsWith("server: no screen, same stack true\n"
                + "client: opened BlitzRaceGuideScreen (no pause), same stack true\n"), out);
    }

    @Test
    void guideOpensOnTheDemonAbilityPage() {
        String out = run("guide");
        assertTrue(out.endsWith("text 226,18 Page 1 of 6\ntext 222,32 Demon\n"
                + "icon 180,50 Black Flame Dash\nicon 218,50 Black Flame Slash\n"
                + "icon 180,110 Demon Passive Bonuses\nicon 218,110 Black Flames Meter\n"), out);
    }

    @Test
    void featuresAreDrawnOnTheirRaceOnlyWithTheirTextures() {
        // Each race shows only its own layer's cubes: 2 horns and 2 wings for Demon, 9 for Reptoid
        // and none for Angel.
        assertFeatures("demon", " 2 cubes with blitzraces:textures/entity/demon_horns.png (found)",
                " 2 cubes with blitzraces:textures/entity/demon_wings.png (found)", " 0 cubes");
        assertFeatures("reptoid", " 0 cubes", " 0 cubes", " 9 cubes with blitzraces:textures/entity/reptoid_features.png (found)");
        assertFeatures("angel", " 0 cubes", " 0 cubes", " 0 cubes");
    }

    private void assertFeatures(String race, String horns, String wings, String reptoid) {
        String out = run("race " + race, "render");
        assertTrue(out.contains("player, default renderer:\nmodel: 2 cubes\nDemonHornsFeaturesLayer:" + horns
                + "\nDemonWingsFeaturesLayer:" + wings + "\nReptoidFeaturesLayer:" + reptoid + "\n"), out);
    }

    @Test
    void featherRendererIsRegistered() {
        assertTrue(run("render").contains("blitzraces:feather_gatling renderer: CubeModel, colour #FFFFFF, scale [2.0, 0.3, 2.0]\n"));
    }

    @Test
    void gaugeDrawsTheMeterBesideTheFlamePrisonIcon() {
        run("race demon", "doriki 1500");
        // With a full meter the gauge reads 100.0; one Black Flame Dash leaves 60.0, a cost of 40.
        assertEquals("icon 20,212 Flame Prison\ntext 20,225 100.0\n", run("hud"));
        assertTrue(run("use black_flame_dash", "hud").endsWith(" 60.0\n"));
    }

    @Test
    void pageButtonsWrapAtBothEnds() {
        // Five nexts reach page 6. One more wraps to page 1, and prev from page 1 goes back to
        // page 6.
        run("guide", "page next", "page next", "page next", "page next", "page next");
        assertTrue(run("page next").startsWith("text 226,18 Page 1 of 6\ntext 222,32 Demon\n"));
        assertTrue(run("page prev").startsWith("text 226,18 Page 6 of 6\ntext 222,32 Angel\n"));
    }

    @Test
    void abilityPagesShowSlotsAndTextPagesTheDescription() {
        run("guide");
        String text = run("page next");
        assertTrue(text.contains(" Demons wield icy\n") && !text.contains("icon"), text);
        assertTrue(run("page next").endsWith("Reptoid\nicon 180,50 Razor Scales\nicon 180,110 Reptoid Passive Bonuses\n"));
    }

    @Test
    void layersAreAddedOnlyToBipedRenderers() {
        String out = run("render");
        // Only the biped zombie renderer gets the three layers; the creeper's renderer gets none.
        assertTrue(out.contains("zombie renderer: BipedModel, 3 layers\ncreeper renderer: EntityModel, 0 layers\n"), out);
    }
}
