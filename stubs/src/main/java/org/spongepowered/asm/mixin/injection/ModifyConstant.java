// Stand-in for Mixin's @ModifyConstant (bytecode weaving library); compiled against only.
package org.spongepowered.asm.mixin.injection;

public @interface ModifyConstant {
    /**
     * Single name; Mixin's takes an array.
     */
    String method();

    Constant constant();
}
