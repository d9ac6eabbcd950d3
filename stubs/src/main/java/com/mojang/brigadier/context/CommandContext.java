// Stand-in for Brigadier's CommandContext (command library).
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> args;

    public CommandContext(S source, Map<String, Object> args) {
        this.source = source;
        this.args = args;
    }

    public S getSource() {
        return source;
    }

    public <V> V getArgument(String name, Class<V> clazz) {
        // A missing argument gives null here; Brigadier throws IllegalArgumentException.
        return clazz.cast(args.get(name));
    }
}
