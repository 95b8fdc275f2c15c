// Stand-in for the game's BuiltInRegistries: block and item ids, minecraft:air when unregistered.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    private static final Map<Object, ResourceLocation> IDS = new HashMap<>();
    private static final ResourceLocation AIR = new ResourceLocation("minecraft:air");
    public static final DefaultedRegistry<Block> f_256975_ = block -> IDS.getOrDefault(block, AIR);
    public static final DefaultedRegistry<Item> f_257033_ = item -> IDS.getOrDefault(item, AIR);

    /**
     * Accepts any value and repeated ids at any time; the game's registries reject duplicates and
     * late registration.
     */
    public static <T> T register(String id, T value) {
        IDS.put(value, new ResourceLocation(id));
        return value;
    }
}
