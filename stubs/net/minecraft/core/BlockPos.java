// Stand-in for the game's BlockPos; m_121925_ gives a box of positions, nearest first by Manhattan distance.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public record BlockPos(int x, int y, int z) {
    public static Iterable<BlockPos> m_121925_(BlockPos centre, int dx, int dy, int dz) {
        List<BlockPos> box = new ArrayList<>();
        for (int x = -dx; x <= dx; x++)
            for (int y = -dy; y <= dy; y++)
                for (int z = -dz; z <= dz; z++)
                    box.add(new BlockPos(centre.x + x, centre.y + y, centre.z + z));
        box.sort(Comparator.comparingInt(p -> Math.abs(p.x - centre.x) + Math.abs(p.y - centre.y) + Math.abs(p.z - centre.z)));
        return box;
    }
}
