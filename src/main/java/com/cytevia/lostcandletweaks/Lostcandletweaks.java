/*
 * Mod entry class that subscribes itself to the mod event bus and reloads the ore color table at
 * client setup. A client therefore reads the file a second time, after the common setup reload.
 */
package com.cytevia.lostcandletweaks;

import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("lostcandletweaks")
public class Lostcandletweaks
{
    public static final String MODID = "lostcandletweaks";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Lostcandletweaks()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registering the instance is what lets the non-static clientSetup receive events.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event)
    {
        // The reload is queued with enqueueWork instead of running inside the parallel setup
        // dispatch.
        event.enqueueWork(() -> {
            LostCandleOreHelper.reloadFromConfig();
        });
    }

}
