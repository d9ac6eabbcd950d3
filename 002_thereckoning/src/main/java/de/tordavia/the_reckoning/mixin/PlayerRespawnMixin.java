/*
 * Before a dead player respawns, this moves their respawn point into abyssal_trails. It does so
 * only when the DO_AFTERLIFE rule is on and SendToAfterlifeCallback allows it. It searches from
 * (0, 100, 0) for a free spot, builds a floor under it and clears the space around it, saves the
 * old spawn into SPAWNPOINT_COMPONENT, and then sets the new spawn. Because the hook runs at HEAD,
 * that spawn is in place before respawnPlayer's own code uses it.
 */
package de.tordavia.the_reckoning.mixin;

import de.tordavia.the_reckoning.SendToAfterlifeCallback;
import de.tordavia.the_reckoning.TheReckoning;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3324.class)
public class PlayerRespawnMixin {

    /**
     * The key is built once and used both to compare against the player's current dimension and to
     * look up the server world.
     */
    private static final class_5321<class_1937> customDimensionKey = class_5321.method_29179(class_7924.field_41223, TheReckoning.id("abyssal_trails"));

    @Inject(method = "respawnPlayer", at = @At("HEAD"))
    private void onPlayerRespawnPre(class_3222 oldPlayer, boolean alive, CallbackInfoReturnable<class_3222> cir) {
        MinecraftServer server = oldPlayer.method_5682();
        if (oldPlayer.method_37908().method_8450().method_8355(TheReckoning.DO_AFTERLIFE)) {
            if(!alive && SendToAfterlifeCallback.EVENT.invoker().allow(oldPlayer)) {
                System.out.println("Custom dimension key: " + customDimensionKey);
                class_5321<class_1937> currentDimension = oldPlayer.method_37908().method_27983();
                // Players who die inside abyssal_trails are skipped, so the saved spawn is never
                // overwritten with the afterlife spawn itself. Such players respawn normally, and
                // KeepInventoryMixin keeps their items.
                if (!currentDimension.equals(customDimensionKey)) {
                    class_2338 initialRespawnPos = new class_2338(0, 100, 0);
                    class_3218 customWorld = server.method_3847(customDimensionKey);
                    // The lookup is null when the server has no world under this key; nothing is
                    // changed then and the respawn proceeds as usual.
                    if (customWorld != null) {
                        class_2338 respawnPos = findSuitableSpawnPosition(customWorld, initialRespawnPos);
                        // The platform is rebuilt on every afterlife death, replacing whatever
                        // blocks occupy that 3x3 footprint.
                        createPlatform(customWorld, respawnPos);
                        // Remember the previous spawn point before replacing it with the afterlife one
                        TheReckoning.SPAWNPOINT_COMPONENT.maybeGet(oldPlayer).ifPresent(spawnpointComponent -> {
                            spawnpointComponent.pos = oldPlayer.method_26280();
                            spawnpointComponent.world = oldPlayer.method_26281();
                            spawnpointComponent.angle = oldPlayer.method_30631();
                        });
                        oldPlayer.method_26284(customWorld.method_27983(), respawnPos, 0.0F, true, false);
                        oldPlayer.method_7353(class_2561.method_30163("Welcome to Maverick's Trail or The Reckoning"), false);
                    } else {
                        System.err.println("Custom world is null. Teleportation failed.");
                    }
                }
            }
        }
    }

    @Inject(method = "respawnPlayer", at = @At("RETURN"))
    private void onPlayerRespawnPost(class_3222 oldPlayer, boolean alive, CallbackInfoReturnable<class_3222> cir) {
        System.out.println("player respawned");
    }

    /**
     * The search first climbs while the block is not air, up to the top limit. It then walks down,
     * accepting a position whose block below is solid, whose 3x3 ring at that height is all air,
     * and where nothing collides. For example, a start at y=100 inside stone rises to the first
     * air, say y=104, and is accepted there if y=103 is solid and the ring is clear. Otherwise the
     * walk continues down.
     */
    private class_2338 findSuitableSpawnPosition(class_3218 world, class_2338 initialPos) {
        class_2338.class_2339 mutablePos = new class_2338.class_2339(initialPos.method_10263(), initialPos.method_10264(), initialPos.method_10260());
        while (!world.method_22347(mutablePos) && mutablePos.method_10264() < world.method_31600()) {
            mutablePos.method_10100(0, 1, 0);
        }
        while (mutablePos.method_10264() > world.method_31607()) {
            class_2680 blockStateBelow = world.method_8320(mutablePos.method_10074());
            class_2680 blockStateAt = world.method_8320(mutablePos);
            if (blockStateBelow.method_26212(world, mutablePos.method_10074()) && blockStateAt.method_26215()) {
                boolean isSuitable = true;
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        class_2680 surroundingBlockState = world.method_8320(mutablePos.method_10069(x, 0, z));
                        if (!surroundingBlockState.method_26215() || surroundingBlockState.method_27852(class_2246.field_10340)) {
                            isSuitable = false;
                            break;
                        }
                    }
                    if (!isSuitable) break;
                }
                if (isSuitable && world.method_8587(null, new class_238(mutablePos))) {
                    return mutablePos.method_10062();
                }
            }
            mutablePos.method_10100(0, -1, 0);
        }
        // If nothing qualifies before the bottom limit, the original (0, 100, 0) is returned and
        // the platform is built there regardless.
        return initialPos;
    }

    /**
     * This lays a 3x3 layer of field_10540 one block below pos. It then sets the 3x3x2 space at
     * and above pos to field_10124, so the player stands on the floor with room to move.
     */
    private void createPlatform(class_3218 world, class_2338 pos) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                class_2338 platformPos = pos.method_10069(x, -1, z);
                world.method_8501(platformPos, class_2246.field_10540.method_9564());
            }
        }
        for (int x = -1; x <= 1; x++) {
            for (int y = 0; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 clearPos = pos.method_10069(x, y, z);
                    world.method_8501(clearPos, class_2246.field_10124.method_9564());
                }
            }
        }
    }
}
