// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

public class Block {
    /**
     * The key keeps any slash in the path, which the game's description id turns into a dot.
     */
    public MutableComponent m_49954_() {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this);
        return Component.m_237110_("block." + id.m_135827_() + "." + id.m_135815_());
    }
}
