// Stand-in for the game's UseOnContext: an item used by a player in a level.
package net.minecraft.world.item.context;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;

    public UseOnContext(Level level, Player player) {
        this.level = level;
        this.player = player;
    }

    public Level m_43725_() { return level; }

    public Player m_43723_() { return player; }
}
