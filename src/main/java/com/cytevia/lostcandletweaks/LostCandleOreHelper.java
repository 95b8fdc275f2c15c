/*
 * Holds a table that maps block ids to chat color names. The table is read from a JSON file in the
 * game's config directory and kept in one static field. reloadFromConfig loads or creates the file
 * and replaces the table. isListedOre and getColor then look blocks up in it by the string form of
 * their registry id. Until the first reload, both lookups treat every block as unlisted, answering
 * false and WHITE. A reload can run more than once, and each run swaps in a fresh OreConfig rather
 * than editing the old one.
 */
package com.cytevia.lostcandletweaks;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LostCandleOreHelper {
    /**
     * Current table; it is null until reloadFromConfig first runs, which is the case both lookups
     * check for.
     */
    private static OreConfig config;
    private static final Logger LOGGER = LogManager.getLogger("LostCandleTweaks");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once, when the class is first loaded, under the config directory that FMLPaths
     * reports.
     */
    private static final Path CONFIG_FILE = FMLPaths.CONFIGDIR.get().resolve("lostcandletweaks-ores.json");

    /**
     * Shape of the JSON file: a single object whose "ores" member maps a block id such as
     * "minecraft:iron_ore" to a ChatFormatting constant name such as "GRAY".
     */
    public static class OreConfig {
        public Map<String, String> ores = new HashMap<>();

        /**
         * Fills in the built-in defaults. Gson calls this no-argument constructor before reading
         * the file, so a file without an "ores" member keeps these entries. A file that has one
         * replaces the whole map rather than merging into it, so removing a line from the file
         * drops that block.
         */
        public OreConfig() {
            ores.put("minecraft:coal_ore", "DARK_GRAY");
            ores.put("minecraft:deepslate_coal_ore", "DARK_GRAY");
            ores.put("minecraft:iron_ore", "GRAY");
            ores.put("minecraft:deepslate_iron_ore", "GRAY");
            ores.put("minecraft:copper_ore", "GOLD");
            ores.put("minecraft:deepslate_copper_ore", "GOLD");
            ores.put("minecraft:gold_ore", "YELLOW");
            ores.put("minecraft:deepslate_gold_ore", "YELLOW");
            ores.put("minecraft:nether_gold_ore", "YELLOW");
            ores.put("minecraft:diamond_ore", "AQUA");
            ores.put("minecraft:deepslate_diamond_ore", "AQUA");
            ores.put("minecraft:emerald_ore", "GREEN");
            ores.put("minecraft:deepslate_emerald_ore", "GREEN");
            ores.put("minecraft:lapis_ore", "BLUE");
            ores.put("minecraft:deepslate_lapis_ore", "BLUE");
            ores.put("minecraft:redstone_ore", "RED");
            ores.put("minecraft:deepslate_redstone_ore", "RED");
            ores.put("minecraft:nether_quartz_ore", "WHITE");
            ores.put("minecraft:ancient_debris", "DARK_PURPLE");

            ores.put("create:zinc_ore", "GRAY");
            ores.put("create:deepslate_zinc_ore", "GRAY");
            ores.put("create:raw_zinc_block", "GRAY");

            ores.put("spelunkery:granite_zinc_ore", "GRAY");
            ores.put("spelunkery:diorite_zinc_ore", "GRAY");
            ores.put("spelunkery:andesite_zinc_ore", "GRAY");
            ores.put("spelunkery:tuff_zinc_ore", "GRAY");
            ores.put("spelunkery:calcite_zinc_ore", "GRAY");
            ores.put("spelunkery:deepslate_zinc_ore", "GRAY");
            ores.put("spelunkery:sandstone_zinc_ore", "GRAY");
            ores.put("spelunkery:red_sandstone_zinc_ore", "GRAY");
            ores.put("spelunkery:tuff_lapis_ore", "BLUE");
            ores.put("spelunkery:granite_lapis_ore", "BLUE");
            ores.put("spelunkery:diorite_lapis_ore", "BLUE");
            ores.put("spelunkery:andesite_lapis_ore", "BLUE");
            ores.put("spelunkery:calcite_lapis_ore", "BLUE");
            ores.put("spelunkery:sandstone_lapis_ore", "BLUE");
            ores.put("spelunkery:red_sandstone_lapis_ore", "BLUE");

            ores.put("spelunkery:granite_coal_ore", "DARK_GRAY");
            ores.put("spelunkery:diorite_coal_ore", "DARK_GRAY");
            ores.put("spelunkery:andesite_coal_ore", "DARK_GRAY");
            ores.put("spelunkery:tuff_coal_ore", "DARK_GRAY");
            ores.put("spelunkery:calcite_coal_ore", "DARK_GRAY");
            ores.put("spelunkery:sandstone_coal_ore", "DARK_GRAY");
            ores.put("spelunkery:red_sandstone_coal_ore", "DARK_GRAY");

            ores.put("spelunkery:granite_iron_ore", "GRAY");
            ores.put("spelunkery:diorite_iron_ore", "GRAY");
            ores.put("spelunkery:andesite_iron_ore", "GRAY");
            ores.put("spelunkery:tuff_iron_ore", "GRAY");
            ores.put("spelunkery:calcite_iron_ore", "GRAY");
            ores.put("spelunkery:sandstone_iron_ore", "GRAY");
            ores.put("spelunkery:red_sandstone_iron_ore", "GRAY");

            ores.put("spelunkery:granite_copper_ore", "GOLD");
            ores.put("spelunkery:diorite_copper_ore", "GOLD");
            ores.put("spelunkery:andesite_copper_ore", "GOLD");
            ores.put("spelunkery:tuff_copper_ore", "GOLD");
            ores.put("spelunkery:calcite_copper_ore", "GOLD");
            ores.put("spelunkery:sandstone_copper_ore", "GOLD");
            ores.put("spelunkery:red_sandstone_copper_ore", "GOLD");

            ores.put("spelunkery:granite_gold_ore", "YELLOW");
            ores.put("spelunkery:diorite_gold_ore", "YELLOW");
            ores.put("spelunkery:andesite_gold_ore", "YELLOW");
            ores.put("spelunkery:tuff_gold_ore", "YELLOW");
            ores.put("spelunkery:calcite_gold_ore", "YELLOW");
            ores.put("spelunkery:sandstone_gold_ore", "YELLOW");
            ores.put("spelunkery:red_sandstone_gold_ore", "YELLOW");

            ores.put("spelunkery:granite_diamond_ore", "AQUA");
            ores.put("spelunkery:diorite_diamond_ore", "AQUA");
            ores.put("spelunkery:andesite_diamond_ore", "AQUA");
            ores.put("spelunkery:tuff_diamond_ore", "AQUA");
            ores.put("spelunkery:calcite_diamond_ore", "AQUA");
            ores.put("spelunkery:sandstone_diamond_ore", "AQUA");
            ores.put("spelunkery:red_sandstone_diamond_ore", "AQUA");

            ores.put("spelunkery:granite_emerald_ore", "GREEN");
            ores.put("spelunkery:diorite_emerald_ore", "GREEN");
            ores.put("spelunkery:andesite_emerald_ore", "GREEN");
            ores.put("spelunkery:tuff_emerald_ore", "GREEN");
            ores.put("spelunkery:calcite_emerald_ore", "GREEN");
            ores.put("spelunkery:sandstone_emerald_ore", "GREEN");
            ores.put("spelunkery:red_sandstone_emerald_ore", "GREEN");

            ores.put("spelunkery:granite_redstone_ore", "RED");
            ores.put("spelunkery:diorite_redstone_ore", "RED");
            ores.put("spelunkery:andesite_redstone_ore", "RED");
            ores.put("spelunkery:tuff_redstone_ore", "RED");
            ores.put("spelunkery:calcite_redstone_ore", "RED");
            ores.put("spelunkery:sandstone_redstone_ore", "RED");
            ores.put("spelunkery:red_sandstone_redstone_ore", "RED");

            ores.put("spelunkery:rough_cinnabar_block", "RED");
            ores.put("spelunkery:rough_quartz_block", "WHITE");
            ores.put("spelunkery:rough_diamond_block", "AQUA");
            ores.put("spelunkery:rough_lazurite_block", "BLUE");
            ores.put("spelunkery:rough_emerald_block", "GREEN");
            ores.put("spelunkery:rough_coal_block", "DARK_GRAY");
            ores.put("spelunkery:rough_iron_block", "GRAY");
            ores.put("spelunkery:rough_copper_block", "GOLD");
            ores.put("spelunkery:rough_gold_block", "YELLOW");
        }
    }

    /**
     * Replaces the table wholesale with whatever loadConfig returns. loadConfig falls back to
     * defaults rather than returning null, so config is set from here on.
     */
    public static void reloadFromConfig() {
        LOGGER.info("Loading ore config from JSON...");
        config = loadConfig();
        LOGGER.info("Loaded ore config with {} entries", config.ores.size());
    }

    private static OreConfig loadConfig() {
        // First run: a missing file is created with the defaults, and those defaults are used
        // straight away. If writing fails, saveConfig only logs, so the defaults still apply and
        // creation is tried again on the next load.
        if (!Files.exists(CONFIG_FILE)) {
            LOGGER.info("Creating default ore config at {}", CONFIG_FILE);
            OreConfig defaultConfig = new OreConfig();
            saveConfig(defaultConfig);
            return defaultConfig;
        }

        try {
            String json = Files.readString(CONFIG_FILE);
            OreConfig config = GSON.fromJson(json, new TypeToken<OreConfig>(){}.getType());
            // Gson yields null for an empty or whitespace-only file, which falls back to defaults
            // without rewriting the file.
            return config != null ? config : new OreConfig();
        } catch (IOException | JsonSyntaxException e) {
            // On a read or syntax error the file is left as it is.
            LOGGER.error("Failed to load ore config, using defaults: {}", e.getMessage());
            // Any read or parse error gives the built-in defaults for this load, not the
            // previously loaded table.
            return new OreConfig();
        }
    }

    /**
     * Writes the table as pretty-printed JSON, creating the config directory first if needed.
     * Write errors are logged and swallowed, so callers cannot tell whether the file exists
     * afterwards.
     */
    private static void saveConfig(OreConfig config) {
        try {
            Files.createDirectories(CONFIG_FILE.getParent());
            String json = GSON.toJson(config);
            Files.writeString(CONFIG_FILE, json);
        } catch (IOException e) {
            LOGGER.error("Failed to save ore config: {}", e.getMessage());
        }
    }

    /**
     * Membership test only: a block is listed when its id text is a key, such as
     * "minecraft:iron_ore" in the defaults. The color value is not checked here.
     */
    public static boolean isListedOre(Block block) {
        if (config == null) return false;
        // Keys are compared as exact strings, so a file entry must be written the same way as this
        // id text, namespace included.
        String blockId = BuiltInRegistries.f_256975_.m_7981_(block).toString();
        return config.ores.containsKey(blockId);
    }

    /**
     * Resolves the chat color for a block. Three cases give WHITE: no table yet, a block not in
     * the table, and a color name that is not a ChatFormatting constant. The last case also logs a
     * warning on every call for that block.
     */
    public static ChatFormatting getColor(Block block) {
        if (config == null) return ChatFormatting.WHITE;
        String blockId = BuiltInRegistries.f_256975_.m_7981_(block).toString();
        String colorName = config.ores.get(blockId);

        if (colorName != null) {
            try {
                // Case is normalized, so "dark_gray" and "Dark_Gray" both give DARK_GRAY.
                // Non-color constants such as "BOLD" are accepted too, since valueOf checks only
                // the constant name.
                return ChatFormatting.valueOf(colorName.toUpperCase());
            } catch (IllegalArgumentException e) {
                LOGGER.warn("Invalid color '{}' for block '{}', using WHITE", colorName, blockId);
            }
        }
        return ChatFormatting.WHITE;
    }
}
