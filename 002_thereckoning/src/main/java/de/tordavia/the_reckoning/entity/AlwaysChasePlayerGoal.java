/*
 * Steers a DeathEntity toward the player handed to its setTargetPlayer, not toward a sensed
 * target. method_6264 is true only while that player is non-null and method_5805 holds, and any
 * mob that is not a DeathEntity always gets false. Each method_6268 tick then passes the player to
 * method_5988 with limits 30.0F and to method_5942 with speed 1.0.
 */
package de.tordavia.the_reckoning.entity;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1657;

public class AlwaysChasePlayerGoal extends class_1352 {
    private final class_1308 mob;

    public AlwaysChasePlayerGoal(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (mob instanceof DeathEntity) {
            class_1657 player = ((DeathEntity) mob).getTargetPlayer();
            return player != null && player.method_5805();
        }
        return false;
    }

    @Override
    public void method_6268() {
        if (mob instanceof DeathEntity) {
            class_1657 player = ((DeathEntity) mob).getTargetPlayer();
            if (player != null) {
                mob.method_5988().method_6226(player, 30.0F, 30.0F);
                mob.method_5942().method_6335(player, 1.0D);
            }
        }
    }
}
