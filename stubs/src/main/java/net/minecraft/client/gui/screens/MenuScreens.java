// Stand-in for Minecraft's MenuScreens (the host is not served here): screen constructors by menu type, and opening one.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> CONSTRUCTORS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        CONSTRUCTORS.put(type, constructor);
    }

    /**
     * Host part: builds the screen registered for the menu's type, initialises it at the
     * Minecraft GUI size and makes it the current screen (f_91080_). Fails when none is registered.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Screen create(AbstractContainerMenu menu, Inventory inventory, Component title) {
        ScreenConstructor constructor = CONSTRUCTORS.get(menu.getType());
        if (constructor == null) throw new IllegalStateException("No screen registered for menu type " + menu.getType());
        Screen screen = constructor.create(menu, inventory, title);
        Minecraft minecraft = Minecraft.m_91087_();
        screen.init(minecraft, minecraft.guiWidth, minecraft.guiHeight);
        minecraft.f_91080_ = screen;
        return screen;
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }
}
