// Stand-in: the Forge loader, starts the mod; main() is the example.
package net.minecraftforge.fml;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.*;
import net.minecraft.client.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    public static CommandDispatcher<CommandSourceStack> load() throws Exception {
        var toml = ModLoader.class.getResource("/META-INF/mods.toml");
        String mods = new String(toml.openStream().readAllBytes());
        Path root = Path.of(toml.toURI()).getParent().getParent();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            Mod mod = type.getAnnotation(Mod.class);
            // Needs the exact text modId="id" with no spaces, where Forge parses the TOML and
            // spacing does not matter.
            if (mod != null && mods.contains("modId=\"" + mod.value() + "\"")) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the Dist list, where Forge registers a subscriber only on the sides it
            // lists.
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        modBus.post(new FMLCommonSetupEvent());
        // Posted on every run, where Forge posts this event only on the client.
        modBus.post(new RegisterKeyMappingsEvent());
        var dispatcher = new CommandDispatcher<CommandSourceStack>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        return dispatcher;
    }

    public static void main(String[] args) throws Exception {
        var dispatcher = load();
        ServerPlayer player = localPlayer(100, item(40, Enchantments.f_44962_));
        player.m_150109_().items[39] = item(30, Enchantments.f_44962_);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        print("login", player);
        dispatcher.execute("quickfixxp book", new CommandSourceStack(player));
        print("quickfixxp book", player);
        print("shift + right click, use cancelled " + rightClick(player, true, true), player);
        press(82);
        print("R", player);
        press(75);
        print("K", player);
    }

    public static ServerPlayer localPlayer(int xp, ItemStack held) {
        ServerPlayer player = new ServerPlayer();
        Minecraft.m_91087_().f_91074_ = player;
        player.f_36079_ = xp;
        player.m_150109_().items[0] = held;
        return player;
    }

    public static ItemStack item(int damage, Enchantments... enchantments) {
        ItemStack stack = new ItemStack(new Item(250));
        stack.m_41721_(damage);
        for (Enchantments enchantment : enchantments) stack.enchantments.put(enchantment, 1);
        return stack;
    }

    // Answers whether the use was cancelled.
    public static boolean rightClick(ServerPlayer player, boolean sneaking, boolean clientSide) {
        player.sneaking = sneaking;
        var event = new PlayerInteractEvent.RightClickItem(player, new Level(clientSide));
        MinecraftForge.EVENT_BUS.post(event);
        return event.canceled;
    }

    public static void press(int key) {
        KeyMapping.press(key);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private static void print(String step, ServerPlayer player) {
        for (ItemStack stack : player.m_150109_().items) {
            if (!stack.m_41619_()) step += stack.tag != null ? "; book " + stack.tag.tags.get("title") : "; damage " + stack.m_41773_();
        }
        System.out.println(step + "; XP " + player.f_36079_ + "; sent " + player.f_8906_.sent);
        player.f_8906_.sent.clear();
    }
}
