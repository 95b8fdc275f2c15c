// Host example, playing the mod loader's and the world's part; run under the mixin launcher. It loads
// the mod, then uses the lost candle in a client and a server world holding blocks given as id@dx,dy,dz.
package host;

import com.cytevia.lostcandletweaks.Config;
import com.cytevia.lostcandletweaks.Lostcandletweaks;
import fuzs.illagerinvasion.world.item.LostCandleItem;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import toni.sodiumdynamiclights.SodiumDynamicLights;

public class HostExample {
    public static final LostCandleItem CANDLE = BuiltInRegistries.register("illagerinvasion:lost_candle", new LostCandleItem());

    public static void main(String[] args) throws Exception {
        setup(loadMod());
        System.out.println("client: " + use(true, args));
        System.out.println("server: " + use(false, args));
        System.out.println("light level of the lost candle: " + light(CANDLE));
        System.out.println("light level of a torch: " + light(BuiltInRegistries.register("minecraft:torch", new Item())));
    }

    /** Loads the mod as the loader does: constructs its @Mod class and registers its MOD-bus @Mod.EventBusSubscriber classes. */
    public static IEventBus loadMod() throws ReflectiveOperationException {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only these two named classes are checked, and modid is ignored, whereas Forge's loader
        // finds them by scanning the mod's annotations.
        for (Class<?> type : List.of(Lostcandletweaks.class, Config.class)) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                bus.register(type);
            }
        }
        return bus;
    }

    /** Posts common setup, then client setup, then runs the work they enqueued. */
    public static void setup(IEventBus bus) {
        // Client setup is posted even for server use, and common work runs only after client
        // setup, whereas Forge posts client setup on clients only and finishes each stage's work
        // first.
        List<ParallelDispatchEvent> events = List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent());
        events.forEach(bus::post);
        events.forEach(event -> event.work.forEach(Runnable::run));
    }

    public static String use(boolean client, String... blocks) {
        Level level = new Level(client);
        for (String block : blocks) {
            String[] at = block.split("[@,]");
            BlockPos pos = new BlockPos(Integer.parseInt(at[1]), Integer.parseInt(at[2]), Integer.parseInt(at[3]));
            level.setBlock(pos, BuiltInRegistries.register(at[0], new Block()));
        }
        Player player = new Player(new BlockPos(0, 0, 0));
        Object result = CANDLE.m_6225_(new UseOnContext(level, player));
        return "shown " + player.shown + ", played " + level.played + ", cooldown " + player.m_36335_().ticks.getOrDefault(CANDLE, 0) + " ticks, " + result;
    }

    public static int light(Item item) {
        return SodiumDynamicLights.getLuminanceFromItemStack(new ItemStack(item), false);
    }
}
