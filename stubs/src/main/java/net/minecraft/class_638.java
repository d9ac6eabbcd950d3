// Stand-in for Minecraft's ClientWorld (host game).
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_269 scoreboard = new class_269();
    private final class_1928 gameRules = new class_1928();

    public class_638(class_5321<class_1937> key) {
        super(key, true);
    }

    @Override
    public class_269 method_8428() {
        return scoreboard;
    }

    @Override
    public class_1928 method_8450() {
        return gameRules;
    }
}
