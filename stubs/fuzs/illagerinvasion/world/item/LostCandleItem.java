// Stand-in for the illager mod's lost candle; its own use does nothing (the mod's mixin replaces it).
package fuzs.illagerinvasion.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class LostCandleItem extends Item {
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }
}
