/*
 * Players who die in the abyssal_trails dimension keep their items and experience. The two
 * overrides stop the drops when the dying player is in that dimension, and copyInventory runs at
 * the end of copyFrom to move the inventory and experience from the old player object to the new
 * one. All three dimension checks must match, or items would be lost (suppressed but not copied)
 * or duplicated (dropped and copied).
 */
package de.tordavia.the_reckoning.mixin;

import com.mojang.authlib.GameProfile;

import de.tordavia.the_reckoning.TheReckoning;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class KeepInventoryMixin extends class_1657 {

    public KeepInventoryMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    /**
     * A death in abyssal_trails drops no items, so copyInventory below has them to copy.
     */
    @Override
    protected void method_16078() {
        if(!this.method_37908().method_27983().method_29177().equals(TheReckoning.id("abyssal_trails"))) super.method_16078();
    }

    /**
     * Nor experience orbs, as copyInventory carries the experience over.
     */
    @Override
    protected int method_6110() {
        return this.method_37908().method_27983().method_29177().equals(TheReckoning.id("abyssal_trails")) ? 0 : super.method_6110();
    }

    @Inject(method = "copyFrom", at = @At("TAIL"))
    public void copyInventory(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // The old player's world is checked because that is where the death happened, matching the
        // checks in the overrides. The !alive test keeps the copy to respawns after a death.
        if(!alive && oldPlayer.method_37908().method_27983().method_29177().equals(TheReckoning.id("abyssal_trails"))) {
            this.method_31548().method_7377(oldPlayer.method_31548());
            // These three fields and the value passed below carry the experience over, since
            // method_6110 returned 0 orbs for this death.
            this.field_7520 = oldPlayer.field_7520;
            this.field_7495 = oldPlayer.field_7495;
            this.field_7510 = oldPlayer.field_7510;
            this.method_7320(oldPlayer.method_7272());
        }
    }
}
