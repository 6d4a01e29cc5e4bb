/*
 * Carries a repair request as two booleans and spends the player's XP on the server. handle queues
 * work that either scans every slot of m_150109_() for stacks with f_44962_ or takes only
 * m_21205_(). repairItemLogic prices each candidate and repairs it only when f_36079_ covers the
 * cost.
 */
package com.example.quickfixxp.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.network.NetworkEvent;

public class RepairPacket {
    private final boolean repairAll;
    private final boolean isHotkey;

    public RepairPacket(boolean repairAll, boolean isHotkey) {
        this.repairAll = repairAll;
        this.isHotkey = isHotkey;
    }

    /**
     * The write order must match decode, which reads repairAll first and isHotkey second.
     */
    public static void encode(RepairPacket msg, FriendlyByteBuf buffer) {
        buffer.writeBoolean(msg.repairAll);
        buffer.writeBoolean(msg.isHotkey);
    }

    public static RepairPacket decode(FriendlyByteBuf buffer) {
        return new RepairPacket(buffer.readBoolean(), buffer.readBoolean());
    }

    public static void handle(RepairPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            boolean anyRepaired = false;

            if (msg.repairAll) {
                for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                    ItemStack stack = player.m_150109_().m_8020_(i);
                    if (EnchantmentHelper.m_44843_(Enchantments.f_44962_, stack) > 0) {
                        if (repairItemLogic(player, stack, msg.isHotkey)) {
                            anyRepaired = true;
                        }
                    }
                }

                // Один титул после всего цикла, а не на каждый предмет
                if (anyRepaired) {
                    // Sent once after the loop, and only if some item was repaired. The
                    // single-hand branch shows no title.
                    player.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(10, 20, 10));
                    player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237113_("§aИнструменты восстановлены!")));
                }
            } else {
                repairItemLogic(player, player.m_21205_(), msg.isHotkey);
            }
        });
        // Marked handled right after queuing, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }

    private static boolean repairItemLogic(ServerPlayer player, ItemStack stack, boolean isHotkey) {
        if (stack.m_41619_() || !stack.m_41768_()) return false;

        double multiplier = isHotkey ? 2.0 : 1.0;
        if (EnchantmentHelper.m_44843_(Enchantments.f_44963_, stack) > 0) {
            multiplier *= 3.0;
        }

        int repairAmount = isHotkey ? stack.m_41773_() : 2;
        // Example: a hotkey repair with m_41773_() of 37 and no f_44963_ gives multiplier 2, so
        // ceil(18.5 * 2) = 37 XP. A non-hotkey repair with f_44963_ gives ceil(1 * 3) = 3 XP for 2
        // points.
        int xpPointsNeeded = (int) Math.ceil((repairAmount / 2.0) * multiplier);

        // Nothing changes unless f_36079_ is at least the cost and the cost is positive. A zero
        // cost returns false.
        if (player.f_36079_ >= xpPointsNeeded && xpPointsNeeded > 0) {
            player.m_6756_(-xpPointsNeeded);
            stack.m_41721_(stack.m_41773_() - repairAmount);
            return true;
        }
        return false;
    }
}
