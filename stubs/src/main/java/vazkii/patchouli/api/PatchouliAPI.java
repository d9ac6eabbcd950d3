// Stand-in for Patchouli's PatchouliAPI (guide-book library; only multiblocks are kept).
package vazkii.patchouli.api;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

/**
 * Target blocks are stored unchecked past (Character, object) pairing; registering an ID again
 * replaces the earlier multiblock.
 */
public final class PatchouliAPI {
    private static final IPatchouliAPI INSTANCE = new IPatchouliAPI();

    public static IPatchouliAPI get() { return INSTANCE; }

    public static class IPatchouliAPI {
        private final Map<class_2960, IMultiblock> multiblocks = new HashMap<>();

        public IMultiblock makeMultiblock(String[][] pattern, Object... targets) {
            Map<Character, Object> map = new HashMap<>();
            for (int i = 0; i < targets.length; i += 2) {
                if (i + 1 == targets.length || !(targets[i] instanceof Character c))
                    throw new IllegalArgumentException("targets must be (Character, block) pairs");
                map.put(c, targets[i + 1]);
            }
            for (String[] layer : pattern)
                for (String row : layer)
                    for (char c : row.toCharArray())
                        if (c != '_' && c != ' ' && !map.containsKey(c))
                            throw new IllegalArgumentException("unmapped pattern character '" + c + "'");
            return new IMultiblock(pattern, map);
        }

        public void registerMultiblock(class_2960 id, IMultiblock multiblock) { multiblocks.put(id, multiblock); }

        public IMultiblock getMultiblock(class_2960 id) { return multiblocks.get(id); }
    }
}
