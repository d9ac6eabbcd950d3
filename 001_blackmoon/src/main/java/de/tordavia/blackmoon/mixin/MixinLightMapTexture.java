/*
 * Declares a Mixin on class_765 that adds no members.
 */
package de.tordavia.blackmoon.mixin;

import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_765.class)
public abstract class MixinLightMapTexture {
}
