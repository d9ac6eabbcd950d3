// Stand-in for Mixin's CallbackInfoReturnable (bytecode weaving library).
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Holds no return value, unlike Mixin's.
 */
public class CallbackInfoReturnable<R> extends CallbackInfo {
}
