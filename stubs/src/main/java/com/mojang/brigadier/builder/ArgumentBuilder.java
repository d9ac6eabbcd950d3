// Stand-in for Brigadier's ArgumentBuilder (command library); builders double as tree nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = s -> true;
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return self();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return self();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return self();
    }

    public Command<S> getCommand() {
        return command;
    }

    public ArgumentBuilder<S, ?> next(String token, S source, Map<String, Object> args) throws CommandSyntaxException {
        // The first child whose requirement and match both pass is taken, with no backtracking;
        // Brigadier tries every matching branch.
        for (ArgumentBuilder<S, ?> child : children)
            if (child.requirement.test(source) && child.matches(token, args)) return child;
        return null;
    }

    protected abstract boolean matches(String token, Map<String, Object> args) throws CommandSyntaxException;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
