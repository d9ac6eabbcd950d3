// Stand-in for Mixin's @At (bytecode weaving library).
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();

    String target() default "";

    int ordinal() default -1;
}
