/*
 * Registers the menu types of the fleshworking and tiering tables in one deferred register under
 * the "exampemerald" namespace, which register() attaches to a mod event bus. Each type wraps its
 * factory through IForgeMenuType, so the menu built from the open-menu packet comes from the
 * constructor taking (int, Inventory, FriendlyByteBuf).
 */
package net.teltevex.exampemerald.screen;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types for both tables. The client builds its menu through the constructor that reads the
 * block position from the extra data.
 */
public class ModMenuClass {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "exampemerald");

    public static final RegistryObject<MenuType<FleshworkingTableMenu>> FLESHWORKING_MENU =
            registerMenuType("fleshworking_menu", FleshworkingTableMenu::new);
    public static final RegistryObject<MenuType<TieringTableMenu>> TIERING_MENU =
            registerMenuType("tiering_menu", TieringTableMenu::new);

    /**
     * The supplier runs only when the registry event fires, so the menu types exist only after
     * register() has attached MENUS to the bus.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
