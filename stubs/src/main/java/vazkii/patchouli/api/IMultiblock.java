// Stand-in for Patchouli's IMultiblock (guide-book library): a pattern and its block mapping.
package vazkii.patchouli.api;

import java.util.Map;

public record IMultiblock(String[][] pattern, Map<Character, Object> targets) {}
