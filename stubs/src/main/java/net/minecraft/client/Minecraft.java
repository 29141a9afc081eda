// Stand-in for Minecraft's Minecraft: the client, its player, font, open screen, textures and
// entity renderers, and the log of what is drawn, in order (drawing is recorded as text).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientPlayerEntity field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final List<String> drawLog = new ArrayList<>();
    private final TextureManager textureManager = new TextureManager();
    private final EntityRendererManager entityRenderDispatcher = new EntityRendererManager();
    private Screen screen;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** Opens the screen (null closes it), initialised for a window 480 px wide. */
    public void func_147108_a(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 480);
        }
    }

    public Screen getScreen() {
        return screen;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public EntityRendererManager func_175598_ae() {
        return entityRenderDispatcher;
    }
}
