/*
 * Makes Sodium Dynamic Lights treat the Lost Candle as a light source by answering that mod's
 * getLuminanceFromItemStack query with 10 for it. remap = false keeps the target names as written.
 */
package com.cytevia.lostcandletweaks.mixin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import toni.sodiumdynamiclights.SodiumDynamicLights;

@Mixin(value = SodiumDynamicLights.class, remap = false)
public class SodiumDynamicLightsMixin {

    /**
     * Runs at the head of the method. Setting a return value on the cancellable callback skips the
     * original, while any other item falls through to it unchanged.
     */
    @Inject(method = "getLuminanceFromItemStack", at = @At("HEAD"), cancellable = true, remap = false)
    private static void lostcandletweaks_getLuminanceFromItemStack(ItemStack stack, boolean submergedInWater, CallbackInfoReturnable<Integer> cir) {
        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        
        // Both namespace and path must match, through m_135827_ and m_135815_. The
        // submergedInWater flag is ignored, so the value stays 10 in water.
        if (itemId.m_135827_().equals("illagerinvasion") && itemId.m_135815_().equals("lost_candle")) {
            cir.setReturnValue(10);
        }
    }
}
