/*
 * A usable item that runs a two-step escape on the server. The first use stores the player's block
 * position under their UUID. A later use, made at least 200 blocks away with enough health and
 * food, teleports the player and every player found near them to their saved spawn data, or onto a
 * generated platform when none is saved. A successful escape clears the stored point and can reset
 * the abyssal_trails dimension when the game rule allows it. The item also supplies a GeckoLib
 * renderer and a looping idle animation.
 */
package de.tordavia.the_reckoning.item;

import de.tordavia.the_reckoning.DimensionResetHandler;
import de.tordavia.the_reckoning.SpawnpointComponent;
import de.tordavia.the_reckoning.TheReckoning;
import de.tordavia.the_reckoning.client.renderer.EscapeItemRenderer;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4051;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EscapeItem extends class_1792 implements GeoItem {
    private final static Random rand = new Random();
    /**
     * Alignment points keyed by player UUID. Every instance shares them, and they live only in
     * memory, so they are lost when the server stops. Positions are stored without their world, so
     * the distance check compares coordinates even after the player changes dimension.
     */
    private final static Map<UUID, class_2338> craftingPoints = new HashMap<>();
    /**
     * Loops once started, and it is the only animation the controller ever selects.
     */
    private final static RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.broken_rift.idle");
    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Built once per item instance at construction; getRenderProvider returns this same supplier
     * every time.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public EscapeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * All logic runs only when world.method_8608() is false; otherwise the method goes straight to
     * the final return. Whether the player's UUID has an entry decides the step: no entry means
     * align, an entry means attempt the escape.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        UUID playerUUID = user.method_5667();
        if (!world.method_8608()) {
            if (!craftingPoints.containsKey(playerUUID)) {
                // The first use only records the block position and returns; nothing is consumed
                // and nobody moves.
                craftingPoints.put(playerUUID, user.method_24515());
                user.method_7353(class_2561.method_43470("Portal aligned. Use again to attempt escape."), true);
                return class_1271.method_22427(stack);
            } else {
                class_2338 craftingPoint = craftingPoints.get(playerUUID);
                // Only two coordinate pairs are compared, so height does not count. A point at
                // (100, 100) and a player at (250, 100) give 150, which is refused. A player at
                // (300, 100) gives exactly 200, which passes because the test is strictly less
                // than.
                double distanceFromCraftingPoint = Math.sqrt(Math.pow(user.method_23317() - craftingPoint.method_10263(), 2) + Math.pow(user.method_23321() - craftingPoint.method_10260(), 2));
                if (distanceFromCraftingPoint < 200.0) {
                    user.method_7353(class_2561.method_43470("You must be at least 200 blocks away from the alignment point."), true);
                    // Each refusal returns before anything changes, so the alignment point stays
                    // stored for a later retry.
                    return class_1271.method_22431(stack);
                }

                // Health check
                if (user.method_6032() < 10.0f) {
                    user.method_7353(class_2561.method_43470("Your health is too low. You need at least 10 health points to escape."), true);
                    return class_1271.method_22431(stack);
                }

                // The food value must be 6 or more; 5 is refused.
                if (user.method_7344().method_7586() < 6) {
                    user.method_7353(class_2561.method_43470("You're too hungry. Eat something before attempting to escape."), true);
                    return class_1271.method_22431(stack);
                }
                // Only logs how many entities are in the box, and the count is not used further.
                // The box is the user's block expanded by 4 on every side, the same area searched
                // for players next.
                TheReckoning.LOGGER.info(String.valueOf(world.method_8333(user, new class_238(user.method_24515()).method_1014(4), x -> true).size()));
                // Each player matched in that box goes through the same steps as the user below.
                // The cast requires every match to be a class_3222.
                world.method_18464(class_4051.field_18092, user, new class_238(user.method_24515()).method_1014(4)).forEach(player -> {
                    class_3222 otherPlayer = (class_3222) player;
                    // Remove everything except items tagged to survive the escape
                    class_1262.method_29234(otherPlayer.method_31548(), itemStack -> !itemStack.method_31573(TheReckoning.DO_NOT_CLEAR_ON_ESCAPE), -1, false);
                    // When no component is attached, a fresh SpawnpointComponent is built, and its
                    // pos field decides which branch runs.
                    SpawnpointComponent otherComponent = TheReckoning.SPAWNPOINT_COMPONENT.maybeGet(otherPlayer).orElse(new SpawnpointComponent(otherPlayer));

                    // No saved position: build the platform in the method_30002 world and pass a
                    // null world and position to method_26284. Then teleport to (0, 101, 0), one
                    // block above the platform floor at y 100.
                    if (otherComponent.pos == null) {
                        this.makePlatform(otherPlayer.method_5682().method_30002());
                        otherPlayer.method_26284(null, null, 0, false, false);
                        otherPlayer.method_14251(otherPlayer.method_5682().method_30002(), 0, 101, 0, 0, otherPlayer.method_36455());
                        otherPlayer.method_5783(class_3417.field_14879, 1, 1);
                    } else {
                        // Saved position: teleport into the stored world at the stored position
                        // and angle, then write the same world, position and angle back through
                        // method_26284.
                        class_3218 otherWorld = otherPlayer.method_5682().method_3847(otherComponent.world);
                        class_243 otherSpawnPoint = class_243.method_24955(otherComponent.pos);

                        otherPlayer.method_14251(otherWorld, otherSpawnPoint.method_10216(), otherSpawnPoint.method_10214(), otherSpawnPoint.method_10215(), otherComponent.angle, otherPlayer.method_36455());
                        otherPlayer.method_26284(otherComponent.world, otherComponent.pos, otherComponent.angle, false, false);
                        otherPlayer.method_5783(class_3417.field_14879, 1, 1);
                    }
                    otherPlayer.method_7353(class_2561.method_43470("Escaped to spawn point"), true);
                });
                class_3222 serverPlayer = (class_3222) user;
                class_1262.method_29234(serverPlayer.method_31548(), itemStack -> !itemStack.method_31573(TheReckoning.DO_NOT_CLEAR_ON_ESCAPE), -1, false);

                SpawnpointComponent component = TheReckoning.SPAWNPOINT_COMPONENT.maybeGet(serverPlayer).orElse(new SpawnpointComponent(serverPlayer));

                // The same two branches as for nearby players, applied here to the user.
                if (component.pos == null) {
                    this.makePlatform(serverPlayer.method_5682().method_30002());
                    serverPlayer.method_26284(null, null, 0, false, false);
                    serverPlayer.method_14251(serverPlayer.method_5682().method_30002(), 0, 101, 0, 0, serverPlayer.method_36455());
                    serverPlayer.method_5783(class_3417.field_14879, 1, 1);
                } else {
                    class_3218 spawnWorld = serverPlayer.method_5682().method_3847(component.world);
                    class_243 spawnPoint = class_243.method_24955(component.pos);

                    serverPlayer.method_14251(spawnWorld, spawnPoint.method_10216(), spawnPoint.method_10214(), spawnPoint.method_10215(), component.angle, serverPlayer.method_36455());
                    serverPlayer.method_26284(component.world, component.pos, component.angle, false, false);
                    serverPlayer.method_5783(class_3417.field_14879, 1, 1);
                }

                serverPlayer.method_7353(class_2561.method_43470("Escaped to spawn point"), true);
                // Removing the point means the next use aligns again instead of escaping.
                craftingPoints.remove(playerUUID);
                // The reset runs only after the user and the nearby players have been teleported.
                // It also requires the current world's id to match abyssal_trails and the
                // SHOULD_RESET_DIMENSION rule to be on.
                if (world.method_27983().method_29177().equals(TheReckoning.id("abyssal_trails")) && world.method_8450().method_8355(TheReckoning.SHOULD_RESET_DIMENSION)) {
                    DimensionResetHandler.reset((class_3218) world);
                }
                stack.method_7934(1);
            }
        }
        // Reached on the client and after a successful escape; the align step and every refusal
        // return earlier.
        return class_1271.method_22430(stack);
    }

    private class_2338 getRandomPosition(class_2338 centre) {
        int radius = 1000;
        int x = centre.method_10263() + rand.nextInt(2 * radius + 1) - radius;
        int z = centre.method_10260() + rand.nextInt(2 * radius + 1) - radius;
        return new class_2338(x, centre.method_10264(), z).method_10084();
    }

    /**
     * Writes a 3 by 3 by 3 cube centred on x 0, z 0 between y 100 and 102. The 9 positions at y
     * 100 get the field_10540 state and the 18 above get the field_10124 state, overwriting
     * whatever was there on every call.
     */
    private void makePlatform(class_3218 overworld) {
        for (int x = -1; x <= 1; x++) {
            for (int y = 100; y <= 102; y++) {
                for (int z = -1; z <= 1; z++) {
                    overworld.method_8501(new class_2338(x, y, z), y == 100 ? class_2246.field_10540.method_9564() : class_2246.field_10124.method_9564());
                }
            }
        }
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        // The renderer is built on the first getCustomRenderer call and reused for every later
        // call.
        consumer.accept(new RenderProvider() {
            private EscapeItemRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                if (this.renderer == null)
                    this.renderer = new EscapeItemRenderer();

                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Each time the controller's handler runs it sets IDLE and continues, so the item only
        // ever plays that loop.
        controllers.add(new AnimationController<>(this, state -> state.setAndContinue(IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // One cache per item instance, created when the item is constructed.
        return this.cache;
    }
}
