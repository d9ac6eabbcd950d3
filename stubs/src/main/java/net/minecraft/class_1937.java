// Stand-in for Minecraft's World (host game): block states in a map (unset = air), time of day, entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"));
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5819 random = new class_5819();
    protected long time;

    protected class_1937(class_5321<class_1937> key, boolean isClient) {
        this.key = key;
        this.field_9236 = isClient;
    }

    public abstract class_269 method_8428();

    public abstract class_1928 method_8450();

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public long method_8532() {
        return time;
    }

    public class_5819 method_8409() {
        return random;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public float method_8430(float delta) {
        // Always 0 here; Minecraft derives the sky angle from the time of day.
        return 0;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // Always stores and reports true; Minecraft refuses positions outside the height range and
        // sends block updates.
        blocks.put(pos.method_10062(), state);
        return true;
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    public int method_31600() {
        return 320;
    }

    public int method_31607() {
        return -64;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(e -> e != except && box.method_1008(e.method_23317(), e.method_23318(), e.method_23321()) && predicate.test(e)).toList();
    }

    public List<class_1657> method_18464(class_4051 predicate, class_1309 entity, class_238 box) {
        // The predicate and entity are ignored, so every player in the box is returned.
        return method_8333(null, box, e -> e instanceof class_1657).stream().map(e -> (class_1657) e).toList();
    }

    public boolean method_8587(class_1297 except, class_238 box) {
        return method_8333(except, box, e -> true).isEmpty();
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
