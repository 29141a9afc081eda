// Stand-in console's client half: uses the guide item on both sides, turns the guide's pages,
// draws the player and a zombie with their renderers and the player's ability gauges; each call
// answers the lines to print (for drawing: the text and icons drawn, in order).
package standin;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ChangePageButton;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GaugeComponent;
import xyz.pixelatedw.mineminenomi.events.AbilityEvents;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;

public class Client {
    private static final Minecraft MC = Minecraft.func_71410_x();

    public static List<String> guide(PlayerEntity player, World serverWorld, World clientWorld, Item guideItem) {
        List<String> out = new ArrayList<>();
        ItemStack stack = new ItemStack(guideItem);
        player.setItemInHand(stack);
        // Both sides run in this one process against one Minecraft instance and one player, unlike
        // the real game, where server and client hold separate copies; the screen is cleared
        // before each use so a line shows only what that side opened.
        for (World world : new World[] {serverWorld, clientWorld}) {
            MC.func_147108_a(null);
            ActionResult<ItemStack> result = guideItem.func_77659_a(world, player, Hand.MAIN_HAND);
            Screen screen = MC.getScreen();
            out.add((world.field_72995_K ? "client" : "server") + ": " + (screen == null ? "no screen"
                    : "opened " + screen.getClass().getSimpleName() + (screen.func_231177_au__() ? " (pauses)" : " (no pause)"))
                    + ", same stack " + (result.getObject() == stack));
        }
        player.setItemInHand(ItemStack.EMPTY);
        out.addAll(drawScreen());
        return out;
    }

    /** Clicks the middle of the open screen's forward or back page button. */
    public static List<String> page(boolean next) {
        Screen screen = MC.getScreen();
        for (Button button : screen == null ? new ArrayList<Button>() : screen.field_230710_m_) {
            if (button instanceof ChangePageButton && ((ChangePageButton) button).isForward == next) {
                screen.mouseClicked(button.x + button.width / 2.0, button.y + button.height / 2.0);
                return drawScreen();
            }
        }
        return Arrays.asList("no page button");
    }

    @SuppressWarnings("unchecked")
    public static List<String> render(PlayerEntity player) {
        EntityRendererManager manager = MC.func_175598_ae();
        ZombieEntity zombie = new ZombieEntity(player.field_70170_p);
        List<String> out = new ArrayList<>();
        out.add("player, default renderer:");
        out.addAll(draw(() -> manager.getSkinMap().get("default").render(player, new MatrixStack())));
        out.add("zombie, zombie renderer:");
        out.addAll(draw(() -> ((LivingRenderer<LivingEntity, ?>) manager.field_78729_o.get(EntityType.ZOMBIE)).render(zombie, new MatrixStack())));
        for (Map.Entry<EntityType<?>, EntityRenderer<?>> entry : manager.field_78729_o.entrySet()) {
            EntityType<?> type = entry.getKey();
            EntityRenderer<?> renderer = entry.getValue();
            String line = (type == EntityType.ZOMBIE ? "zombie" : type == EntityType.CREEPER ? "creeper" : ForgeRegistries.ENTITIES.func_177774_c(type)) + " renderer: ";
            if (renderer instanceof LivingRenderer) {
                LivingRenderer<?, ?> living = (LivingRenderer<?, ?>) renderer;
                line += living.func_217764_d().getClass().getSimpleName() + ", " + living.layers.size() + " layers";
            } else if (renderer instanceof AbilityProjectileRenderer) {
                AbilityProjectileRenderer<?> projectile = (AbilityProjectileRenderer<?>) renderer;
                line += projectile.model.getClass().getSimpleName() + ", colour " + projectile.color + ", scale " + Arrays.toString(projectile.scale);
            }
            out.add(line);
        }
        return out;
    }

    public static List<String> hud(PlayerEntity player) {
        return draw(() -> {
            for (AbilityComponent component : AbilityEvents.components(player)) {
                if (component instanceof GaugeComponent) {
                    ((GaugeComponent) component).renderGauge(player, new MatrixStack(), 20, 250);
                }
            }
        });
    }

    private static List<String> drawScreen() {
        Screen screen = MC.getScreen();
        return screen == null ? Arrays.asList("no screen open") : draw(() -> screen.func_230430_a_(new MatrixStack(), 0, 0, 0.0F));
    }

    private static List<String> draw(Runnable drawing) {
        MC.drawLog.clear();
        drawing.run();
        return new ArrayList<>(MC.drawLog);
    }
}
