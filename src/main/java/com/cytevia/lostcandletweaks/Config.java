/*
 * Reloads the ore color table at common setup; the annotation puts the static onSetup handler on
 * the mod event bus without needing any instance.
 */
package com.cytevia.lostcandletweaks;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = Lostcandletweaks.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    @SubscribeEvent
    public static void onSetup(FMLCommonSetupEvent event) {
        LostCandleOreHelper.reloadFromConfig();
    }
}
