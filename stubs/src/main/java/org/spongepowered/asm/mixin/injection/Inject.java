// Stand-in for Mixin's @Inject (bytecode weaving library).
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    /**
     * Single name; Mixin's takes an array.
     */
    String method();

    At at();
}
