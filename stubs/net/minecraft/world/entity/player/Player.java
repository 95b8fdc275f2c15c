// Stand-in for the game's Player: a position, the messages shown and the item cooldowns.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemCooldowns;

public class Player {
    private final BlockPos pos;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<String> shown = new ArrayList<>();

    public Player(BlockPos pos) { this.pos = pos; }

    public BlockPos m_20183_() { return pos; }

    /**
     * Only records the text; the game displays the message to the player.
     */
    public void m_5661_(Component message, boolean actionBar) {
        shown.add((actionBar ? "action bar: " : "chat: ") + message);
    }

    public ItemCooldowns m_36335_() { return cooldowns; }
}
