/*
 * An unstackable misc-tab item that opens the race guide screen when used on the client and
 * reports success on both sides.
 */
package net.lanbetec.blitzraces.items;

import net.lanbetec.blitzraces.packets.server.ui.BlitzRaceGuideScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import xyz.pixelatedw.mineminenomi.init.ModCreativeTabs;

public class BlitzRaceGuideItem extends Item {

    public BlitzRaceGuideItem() {
        // A stack size of 1 keeps each guide alone in its slot.
        super(new Item.Properties()
                .func_200916_a(ModCreativeTabs.MISC)
                .func_200917_a(1));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);

        if (world.field_72995_K) {
            // DistExecutor loads the screen class only on the client, so a dedicated server never
            // touches client-only code.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> BlitzRaceGuideScreen::open);
        }

        // Success is returned with the unchanged stack on both sides; the item is never used up.
        return ActionResult.func_226248_a_(stack);
    }
}
