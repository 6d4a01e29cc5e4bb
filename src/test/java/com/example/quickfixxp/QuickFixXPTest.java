/*
 * Drives the mod through ModLoader and reads the effects off a player. start loads the mod once,
 * and the listeners it registers stay on the static event bus for all tests. Each test makes a
 * fresh player with localPlayer, which also becomes the client's player that key presses and
 * packets act on.
 */
package com.example.quickfixxp;

import static net.minecraftforge.fml.ModLoader.*;
import static org.junit.Assert.*;

import com.example.quickfixxp.network.RepairPacket;
import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.NetworkEvent;
import org.junit.*;

public class QuickFixXPTest {
    private static CommandDispatcher<CommandSourceStack> dispatcher;

    @BeforeClass
    public static void start() throws Exception {
        dispatcher = load();
    }

    @Test
    public void firstLoginGivesTheGuideBookOnce() {
        ServerPlayer player = localPlayer(0, ItemStack.EMPTY);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // A second login must not give a second book, so slot 1 stays empty.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        ItemStack book = player.m_150109_().items[0];
        assertEquals(Items.f_42615_, book.item);
        assertEquals("QuickFix XP Guide", book.tag.tags.get("title"));
        assertEquals(5, ((List<?>) book.tag.tags.get("pages")).size());
        assertTrue(player.m_150109_().items[1].m_41619_());
    }

    @Test
    public void bookCommandGivesTheGuideBook() {
        ServerPlayer player = localPlayer(0, ItemStack.EMPTY);
        dispatcher.execute("quickfixxp book", new CommandSourceStack(player));
        assertEquals(Items.f_42615_, player.m_150109_().items[0].item);
    }

    @Test
    public void shiftRightClickRepairsTwoPointsForOneXp() {
        ItemStack tool = item(9);
        ServerPlayer player = localPlayer(10, tool);
        assertTrue(rightClick(player, true, true));
        assertFalse(rightClick(player, false, true));
        assertFalse(rightClick(player, true, false));
        // Damage goes from 9 to 7 and XP from 10 to 9 after three clicks, so only the first click
        // repaired, two points for one XP.
        assertEquals(7, tool.m_41773_());
        assertEquals(9, player.f_36079_);
        // An item carrying f_44963_ costs 3 XP for the same click, taking XP from 9 to 6.
        player.m_150109_().items[0] = item(9, Enchantments.f_44963_);
        rightClick(player, true, true);
        assertEquals(6, player.f_36079_);
        player.m_150109_().items[0] = item(0);
        assertFalse(rightClick(player, true, true));
    }

    @Test
    public void repairHandKeyRepairsFullyForItsDamageInXp() {
        ServerPlayer player = localPlayer(100, item(25));
        press(82);
        assertEquals(0, player.m_21205_().m_41773_());
        // 25 damage costs 25 XP: 100 becomes 75 and the held item is fully repaired.
        assertEquals(75, player.f_36079_);
        ItemStack cursed = item(25, Enchantments.f_44963_);
        player.m_150109_().items[0] = cursed;
        player.f_36079_ = 74;
        // With f_44963_ the cost is three per point, 75 for 25 damage, so 74 XP repairs nothing
        // and leaves XP untouched.
        press(82);
        assertEquals(25, cursed.m_41773_());
        assertEquals(74, player.f_36079_);
        player.f_36079_ = 75;
        press(82);
        assertEquals(0, cursed.m_41773_());
        assertEquals(0, player.f_36079_);
    }

    @Test
    public void repairAllKeyRepairsMendingItemsInEverySlot() {
        ServerPlayer player = localPlayer(100, item(10, Enchantments.f_44962_));
        ItemStack[] items = player.m_150109_().items;
        items[5] = item(10);
        items[38] = item(10, Enchantments.f_44962_, Enchantments.f_44963_);
        items[40] = item(10, Enchantments.f_44962_);
        press(75);
        // XP falls from 100 to 50: 10 each for slots 0 and 40, and 30 for slot 38, which also has
        // f_44963_. Slot 5 lacks f_44962_ and keeps its damage.
        assertEquals(List.of(0, 10, 0, 0), List.of(items[0].m_41773_(), items[5].m_41773_(), items[38].m_41773_(), items[40].m_41773_()));
        assertEquals(50, player.f_36079_);
        // Expected in this order: the title timing, then the text.
        List<Object> titles = List.of(new ClientboundSetTitlesAnimationPacket(10, 20, 10), new ClientboundSetTitleTextPacket(Component.m_237113_("§aИнструменты восстановлены!")));
        assertEquals(titles, player.f_8906_.sent);
        press(75);
        // A second press finds nothing to repair and sends no further title.
        assertEquals(titles, player.f_8906_.sent);
    }

    @Test
    public void packetFromNoPlayerChangesNothing() {
        ServerPlayer player = localPlayer(100, item(10, Enchantments.f_44962_));
        // The context has a null sender, so the held item must keep its 10 damage.
        RepairPacket.handle(new RepairPacket(true, true), () -> new NetworkEvent.Context(null));
        assertEquals(10, player.m_21205_().m_41773_());
    }
}
