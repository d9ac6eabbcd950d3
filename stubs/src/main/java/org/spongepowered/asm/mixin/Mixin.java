// Stand-in for Mixin's @Mixin (bytecode weaving library).
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Mixin {
    /**
     * One required class; Mixin's takes an array.
     */
    Class<?> value();
}
