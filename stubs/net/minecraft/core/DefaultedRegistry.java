// Stand-in for the game's DefaultedRegistry: gives the id of a registered value.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface DefaultedRegistry<T> {
    ResourceLocation m_7981_(T value);
}
