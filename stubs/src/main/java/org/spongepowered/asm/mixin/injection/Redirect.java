// Stand-in for Mixin's @Redirect (bytecode weaving library); compiled against only.
package org.spongepowered.asm.mixin.injection;

public @interface Redirect {
    /**
     * Single name; Mixin's takes an array.
     */
    String method();

    At at();
}
