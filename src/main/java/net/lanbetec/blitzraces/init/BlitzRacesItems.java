/*
 * Declares the guide item through BlitzRacesRegistry. register attaches the shared ITEMS register
 * to the given event bus; it must run on the mod bus during setup, or the item is never created.
 */
package net.lanbetec.blitzraces.init;

import net.lanbetec.blitzraces.api.BlitzRacesRegistry;
import net.lanbetec.blitzraces.items.BlitzRaceGuideItem;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class BlitzRacesItems {

    public static final RegistryObject<Item> BLITZ_RACE_GUIDE =
            BlitzRacesRegistry.registerItem("Blitz Race Guide", BlitzRaceGuideItem::new);

    public static void register(IEventBus eventBus) {
        BlitzRacesRegistry.ITEMS.register(eventBus);
    }
}
