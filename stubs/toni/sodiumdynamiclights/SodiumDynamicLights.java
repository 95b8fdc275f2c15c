// Stand-in for the dynamic-lights mod: its own light level of a held item is 0 for every item.
package toni.sodiumdynamiclights;

import net.minecraft.world.item.ItemStack;

public class SodiumDynamicLights {
    public static int getLuminanceFromItemStack(ItemStack stack, boolean submergedInWater) {
        return 0;
    }
}
