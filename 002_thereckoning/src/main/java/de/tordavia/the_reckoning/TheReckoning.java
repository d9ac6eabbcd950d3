/*
 * Mod entry point that registers items, entities, grimfish spawning, Patchouli multiblocks, game
 * rules, tags and the per-player spawn point component. It also hooks the afterlife check: each
 * SendToAfterlifeCallback listener can veto, and the combined event allows it only when every
 * listener returns true. Respawns after death go to PlayerDeathHandler, and a development-only
 * command resets a dimension through DimensionResetHandler.
 */
package de.tordavia.the_reckoning;

import de.tordavia.blackmoon.api.MoonApi;
import de.tordavia.blackmoon.moonphases.MoonPhases;
import de.tordavia.the_reckoning.entity.DeathEntity;
import de.tordavia.the_reckoning.entity.GrimfishEntity;
import de.tordavia.the_reckoning.item.ModItemGroup;
import de.tordavia.the_reckoning.item.ModItems;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistryV3;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1480;
import net.minecraft.class_1792;
import net.minecraft.class_1928;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import vazkii.patchouli.api.IMultiblock;
import vazkii.patchouli.api.PatchouliAPI;

public class TheReckoning implements ModInitializer, EntityComponentInitializer {
    public static final String MOD_ID = "thereckoning";
    public static final Logger LOGGER = LoggerFactory.getLogger("The Reckoning");
    /**
     * Boolean game rules, doResetDimension defaulting to false and doAfterlive to true; the
     * strings are the names used with the gamerule command.
     */
    public static final class_1928.class_4313<class_1928.class_4310> SHOULD_RESET_DIMENSION = GameRuleRegistry.register("doResetDimension", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(false));
    public static final class_1928.class_4313<class_1928.class_4310> DO_AFTERLIFE = GameRuleRegistry.register("doAfterlive", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(true));
    /**
     * Key under which SpawnpointComponent is attached to players, with id thereckoning:spawnpoint.
     */
    public static final ComponentKey<SpawnpointComponent> SPAWNPOINT_COMPONENT = ComponentRegistryV3.INSTANCE.getOrCreate(id("spawnpoint"), SpawnpointComponent.class);
    /**
     * Tags are looked up by id, so their members come from data files; avoid_afterlife is read by
     * the callback registered in onInitialize.
     */
    public static final class_6862<class_1792> DO_NOT_CLEAR_ON_ESCAPE = class_6862.method_40092(class_7924.field_41197, id("keep_on_escape"));
    public static final class_6862<class_1792> AVOID_AFTERLIFE = class_6862.method_40092(class_7924.field_41197, id("avoid_afterlife"));
    public static final class_6862<class_3195> GRIMFISH_SEARCHABLE = class_6862.method_40092(class_7924.field_41246, id("grimfish_searchable"));
    /**
     * Both entity types are registered when the class loads; the death entity's box is 0.75 by
     * 0.75 blocks, the grimfish's 0.25 by 0.25.
     */
    public static final class_1299<DeathEntity> DEATH_ENTITY = class_2378.method_10230(class_7923.field_41177, id("death_entity"), FabricEntityTypeBuilder.create(class_1311.field_6294, DeathEntity::new).dimensions(class_4048.method_18385(1f * 0.75f, 1f * 0.75f)).build());
    public static final class_1299<GrimfishEntity> GRIMFISH_ENTITY = class_2378.method_10230(class_7923.field_41177, id("grimfish"), FabricEntityTypeBuilder.create(class_1311.field_6300, GrimfishEntity::new).dimensions(class_4048.method_18385(0.25f, 0.25f)).build());

    /**
     * Builds an identifier in this mod's namespace, e.g. id("grimfish") gives
     * thereckoning:grimfish.
     */
    public static class_2960 id(String name) {
        return new class_2960(MOD_ID, name);
    }

    @Override
    public void onInitialize() {
        ModItems.registerItems();
        initEntitySpawners();
        initMultiblocks();
        initEntityAttributes();
        ModItemGroup.init();
        if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
            // Registered only in a development environment: /resetDim looks up the abyssal_trails
            // world, deletes its save folder and returns 1 as the success count.
            CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("resetDim").executes(context -> {
                DimensionResetHandler.reset(context.getSource().method_9211().method_3847(class_5321.method_29179(class_7924.field_41223, id("abyssal_trails"))));
                return 1;
            })));
        }
        // Vetoes the afterlife when any inventory stack carries the avoid_afterlife tag; a single
        // such item is enough because the event stops at the first false.
        SendToAfterlifeCallback.EVENT.register((oldPlayer) -> !oldPlayer
                .method_31548().method_43256(stack -> stack.method_31573(TheReckoning.AVOID_AFTERLIFE)));
        if (FabricLoader.getInstance().isModLoaded("blackmoon")) {
            // Registered only when blackmoon is loaded, so its API classes are used only then;
            // with it, the afterlife is allowed only during the black moon phase and time.
            SendToAfterlifeCallback.EVENT.register((oldPlayer) -> MoonApi.isMoonPhaseAndTime(oldPlayer.method_37908(), MoonPhases.BLACK_MOON));
        }
        // A respawn that follows a death has a consequence for the new player.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // alive is true when the old player was still alive, as when leaving the End, so such
            // respawns carry no penalty.
            if (!alive) PlayerDeathHandler.handleDeath(newPlayer);
        });
        LOGGER.info("Hello from The Reckoning!");
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // ALWAYS_COPY carries the spawn point over to the new player object on every respawn,
        // death or not.
        registry.registerForPlayers(SPAWNPOINT_COMPONENT, SpawnpointComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }

    private static void initEntityAttributes() {
        FabricDefaultAttributeRegistry.register(DEATH_ENTITY, DeathEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(GRIMFISH_ENTITY, GrimfishEntity.createAttributes());
    }

    public static void initEntitySpawners() {
        // Grimfish spawn placement: a water placement type, a heightmap and class_1480's spawn
        // predicate.
        class_1317.method_20637(GRIMFISH_ENTITY, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, class_1480::method_38986);
    }

    private static void initMultiblocks() {
        PatchouliAPI.IPatchouliAPI api = PatchouliAPI.get();
        // Each row is a string and each character maps to the block given after it; per
        // Patchouli's format, '0' marks the centre, ' ' requires air and '_' accepts any block.
        IMultiblock beaconRoom = api.makeMultiblock(
                new String[][]{{"GGG", "D0E", "__I"}},
                'G', class_2246.field_10205, 'D', class_2246.field_10201, '0', class_2246.field_10201,
                        'E', class_2246.field_10234, 'I', class_2246.field_10085);
        IMultiblock library = api.makeMultiblock(
                new String[][]{{"BSI", "T0B", "PSS"}},
                'S', class_2246.field_10454, 'P', class_2246.field_10093, 'T', class_2246.field_9994, '0', class_2246.field_10131,
                'B', class_2246.field_10131, 'I', class_2246.field_10387);
        // Two layers make the prison the only multi-level pattern of the three.
        IMultiblock prison = api.makeMultiblock(
                new String[][]{{"C C", " 0 ", "C C"}, {"L L", " F ", "L L"}},
                'C', class_2246.field_23985, '0', class_2246.field_23985,
                'L', class_2246.field_16541, 'F', class_2246.field_10020);
        // Registered under ids in this mod's namespace, e.g. thereckoning:prison_altar.
        api.registerMultiblock(id("beacon_room_altar"), beaconRoom);
        api.registerMultiblock(id("library_altar"), library);
        api.registerMultiblock(id("prison_altar"), prison);
    }

}
