// Stand-in for Minecraft's PlayerEntity (host game): inventory, hunger, experience, score, the death drop and the messages it was sent.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    public int field_7520, field_7495;
    public float field_7510;
    public final List<String> messages = new ArrayList<>();
    final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    private final class_1702 hunger = new class_1702();
    private int score;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        method_23327(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        rotate(yaw, 0);
    }

    @Override
    public UUID method_5667() {
        return profile.getId();
    }

    @Override
    public void method_6078(class_1282 source) {
        // The death drop, with the keep-inventory rule at its default (off): the stacks and the experience fall into the world.
        method_16078();
        // Drops the whole total; Minecraft drops seven per level, at most 100.
        if (method_6110() > 0) world.method_8649(new class_1303(world, method_23317(), method_23318(), method_23321(), method_6110()));
    }

    protected void method_16078() {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (!inventory.method_5438(slot).method_7960()) world.method_8649(new class_1542(world, method_23317(), method_23318(), method_23321(), inventory.method_5441(slot)));
        }
    }

    protected int method_6110() {
        return field_7495;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hunger;
    }

    public int method_7272() {
        return score;
    }

    public void method_7320(int score) {
        this.score = score;
    }

    public void method_7255(int experience) {
        // Changes only the total; Minecraft also moves the level and progress.
        field_7495 = Math.max(0, field_7495 + experience);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
    }

    public class_1799 method_5998(class_1268 hand) {
        // The main hand is always slot 0 here; Minecraft uses the selected hotbar slot.
        return inventory.method_5438(hand == class_1268.field_5808 ? 0 : 40);
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }
}
