// Stand-in for Forge's NetworkHooks (the host is not served here): opens a menu on the server, then builds the
// client's copy from the position it sends, and the screen for it.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextContainerId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = nextContainerId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
        player.containerMenu = menu;
        FriendlyByteBuf data = new FriendlyByteBuf();
        data.writeBlockPos(pos);
        AbstractContainerMenu clientMenu = menu.getType().create(id, player.getInventory(), data);
        player.clientMenu = clientMenu;
        MenuScreens.create(clientMenu, player.getInventory(), provider.m_5446_());
    }
}
