// Stand-in for the game's MutableComponent, shown as key[args] in COLOUR.
package net.minecraft.network.chat;

import java.util.Arrays;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        // Keeps only the last format given, where the game merges each into the style.
        this.style = style;
        return this;
    }

    @Override
    public String toString() {
        return key + (args.length > 0 ? Arrays.toString(args) : "") + (style != null ? " in " + style : "");
    }
}
