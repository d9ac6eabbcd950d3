/*
 * Creates every item of the mod, registers each in the item registry under the thereckoning
 * namespace, and hooks each into the mod's item group. All registration happens in the static
 * field initialisers, in declaration order, when the class is first initialised. Calling
 * registerItems is how callers trigger that.
 */
package de.tordavia.the_reckoning.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Registry ids can differ from field names: SHARD_STONE is registered as stone_shard and
     * AVOID_ITEM as deaths_grace.
     */
    public static final class_1792 CURSED_EYE = registerItem("cursed_eye", new class_1792(new class_1792.class_1793()));
    public static final class_1792 PORTAL_SHARD = registerItem("portal_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SHARD_STONE = registerItem("stone_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RUBY_SHARD = registerItem("ruby_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DEATH_SHARD = registerItem("death_shard", new class_1792(new class_1792.class_1793()));

    public static final class_1792 BROKEN_RIFT = registerItem("broken_rift", new EscapeItem(new FabricItemSettings()));
    /**
     * Stack limit of 1, plus a food component configured with 4 and two further builder calls.
     */
    public static final class_1792 GRIMFISH = registerItem("grimfish", new GrimfishItem(new FabricItemSettings().maxCount(1).food(new class_4174.class_4175().method_19238(4).method_19236().method_19242())));
    public static final class_1792 AVOID_ITEM = registerItem("deaths_grace", new class_1792(new FabricItemSettings().maxCount(1)));

    private static class_1792 registerItem(String name, class_1792 item) {
        // Reading ModItemGroup.THE_RECKONING here initialises ModItemGroup, and so registers the
        // group, before the first item is registered. Each call adds one more listener for that
        // group's entries.
        ItemGroupEvents.modifyEntriesEvent(ModItemGroup.THE_RECKONING).register(entries -> entries.method_45421(item));
        // The registered instance is returned, so each field holds the same object that went into
        // the registry.
        return class_2378.method_10230(class_7923.field_41178, new class_2960("thereckoning", name), item);
    }

    /**
     * Has no body; calling it only triggers the static initialisers above.
     */
    public static void registerItems() {

    }
}
