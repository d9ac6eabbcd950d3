// Stand-in for Minecraft's LivingEntity (host game): health, attributes and status effects.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1320, Double> attributes;
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = new HashMap<>(type.attributes);
        health = (float) (double) attributes.getOrDefault(class_5134.field_23716, 20.0);
    }

    public double method_26825(class_1320 attribute) {
        return attributes.getOrDefault(attribute, 0.0);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        // Takes the full amount at once, with no armour, resistance or hurt cooldown as in
        // Minecraft.
        health = Math.max(0, health - amount);
        if (health == 0) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {
    }

    public boolean method_6092(class_1293 effect) {
        // Replaces any effect of that kind; Minecraft keeps the stronger or longer one.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }
}
