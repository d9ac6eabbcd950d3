/*
 * Applies one random penalty to a player who has just respawned after death: losing an inventory
 * stack, losing up to 10 experience, or a slowness effect, each followed by a chat message naming
 * the result.
 */
package de.tordavia.the_reckoning;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class PlayerDeathHandler {

    public static void handleDeath(class_3222 player) {
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2 with equal odds, so each penalty has a one-in-three chance.
        int consequence = random.nextInt(3); // 0: Zufälliges Item verloren, 1: XP verloren, 2: Verbannung

        switch (consequence) {
            case 0: // Zufälliges Item aus dem Inventar verloren
                if (!player.method_31548().method_5442()) {
                    // The slot is drawn from the whole inventory, not just filled slots, so a
                    // non-empty inventory can still land on an empty slot and lose nothing.
                    int slot = random.nextInt(player.method_31548().method_5439());
                    class_1799 removedItem = player.method_31548().method_5441(slot);
                    if (!removedItem.method_7960()) {
                        player.method_7353(class_2561.method_30163("You lost: " + removedItem.method_7964().getString()), false);
                    } else {
                        player.method_7353(class_2561.method_30163("No item was removed. Slot: " + slot), false);
                    }
                } else {
                    player.method_7353(class_2561.method_30163("Inventory is empty. No item to remove."), false);
                }
                break;

            case 1: // XP verloren
                // Capped at 10: a value of 4 removes 4, a value of 25 removes 10.
                int xpLoss = Math.min(player.field_7495, 10); // Maximal 10 XP verlieren
                player.method_7255(-xpLoss);
                player.method_7353(class_2561.method_30163("You lost " + xpLoss + " XP"), false);
                break;

            case 2: // Verbannung (Schnelle Fortbewegung erschweren o. ä.)
                // 600 ticks is 30 seconds at 20 ticks per second; amplifier 1 is the effect's
                // second level.
                player.method_6092(new class_1293(class_1294.field_5909, 600, 1)); // Verlangsamung für 30 sec
                player.method_7353(class_2561.method_30163("You have been slowed"), false);
                break;
        }
    }
}
