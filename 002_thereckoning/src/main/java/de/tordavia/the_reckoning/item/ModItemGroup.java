/*
 * Registers the mod's item group under the the_reckoning id, with a translated title, a cursed eye
 * icon and a fixed list of eight entries. It also exposes a registry key for the same id, so other
 * code can add entries through Fabric's group events. Registration sits in the static initializer,
 * so it happens when the class is first initialised.
 */
package de.tordavia.the_reckoning.item;

import de.tordavia.the_reckoning.TheReckoning;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroup {

    /**
     * The icon supplier and the entries callback are lambdas, so ModItems is read only when they
     * run, not while this field is being set.
     */
    private static final class_1761 THE_RECKONING_GROUP = class_2378.method_10230(class_7923.field_44687, TheReckoning.id("the_reckoning"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemgroup.thereckoning.the_reckoning"))
            .method_47320(() -> new class_1799(ModItems.CURSED_EYE)).method_47317((displayContext, entries) -> {
                entries.method_45421(ModItems.CURSED_EYE);
                entries.method_45421(ModItems.PORTAL_SHARD);
                entries.method_45421(ModItems.SHARD_STONE);
                entries.method_45421(ModItems.RUBY_SHARD);
                entries.method_45421(ModItems.DEATH_SHARD);
                entries.method_45421(ModItems.BROKEN_RIFT);
                entries.method_45421(ModItems.GRIMFISH);
                entries.method_45421(ModItems.AVOID_ITEM);
            }).method_47324());

    /**
     * Built from the same id as the registered group, so it names that group;
     * ModItems.registerItem uses it to subscribe entries.
     */
    public static final class_5321<class_1761> THE_RECKONING = class_5321.method_29179(class_7924.field_44688, TheReckoning.id("the_reckoning"));

    /**
     * Has no body; calling it still forces class initialisation, which runs the registration
     * above.
     */
    public static void init() {

    }

}
