/*
 * Drives the fleshworking and tiering tables end to end in a started server with a joined player.
 * Each test places and opens a table, moves stacks by menu slot index, and ticks the server before
 * it checks the output preview. Reloading the block entity and breaking the block then show which
 * stacks are kept and dropped. Other tests write and read each recipe type through its registered
 * serializer, draw both screens and check that their textures exist, and run the JEI plugin to
 * check categories, recipes, click areas and slot layouts. The fixed indexes matter throughout:
 * the fleshworking menu keeps its tool at 44 and its preview at 45, and the tiering menu keeps
 * template, wings, material and result at 36 to 39.
 */
package net.teltevex.exampemerald.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.teltevex.exampemerald.item.ModItems.*;

import java.util.Arrays;
import java.util.List;

import mezz.jei.library.PluginCaller;
import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.compat.FleshworkingCategory;
import net.teltevex.exampemerald.compat.TieringCategory;
import net.teltevex.exampemerald.recipe.FleshworkingRecipe;
import net.teltevex.exampemerald.recipe.TieringRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.loading.ModLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class TablesTest {
    /** Places the table on stone from the player's hand, then opens it with the emptied hand. */
    static BlockPos placeAndOpen(ServerPlayer player, Block table, int x) {
        // The first use places the table from the main hand. The second use targets the returned
        // position, which holds the table itself, and that is what opens its menu. All positions
        // are at height 64 and z 0, so callers pass different x values (0 and 2) to keep two
        // tables apart in one level.
        BlockPos ground = new BlockPos(x, 64, 0);
        player.m_9236_().setBlock(ground, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:stone")).m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(table));
        player.gameMode.useItemOn(InteractionHand.MAIN_HAND, ground);
        player.gameMode.useItemOn(InteractionHand.MAIN_HAND, ground.m_7494_());
        return ground.m_7494_();
    }

    /**
     * The first click picks up the stack in from and the second sets it down in to. When to
     * refuses the stack, it stays carried, which the first test checks with getCarried.
     */
    static void move(AbstractContainerMenu menu, ServerPlayer player, int from, int to) {
        menu.clickSlot(from, player);
        menu.clickSlot(to, player);
    }

    /**
     * Covers slots from (inclusive) to to (exclusive). The mod namespace is cut so that
     * expectations read like "[1 frost_rod]", while ids such as minecraft:air keep their prefix.
     */
    static String stacks(AbstractContainerMenu menu, int from, int to) {
        return menu.f_38839_.subList(from, to).stream().map(slot -> slot.m_7993_().toString()).toList().toString().replace("exampemerald:", "");
    }

    /**
     * Each ingredient becomes the string of its item array, so ingredients can be compared by
     * content after a serializer round trip.
     */
    static List<String> items(List<Ingredient> ingredients) {
        return ingredients.stream().map(i -> Arrays.toString(i.m_43908_())).toList();
    }

    @Test
    void aPlayerFillsTheFleshworkingTableTakesTheResultAndBreaksItReloadedHalfFilled() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join("Steve");
        BlockPos pos = placeAndOpen(player, ModBlocks.FLESHWORKING_TABLE.get(), 0);
        AbstractContainerMenu menu = player.containerMenu;
        // assertSame, not assertEquals: the menu must hold the very block entity object that sits
        // in the level at pos.
        assertSame(server.getLevel().m_7702_(pos), ((FleshworkingTableMenu) player.clientMenu).blockEntity);
        var inventory = player.getInventory();
        inventory.m_6836_(9, new ItemStack(FROZEN_FLESH.get(), 2));
        inventory.m_6836_(10, new ItemStack(RAW_SAPPHIRE.get(), 2));
        inventory.m_6836_(11, new ItemStack(EXCALIBUR.get()));
        inventory.m_6836_(12, new ItemStack(AQUATIC_CUTTER.get()));

        menu.quickMove(9, player);
        menu.quickMove(10, player);
        // Excalibur stays on the cursor after the click on tool slot 44, so it is refused.
        // Clicking slot 11 puts it back before the cutter goes to 44.
        move(menu, player, 11, 44);
        assertEquals("1 exampemerald:excalibur", menu.getCarried().toString(), "an untagged tool is refused");
        menu.clickSlot(11, player);
        move(menu, player, 12, 44);
        server.tick();
        assertEquals("[1 frost_rod]", stacks(menu, 45, 46), "the preview");

        // Taking the preview uses one of each input, so 2 frozen flesh and 2 raw sapphire become 1
        // and 1, while the cutter in 44 is kept.
        menu.clickSlot(45, player);
        assertEquals("1 exampemerald:frost_rod", menu.getCarried().toString());
        assertEquals("[1 frozen_flesh, 1 raw_sapphire]", stacks(menu, 36, 38));
        server.tick();
        // The inventory ends with 1 frozen flesh: both went into the table, one was used up, and
        // this one comes back.
        menu.quickMove(36, player);
        assertEquals(1, inventory.countItem(FROZEN_FLESH.get()));
        server.tick();
        // Raw sapphire alone matches no recipe, so slot 45 is empty after the tick.
        assertTrue(menu.m_38853_(45).m_7993_().m_41619_(), "no recipe, no preview");

        // Reloading before breaking checks that the contents survive it: the drops are the
        // leftover raw sapphire, the unused cutter and the table.
        server.getLevel().reloadBlockEntity(pos);
        player.gameMode.breakBlock(pos);
        assertEquals(List.of("1 exampemerald:raw_sapphire", "1 exampemerald:aquatic_cutter", "1 exampemerald:fleshworking_table"),
                server.getLevel().getAllEntities().stream().filter(e -> e instanceof ItemEntity)
                        .map(e -> ((ItemEntity) e).getItem().toString()).toList());
    }

    @Test
    void aPlayerUpgradesWingsByPositionOnTheTieringTableAfterItReloads() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join("Steve");
        BlockPos pos = placeAndOpen(player, ModBlocks.TIERING_TABLE.get(), 0);
        AbstractContainerMenu menu = player.containerMenu;
        assertSame(server.getLevel().m_7702_(pos), ((TieringTableMenu) player.clientMenu).blockEntity);
        var inventory = player.getInventory();
        inventory.m_6836_(9, new ItemStack(EMERALD_EYE.get()));
        inventory.m_6836_(10, new ItemStack(PURE_WINGS.get()));
        inventory.m_6836_(11, new ItemStack(RAW_SAPPHIRE.get(), 2));

        // Wings in the template slot 36 leave result slot 39 empty, so this recipe depends on slot
        // position, unlike the fleshworking inputs.
        move(menu, player, 10, 36);
        server.tick();
        assertTrue(menu.m_38853_(39).m_7993_().m_41619_(), "wings in the template slot match nothing");
        // The wings return to slot 10 first, then the eye, the wings and the 2 raw sapphire go to
        // 36, 37 and 38.
        move(menu, player, 36, 10);
        move(menu, player, 9, 36);
        move(menu, player, 10, 37);
        move(menu, player, 11, 38);
        server.tick();

        // The table is used again to reopen it, and menu is fetched anew for the new menu. The
        // result at 39 is already there with no tick after the reopen.
        server.getLevel().reloadBlockEntity(pos);
        player.gameMode.useItemOn(InteractionHand.MAIN_HAND, pos);
        menu = player.containerMenu;
        assertEquals("[1 emerald_eye, 1 pure_wings, 2 raw_sapphire, 1 wings_of_purity]", stacks(menu, 36, 40));
        // Quick-moving the result uses one of each input, leaving 1 of the 2 raw sapphire. After
        // the tick the result is empty, since the eye and wings are gone.
        menu.quickMove(39, player);
        assertEquals(1, inventory.countItem(WINGS_OF_PURITY.get()));
        server.tick();
        assertEquals("[0 minecraft:air, 0 minecraft:air, 1 raw_sapphire, 0 minecraft:air]", stacks(menu, 36, 40));
    }

    @Test
    void thePreviewNeedsTheToolAndOnlyTheIngredientsAndTakingTheToolUsesNothingUp() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join("Steve");
        placeAndOpen(player, ModBlocks.FLESHWORKING_TABLE.get(), 0);
        AbstractContainerMenu menu = player.containerMenu;
        // Items go straight into slots 41 and 43, with a gap between them, rather than into the
        // first input slots.
        menu.m_38853_(41).m_5852_(RAW_SAPPHIRE.get().m_7968_());
        menu.m_38853_(43).m_5852_(FROZEN_FLESH.get().m_7968_());
        server.tick();
        assertTrue(menu.m_38853_(45).m_7993_().m_41619_(), "no tool");
        menu.m_38853_(44).m_5852_(AQUATIC_CUTTER.get().m_7968_());
        // A frost rod, which the recipe does not ask for, stops the match even with the tool at
        // 44, because the inputs must be exactly the recipe's.
        menu.m_38853_(36).m_5852_(FROST_ROD.get().m_7968_());
        server.tick();
        assertTrue(menu.m_38853_(45).m_7993_().m_41619_(), "an extra item");
        // Once the extra rod is moved out, the preview appears although the ingredients sit in 41
        // and 43.
        menu.quickMove(36, player);
        server.tick();
        assertEquals("[1 frost_rod]", stacks(menu, 45, 46), "ingredients in any slots");

        // A click on the preview slot with the cutter on the cursor takes nothing: the cutter
        // stays carried and slots 41 to 43 keep their items.
        move(menu, player, 44, 45);
        assertEquals("1 exampemerald:aquatic_cutter", menu.getCarried().toString(), "the output takes nothing");
        assertEquals("[1 raw_sapphire, 0 minecraft:air, 1 frozen_flesh]", stacks(menu, 41, 44));
    }

    @Test
    void thePreviewFollowsChangedInputsAndNeitherAnExtractorNorABreakTakesIt() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join("Steve");
        placeAndOpen(player, ModBlocks.FLESHWORKING_TABLE.get(), 0);
        AbstractContainerMenu menu = player.containerMenu;
        menu.m_38853_(36).m_5852_(FROZEN_FLESH.get().m_7968_());
        menu.m_38853_(37).m_5852_(RAW_SAPPHIRE.get().m_7968_());
        menu.m_38853_(44).m_5852_(AQUATIC_CUTTER.get().m_7968_());
        server.tick();
        // Slot 37 is emptied after the first tick, and after the further ticks the preview has
        // changed from frost rod to raw sapphire, the test data's result for frozen flesh alone.
        menu.m_38853_(37).m_5852_(ItemStack.f_41583_);
        server.tick();
        server.tick();
        assertEquals("[1 raw_sapphire]", stacks(menu, 45, 46), "the test data's recipe for frozen flesh alone");

        // A second table at x 2 opens in the same level, and menu switches to it.
        BlockPos pos = placeAndOpen(player, ModBlocks.TIERING_TABLE.get(), 2);
        menu = player.containerMenu;
        menu.m_38853_(36).m_5852_(EMERALD_EYE.get().m_7968_());
        menu.m_38853_(37).m_5852_(PURE_WINGS.get().m_7968_());
        menu.m_38853_(38).m_5852_(RAW_SAPPHIRE.get().m_7968_());
        server.tick();
        // Slot 3 of the handler on the bottom face is expected to be the preview, and extracting
        // from it must give an empty stack.
        IItemHandler below = server.getLevel().m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().get();
        assertTrue(below.extractItem(3, 1, false).m_41619_(), "an extractor gets no preview");
        // The drops are the three inputs and the table, with no wings of purity from the preview.
        player.gameMode.breakBlock(pos);
        assertEquals(List.of("1 exampemerald:emerald_eye", "1 exampemerald:pure_wings", "1 exampemerald:raw_sapphire", "1 exampemerald:tiering_table"),
                server.getLevel().getAllEntities().stream().filter(e -> e instanceof ItemEntity)
                        .map(e -> ((ItemEntity) e).getItem().toString()).toList());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void bothRecipesLoadFromJsonAndComeBackTheSameThroughTheirRegisteredSerializer() {
        MinecraftServer server = MinecraftServer.start();
        // Only the first loaded recipe of each type is used, so the test data must hold at least
        // one recipe of each type.
        for (Recipe<?> recipe : List.<Recipe<?>>of(server.getRecipeManager().m_44013_(FleshworkingRecipe.Type.INSTANCE).get(0),
                server.getRecipeManager().m_44013_(TieringRecipe.Type.INSTANCE).get(0))) {
            // The serializer is looked up by its registry key and the read goes through the
            // registry's entry, which checks that the recipe's own serializer is the registered
            // one.
            ResourceLocation key = ForgeRegistries.RECIPE_SERIALIZERS.getKey(recipe.m_7707_());
            assertNotNull(key, "the recipe's serializer is registered");
            FriendlyByteBuf buf = new FriendlyByteBuf();
            ((RecipeSerializer) recipe.m_7707_()).m_6178_(buf, recipe);
            Recipe<?> back = ForgeRegistries.RECIPE_SERIALIZERS.getValue(key).m_8005_(recipe.m_6423_(), buf);
            // Ingredients are compared as item arrays and results as strings, not with equals.
            assertEquals(items(recipe.m_7527_()), items(back.m_7527_()));
            assertEquals(recipe.m_8043_(null).toString(), back.m_8043_(null).toString());
            // The tool is compared only for a FleshworkingRecipe.
            if (recipe instanceof FleshworkingRecipe f) {
                assertEquals(f.getTool().toString(), ((FleshworkingRecipe) back).getTool().toString());
            }
        }
    }

    @Test
    void bothScreensOpenWithTheirMenusAndDrawTheirTexturesAndSlotHints() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join("Steve");
        placeAndOpen(player, ModBlocks.FLESHWORKING_TABLE.get(), 0);
        FleshworkingTableScreen fleshworking = (FleshworkingTableScreen) Minecraft.m_91087_().f_91080_;
        GuiGraphics graphics = new GuiGraphics();
        fleshworking.m_88315_(graphics, 0, 0, 0);
        ResourceLocation texture = new ResourceLocation("exampemerald", "textures/gui/fleshworking_table_gui.png");
        // Only one blit is drawn: the whole 176 by 166 background at 112, 37.
        assertEquals(List.of(new GuiGraphics.Blit(texture, 112, 37, 176, 166)), graphics.blits);

        placeAndOpen(player, ModBlocks.TIERING_TABLE.get(), 2);
        TieringTableScreen tiering = (TieringTableScreen) Minecraft.m_91087_().f_91080_;
        tiering.m_181908_();
        graphics = new GuiGraphics();
        // The mouse at 162, 52 is over the template hint drawn at x 162, so the tooltip asks for a
        // tiering template. The upgrade hint sits 60 further right, at 222.
        tiering.m_88315_(graphics, 112 + 50, 37 + 15, 0);
        assertEquals(List.of("textures/gui/tiering_table_gui.png 112", "item/empty_slot_tiering_template_tiering 162",
                "item/empty_slot_tiering_upgrade_upgrade 222"), graphics.blits.stream().map(b -> b.texture().m_135815_() + " " + b.x()).toList());
        assertEquals(List.of("Insert Tiering Template"), graphics.tooltips.get(0).lines());

        // After 30 more calls the template hint shows another sprite. The check runs over every
        // blit drawn into the reused graphics.
        for (int i = 0; i < 30; i++) {
            tiering.m_181908_();
        }
        tiering.m_88315_(graphics, 0, 0, 0);
        fleshworking.m_88315_(graphics, 0, 0, 0);
        assertTrue(graphics.blits.stream().anyMatch(b -> b.texture().m_135815_().equals("item/empty_slot_tiering_template_imbuning")));
        for (GuiGraphics.Blit blit : graphics.blits) {
            // A texture is named by its file, a slot sprite by its name under textures/.
            String path = blit.texture().m_135815_();
            String file = path.startsWith("textures/") ? path : "textures/" + path + ".png";
            // Every texture drawn by either screen must exist under the mod's assets, and a
            // failure names the missing file.
            assertNotNull(getClass().getResource("/assets/exampemerald/" + file), file + " missing");
        }
    }

    @Test
    void jeiShowsBothCategoriesWithEveryLoadedRecipeTheirClickAreasAndSlotLayouts() {
        MinecraftServer server = MinecraftServer.start();
        server.join("Steve");
        // Runs the JEI plugin found among the mod's classes and records what it registers.
        PluginCaller jei = PluginCaller.run(ModLoader.modClasses());
        var fleshworkingType = FleshworkingCategory.FLESHWORKING_TYPE;
        var tieringType = TieringCategory.TIERING_TYPE;
        // The order matters: fleshworking is registered first.
        assertEquals(List.of(fleshworkingType, tieringType), jei.categories.stream().map(c -> c.getRecipeType()).toList());
        // Each category lists exactly the loaded recipes of its type, in the same order.
        assertEquals(server.getRecipeManager().m_44013_(FleshworkingRecipe.Type.INSTANCE), jei.recipes(fleshworkingType));
        assertEquals(server.getRecipeManager().m_44013_(TieringRecipe.Type.INSTANCE), jei.recipes(tieringType));
        // Each screen gets a 60 by 8 click area at 4, 4 that opens only its own category.
        assertEquals(List.of(new PluginCaller.ClickArea(FleshworkingTableScreen.class, 4, 4, 60, 8, List.of(fleshworkingType)),
                new PluginCaller.ClickArea(TieringTableScreen.class, 4, 4, 60, 8, List.of(tieringType))), jei.clickAreas);

        // Each category lays out its first recipe with no focus, and the slots are checked in the
        // order they were added. Fleshworking has inputs at 4,18 and 22,18, the tool at 90,12 and
        // the output at 126,34. Tiering has three inputs 30 apart at y 11 and the output below at
        // 76,48.
        var fleshworking = new PluginCaller.LayoutBuilder();
        ((FleshworkingCategory) jei.category(fleshworkingType)).setRecipe(fleshworking, jei.recipes(fleshworkingType).get(0), PluginCaller.NO_FOCUS);
        var tiering = new PluginCaller.LayoutBuilder();
        ((TieringCategory) jei.category(tieringType)).setRecipe(tiering, jei.recipes(tieringType).get(0), PluginCaller.NO_FOCUS);
        assertEquals("[INPUT 4,18 [1 frozen_flesh], INPUT 22,18 [1 raw_sapphire], "
                + "INPUT 90,12 [1 aquatic_cutter], OUTPUT 126,34 [1 frost_rod]]", layout(fleshworking));
        assertEquals("[INPUT 46,11 [1 emerald_eye], INPUT 76,11 [1 pure_wings], "
                + "INPUT 106,11 [1 raw_sapphire], OUTPUT 76,48 [1 wings_of_purity]]", layout(tiering));
    }

    /**
     * Each slot shows as role, x,y and ingredients, with the mod namespace cut as in stacks.
     */
    static String layout(PluginCaller.LayoutBuilder builder) {
        return builder.slots.stream().map(s -> s.role() + " " + s.x() + "," + s.y() + " " + s.ingredients()).toList().toString().replace("exampemerald:", "");
    }
}
