// Stand-in for Mixin's CallbackInfo (bytecode weaving library).
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Empty: no cancel(), unlike Mixin's.
 */
public class CallbackInfo {
}
