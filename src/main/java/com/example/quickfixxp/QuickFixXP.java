/*
 * Gives players a written guide book and sends repair requests to the server. The constructor
 * hooks setup onto the mod bus and registers this instance on the Forge bus, so its subscriber
 * methods get login, command and right-click events. The login handler and the book command both
 * hand out a stack from createGuideBook. The right-click handler sends a RepairPacket whose server
 * handler spends the XP.
 */
package com.example.quickfixxp;

import com.example.quickfixxp.network.PacketHandler;
import com.example.quickfixxp.network.RepairPacket;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("quickfixxp")
public class QuickFixXP {

    public QuickFixXP() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Registration is queued rather than run inside the event. It must finish before any
        // RepairPacket is sent, because only register binds that class to the channel.
        event.enqueueWork(PacketHandler::register);
    }

    // --- ВЫДАЧА КНИГИ ПРИ ПЕРВОМ ВХОДЕ ---
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        CompoundTag data = player.getPersistentData();
        // The flag is kept in the compound stored under Player.PERSISTED_NBT_TAG inside the
        // persistent data, not at the top level of data.
        CompoundTag persistent = data.m_128469_(Player.PERSISTED_NBT_TAG);

        if (!persistent.m_128471_("gotQuickFixBook")) {
            player.m_150109_().m_36054_(createGuideBook());
            persistent.m_128379_("gotQuickFixBook", true);
            // The compound is put back under the same key so the flag set on it is kept in data.
            data.m_128365_(Player.PERSISTED_NBT_TAG, persistent);
        }
    }

    // Регистрация команды
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Running "quickfixxp book" gives the source's m_81375_() player a new book and returns 1.
        // It sets no once-only flag, so it can be repeated.
        event.getDispatcher().register(Commands.m_82127_("quickfixxp")
                .then(Commands.m_82127_("book").executes(context -> {
                    ServerPlayer player = context.getSource().m_81375_();
                    player.m_150109_().m_36054_(createGuideBook());
                    return 1;
                })));
    }

    // Логика Shift + ПКМ
    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {
        // Acts only when the level's f_46443_ flag is true. If player.m_6144_() and the held
        // stack's m_41768_() both hold, a non-hotkey single-item request goes to the server and
        // the event is canceled.
        if (event.getLevel().f_46443_) {
            Player player = event.getEntity();
            if (player.m_6144_() && event.getItemStack().m_41768_()) {
                PacketHandler.sendToServer(new RepairPacket(false, false));
                event.setCanceled(true);
            }
        }
    }

    // --- ГЕНЕРАЦИЯ КНИГИ С ПОЛНОЙ ИНСТРУКЦИЕЙ ---
    public static ItemStack createGuideBook() {
        // Each call builds a new stack. Its pages are JSON text objects with § formatting codes,
        // and the costs they state, 1 XP per 2 durability and double for hotkeys, match
        // repairItemLogic in RepairPacket.
        ItemStack book = new ItemStack(Items.f_42615_);
        CompoundTag nbt = new CompoundTag();
        nbt.m_128359_("title", "QuickFix XP Guide");
        nbt.m_128359_("author", "ExampleAuthor");

        ListTag pages = new ListTag();

        // 1. Английская версия — Вступление
        pages.add(StringTag.m_129297_("{\"text\":\"--- QuickFix XP ---\\n\\nWelcome! This mod lets you repair items using your XP.\\n\\n§l1. Manual Repair§r\\nHold item and press §9Shift + RMB§r.\\nCost: §2Standard§r (1 XP = 2 Durability).\"}"));

        // 2. Английская версия — Хоткеи
        pages.add(StringTag.m_129297_("{\"text\":\"§l2. Hotkeys§r\\nPress §6'R'§r to fully repair hand.\\nPress §6'K'§r to repair ALL items with Mending.\\n\\n§cATTENTION:§r Hotkeys cost §4x2 XP§r!\"}"));

        // 3. Русская версия — Вступление
        pages.add(StringTag.m_129297_("{\"text\":\"--- QuickFix XP ---\\n\\nДобро пожаловать! Этот мод чинит вещи за опыт.\\n\\n§l1. Ручная починка§r\\nНажмите §9Shift + ПКМ§r.\\nЦена: §2Обычная§r (1 XP = 2 прочности).\"}"));

        // 4. Русская версия — Хоткеи
        pages.add(StringTag.m_129297_("{\"text\":\"§l2. Быстрая починка§r\\nКлавиша §6'R'§r: починить руку.\\nКлавиша §6'K'§r: починить ВСЁ с чаром Починка.\\n\\n§cВАЖНО:§r Кнопки тратят §4в 2 раза больше§r XP!\"}"));

        // 5. Особые правила
        pages.add(StringTag.m_129297_("{\"text\":\"§l3. Особые правила§r\\n- §5Починка§r: Нужна для масс-ремонта (K).\\n- §4Утрата§r: Чинить в §43 раза дороже§r.\\n\\nBy §bExampleAuthor§r\"}"));

        nbt.m_128365_("pages", pages);
        book.m_41751_(nbt);
        return book;
    }
}
