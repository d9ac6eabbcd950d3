/*
 * Three hooks in renderSky of class_761 hand values to BlackmoonWorldRenderer. One callback runs
 * just before the second setShaderTexture call, and a redirect replaces that same call. A third
 * hook rewrites each 20.0F float constant in the method. The callback sits right before the call
 * that the redirect swaps, so the shader colour is already set when the replacement texture is
 * bound.
 */
package de.tordavia.blackmoon.mixin;

import de.tordavia.blackmoon.client.BlackmoonWorldRenderer;

import net.minecraft.class_2960;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_761;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands the moon part of the sky drawing to BlackmoonWorldRenderer. The moon texture is the second
 * texture renderSky binds, after the sun's.
 */
@Mixin(class_761.class)
public abstract class MixinWorldRenderer {
    /**
     * The JVM descriptor of the static RenderSystem.setShaderTexture(int, class_2960) returning
     * void. Both the inject and the redirect match their calls by this exact string, so a changed
     * signature means neither hook applies.
     */
    private static final String SET_SHADER_TEXTURE = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderTexture(ILnet/minecraft/class_2960;)V";

    /**
     * Ordinals count from 0, so 1 is the second matching call, the same one the redirect below
     * replaces.
     */
    @Inject(method = "renderSky", at = @At(value = "INVOKE", target = SET_SHADER_TEXTURE, ordinal = 1))
    private void changeMoonColor(class_4587 matrices, Matrix4f projectionMatrix, float tickDelta, class_4184 camera, boolean thickFog, Runnable fogCallback, CallbackInfo ci) {
        BlackmoonWorldRenderer.changeMoonColor(tickDelta);
    }

    @Redirect(method = "renderSky", at = @At(value = "INVOKE", target = SET_SHADER_TEXTURE, ordinal = 1))
    private void bindMoonTexture(int texture, class_2960 id) {
        BlackmoonWorldRenderer.bindMoonTexture(texture, id);
    }

    /**
     * No ordinal is given, so the value of each 20.0F in renderSky passes through getMoonSize.
     */
    @ModifyConstant(method = "renderSky", constant = @Constant(floatValue = 20.0F))
    private float getMoonSize(float size) {
        return BlackmoonWorldRenderer.getMoonSize(size);
    }
}
