/*
 * Drives the mod end to end through HostExample: load writes or deletes the ore JSON and posts
 * setup on one mod bus, then each use call places blocks around a player at the origin and
 * compares the returned text for message, sound, cooldown and result. found builds the text
 * expected when a listed block is named, and NOTHING the text when none is. The bus is static and
 * shared, so each test that uses the candle calls load first.
 */
package com.cytevia.lostcandletweaks;

import static host.HostExample.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.HostExample;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import org.junit.jupiter.api.Test;

class LostCandleTweaksTest {
    static final Path FILE = Path.of("config/lostcandletweaks-ores.json");
    /**
     * Expected on the client when no listed block is in range: no message, the other sound at
     * volume 0.6, no cooldown.
     */
    static final String NOTHING = "shown [], played [f_11937_ at volume 0.6], cooldown 0 ticks, SUCCESS";
    static final String STONE_RED = "{\"ores\": {\"minecraft:stone\": \"RED\"}}";
    static IEventBus bus;

    static void load(String json) throws Exception {
        // The mod is loaded only once because loadMod registers onto the single shared mod bus, so
        // a second call would add every handler again.
        if (bus == null) {
            bus = HostExample.loadMod();
        }
        // Deleted first so that a null json leaves no file at all.
        Files.deleteIfExists(FILE);
        if (json != null) {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, json);
        }
        HostExample.setup(bus);
    }

    static String found(String block, String colour) {
        return "shown [action bar: item.illagerinvasion.lost_candle.foundNearby[block.minecraft." + block + " in " + colour
                + "]], played [f_144243_ at volume 1.0], cooldown 0 ticks, SUCCESS";
    }

    @Test
    void commonSetupWritesDefaultsAndClientSetupReloadsAfterTheEvent() throws Exception {
        load(STONE_RED);
        // Removed so common setup finds no file and has to write the defaults.
        Files.delete(FILE);
        bus.post(new FMLCommonSetupEvent());
        assertTrue(Files.readString(FILE).contains("\"minecraft:diamond_ore\": \"AQUA\""));
        assertEquals(found("diamond_ore", "AQUA"), use(true, "minecraft:diamond_ore@2,0,0"));

        Files.writeString(FILE, STONE_RED);
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        bus.post(clientSetup);
        // Client setup has only enqueued its reload, so the table does not yet list stone.
        assertEquals(NOTHING, use(true, "minecraft:stone@1,0,0"));
        clientSetup.work.forEach(Runnable::run);
        assertEquals(found("stone", "RED"), use(true, "minecraft:stone@1,0,0"));
    }

    @Test
    void oreFileReplacesTheTableOrGivesTheDefaults() throws Exception {
        // Colour names match regardless of case, an unknown name gives WHITE, and the unlisted
        // iron ore shows that the file replaces the defaults.
        load("{\"ores\": {\"minecraft:stone\": \"dark_purple\", \"minecraft:dirt\": \"glowing\"}}");
        assertEquals(found("stone", "DARK_PURPLE"), use(true, "minecraft:stone@1,0,0"));
        assertEquals(found("dirt", "WHITE"), use(true, "minecraft:dirt@1,0,0"));
        assertEquals(NOTHING, use(true, "minecraft:iron_ore@1,0,0"));
        // Empty, lacking ores, and malformed: each falls back to the default table.
        for (String file : new String[] {"", "{\"other\": {}}", "{"}) {
            load(file);
            assertEquals(found("iron_ore", "GRAY"), use(true, "minecraft:iron_ore@1,0,0"));
        }
    }

    @Test
    void clientNamesTheNearestListedBlockWithinEight() throws Exception {
        load(null);
        // Iron at distance 1 is nearer than diamond at distance 3.
        assertEquals(found("iron_ore", "GRAY"), use(true, "minecraft:diamond_ore@-3,0,0", "minecraft:iron_ore@0,0,1"));
        assertEquals(found("diamond_ore", "AQUA"), use(true, "minecraft:diamond_ore@8,-8,8"));
        // Stone is not in the defaults, and 9 lies outside the box of 8.
        assertEquals(NOTHING, use(true, "minecraft:stone@1,0,0", "minecraft:iron_ore@9,0,0"));
    }

    @Test
    void serverPutsTheCandleOnCooldown() throws Exception {
        load(null);
        assertEquals("shown [], played [], cooldown 60 ticks, CONSUME", use(false, "minecraft:iron_ore@1,0,0"));
    }

    @Test
    void lostCandleGivesLightLevelTen() {
        assertEquals(10, HostExample.light(HostExample.CANDLE));
        // The light stub gives 0 for every item, so the candle's 10 has to come from the mod.
        assertEquals(0, HostExample.light(new Item()));
    }
}
