// Stand-in for Mixin's @Constant (bytecode weaving library); compiled against only.
package org.spongepowered.asm.mixin.injection;

public @interface Constant {
    /**
     * Required here; Mixin's is optional.
     */
    float floatValue();
}
