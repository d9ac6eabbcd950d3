// Stand-in for Minecraft's MobEntity (host game): goals run on each tick; navigation keeps its target.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    protected class_1335 field_6207;
    private final class_1408 navigation;
    private final class_1333 lookControl = new class_1333();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        navigation = method_5965(world);
        method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1408(this, world);
    }

    protected void method_5959() {
    }

    public void method_5941(class_7 nodeType, float penalty) {
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public void method_5875(boolean attacking) {
    }

    public boolean method_6121(class_1297 target) {
        // Deals only the attack-damage attribute; Minecraft also adds knockback and enchantment
        // bonuses.
        return target instanceof class_1309 living && living.method_5643(new class_1282(this), (float) method_26825(class_5134.field_23721));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6185.method_6275();
        field_6201.method_6275();
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Goes straight to method_5992; Minecraft first handles leashing.
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    protected class_3414 method_5994() {
        return null;
    }
}
