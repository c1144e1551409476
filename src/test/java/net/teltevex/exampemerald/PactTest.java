/*
 * Runs the pact items against a fresh server for each test. use() puts a stack in a player's main
 * hand and uses it a number of times, and said() turns chat messages into "COLOR text" strings.
 * The tests compare those strings, the tooltips and the pact and log-multiplier capabilities.
 * reset() runs both before and after each test, so no pacts, levels, tracked logs or messages
 * carry over.
 */
package net.teltevex.exampemerald;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.teltevex.exampemerald.PactEffects.BlockMultiplerHandler;
import net.teltevex.exampemerald.capability.PlayerBlockMultiplerProvider;
import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.client.ClientGlideData;
import net.teltevex.exampemerald.client.ClientPactData;
import net.teltevex.exampemerald.item.ModItems;
import net.teltevex.exampemerald.item.PactTypes;
import net.teltevex.exampemerald.item.custom.HurtingModPactItem;
import net.teltevex.exampemerald.item.custom.ModPactItem;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PactTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private MinecraftServer server;
    private ServerPlayer steve;

    @BeforeEach
    void start() throws Exception {
        server = MinecraftServer.start();
        steve = server.join("Steve");
        reset();
    }

    /** Every test starts without pacts, levels or tracked logs. */
    @AfterEach
    void reset() throws Exception {
        // Looking Steve up by name, rather than through the field, reaches the player the server
        // holds now. This matters once a test has replaced the field through respawn or reload.
        server.runCommand("exampemerald resetPacts Steve");
        PlayerBlockMultiplerProvider.get(server.getPlayerByName("Steve")).clearBlocks();
        server.getPlayerByName("Steve").getMessages().clear();
    }

    private static ModPactItem pact(Item item) {
        return (ModPactItem) item;
    }

    /**
     * Replaces the main-hand stack with count items, then uses it times times. It returns only the
     * last result, or null when times is 0.
     */
    private static InteractionResult use(ServerPlayer player, Item item, int count, int times) {
        player.m_21008_(HAND, new ItemStack(item, count));
        InteractionResult result = null;
        for (int i = 0; i < times; i++) {
            result = player.gameMode.useItem(HAND);
        }
        return result;
    }

    /**
     * A MutableComponent gets its color and a space in front, so a pact line reads "AQUA Mother
     * Earths Pact 3". Other components give their text alone.
     */
    private static List<String> said(ServerPlayer player) {
        return player.getMessages().stream()
                .map(m -> (m instanceof MutableComponent c ? c.getColor() + " " : "") + m.getString()).toList();
    }

    /**
     * Collects the tooltip lines for a fresh stack, with no level, and joins them with "; ", as in
     * "Kills on each use; Current level: 0".
     */
    private static String tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), null, lines, () -> false);
        return lines.stream().map(Component::getString).collect(Collectors.joining("; "));
    }

    private static Block oakLog() {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("oak_log"));
    }

    @Test
    void operatorsListAndResetAPlayersPactsOthersAndUnknownNamesAreRefused() throws Exception {
        // Three uses put Mother Earths Pact at level 3. The first Death Pact use kills, so Steve
        // must respawn before using the list pact.
        use(steve, ModItems.MOTHER_EARTHS_PACT.get(), 3, 3);
        use(steve, ModItems.DEATH_PACT.get(), 1, 1);
        assertFalse(steve.m_6084_(), "the first Death Pact kills");
        steve = server.respawn(steve);
        use(steve, ModItems.LIST_PACT.get(), 1, 1);
        // The item and the command print the same two lines, in the order the pacts were first
        // used.
        List<String> lines = List.of("AQUA Mother Earths Pact 3", "AQUA Death Pact 1");
        assertEquals(lines, said(steve));
        steve.getMessages().clear();
        assertEquals(1, server.runCommand("exampemerald listPacts Steve"));
        assertEquals(lines, said(steve));

        ServerPlayer alex = server.join("Alex");
        // Alex has no permission level yet, so the command throws. An unknown name throws with "No
        // player was found". Steve keeps both pacts.
        assertThrows(CommandSyntaxException.class, () -> server.runCommand(alex, "exampemerald resetPacts Steve"));
        assertEquals("No player was found",
                assertThrows(CommandSyntaxException.class, () -> server.runCommand("exampemerald resetPacts Nobody")).getMessage());
        assertEquals(2, PlayerPactProvider.get(steve).getPactsUsed().size());

        // After a tick, Alex at permission level 2 may reset Steve. The reset clears the list, the
        // counters, the pact levels and uses, the log multiplier and the reduce flag.
        server.tick();
        alex.permissionLevel = 2;
        assertEquals(1, server.runCommand(alex, "exampemerald resetPacts Steve"));
        ClientPactData data = PlayerPactProvider.get(steve);
        assertEquals(List.of(0, 0, 0, 0, 0), List.of(data.getPactsUsed().size(), data.getHelpfulPactsUsed(),
                data.getHarmfulPactsUsed(), pact(ModItems.MOTHER_EARTHS_PACT.get()).getPowerLevel(steve),
                pact(ModItems.DEATH_PACT.get()).getTimesUsed(steve)));
        assertFalse(PlayerBlockMultiplerProvider.get(steve).canMultiplyLogs || data.isReduceDamaging());
        server.runCommand("exampemerald listPacts Steve");
        // Messages 0 and 1 are the earlier listing. The reset notice and the empty listing follow
        // at 2 and 3.
        assertEquals(List.of("YELLOW Your pacts have been reset", "RED You have no pacts"), said(steve).subList(2, 4));
    }

    @Test
    void upgradePactRisesToItsLastUseThenIsRefusedAndItsTypeAdmitsOnePact() throws Exception {
        Item earth = ModItems.MOTHER_EARTHS_PACT.get();
        // Six items are used five times. Levels 1 to 4 each give a green upgrade line, and the
        // fifth use gives the fully upgraded line.
        assertEquals(InteractionResult.SUCCESS, use(steve, earth, 6, 5));
        List<String> upgrades = new ArrayList<>();
        for (int level = 1; level < 5; level++) {
            upgrades.add("GREEN Mother Earths Pact has been upgraded to level " + level);
        }
        upgrades.add("AQUA Mother Earths Pact has been fully upgraded");
        assertEquals(upgrades, said(steve));
        assertEquals("Current level: Max", tooltip(earth));
        // A sixth use fails and consumes nothing, so one of the six items stays in hand.
        assertEquals(InteractionResult.FAIL, steve.gameMode.useItem(HAND));
        assertEquals(1, steve.m_21205_().m_41613_());
        // HELPFUL admits one pact at a time, and Mother Earths Pact fills it, so the Glider Pact
        // is refused and not listed.
        assertEquals(InteractionResult.FAIL, use(steve, ModItems.GLIDER_PACT.get(), 1, 1), "one helpful pact at most");
        assertEquals(List.of(earth), PlayerPactProvider.get(steve).getPactsUsed());

        server.runCommand("exampemerald resetPacts Steve");
        // After the reset, a creative-mode use takes the Glider Pact to level 1 without consuming
        // the single item.
        steve.setCreative(true);
        use(steve, ModItems.GLIDER_PACT.get(), 1, 1);
        assertEquals(1, steve.m_21205_().m_41613_());
        assertEquals("Current level: 1", tooltip(ModItems.GLIDER_PACT.get()));
    }

    @Test
    void deathPactKillsUntilItsReduceFlagIsOnThenDealsTen() {
        Item death = ModItems.DEATH_PACT.get();
        assertEquals("Kills on each use; Current level: 0", tooltip(death));
        use(steve, death, 1, 1);
        assertFalse(steve.m_6084_());
        // The tooltip changes only after a server tick, which switches the reduce flag on. From
        // then on a use deals 10, so the respawned Steve ends 10 below full health.
        server.tick();
        assertEquals("Deals 10 damage on each use; Current level: 1", tooltip(death));
        steve = server.respawn(steve);
        use(steve, death, 1, 1);
        assertEquals(steve.getMaxHealth() - 10, steve.getHealth());
    }

    @Test
    void amnesiaPactResetsThePactsAndGivesEachLevelBackWithThirtyPercent() {
        Item amnesia = ModItems.AMNESIA_PACT.get(), earth = ModItems.MOTHER_EARTHS_PACT.get();
        assertEquals("30% chance to retrieve used pact", tooltip(amnesia));
        // With no pacts, the amnesia pact only says so and stays in hand.
        use(steve, amnesia, 1, 1);
        assertEquals(List.of("RED You have no pacts"), said(steve));
        assertEquals(1, steve.m_21205_().m_41613_());

        int retrieved = 0;
        // Twenty rounds of five levels give 100 chances. In each round, messages 0 to 4 are the
        // upgrades, 5 is the retrieval line and 6 is the reset notice. A success line carries its
        // count, which the loop adds up.
        for (int round = 0; round < 20; round++) {
            steve.getMessages().clear();
            use(steve, earth, 5, 5);
            use(steve, amnesia, 1, 1);
            List<String> told = said(steve);
            assertEquals("YELLOW Your pacts have been reset", told.get(6));
            String back = told.get(5);
            assertTrue(back.matches("AQUA Mother Earths Pact, was successfully retrieved \\d times"
                    + "|RED Mother Earths Pact, wasn't retrieved"), back);
            retrieved += back.startsWith("AQUA") ? Integer.parseInt(back.replaceAll("\\D", "")) : 0;
        }
        // Every retrieved level must arrive as an item. 30 % of 100 gives 30 expected, and 10 to
        // 50 is accepted.
        assertEquals(retrieved, steve.getInventory().countItem(earth));
        assertTrue(retrieved >= 10 && retrieved <= 50, retrieved + " of 100 levels came back");
        assertTrue(PlayerPactProvider.get(steve).getPactsUsed().isEmpty() && steve.m_21205_().m_41619_());
    }

    @Test
    void eachPlayerTickAppliesTheEffectsOfThePactsInTheList() throws Exception {
        // Earth at level 2 plus a creative Death Pact use gives one helpful and one harmful pact.
        // One tick then sets the log multiplier to level 2 and the reduce flag.
        use(steve, ModItems.MOTHER_EARTHS_PACT.get(), 2, 2);
        steve.setCreative(true);
        use(steve, ModItems.DEATH_PACT.get(), 1, 1);
        steve.setCreative(false);
        server.tick();
        BlockMultiplerHandler blockData = PlayerBlockMultiplerProvider.get(steve);
        assertTrue(blockData.canMultiplyLogs && PlayerPactProvider.get(steve).isReduceDamaging());
        assertEquals(2, blockData.logsMultiplicationLevel);
        // A client-side copy with Steve's UUID gets tick events too. The health check requires
        // that only server ticks count, giving 3 damage once in 500.
        Player clientCopy = new Player(new ClientLevel(), "Steve") {};
        clientCopy.setUUID(steve.m_20148_());
        for (int tick = 0; tick < 500; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, clientCopy));
            server.tick();
        }
        assertEquals(steve.getMaxHealth() - 3, steve.getHealth(), "3 damage once in 500 ticks, the client's ticks not counted");

        // After the reset, the Glider Pact at level 1 and the chest item let Steve fall fly. In
        // 250 ticks that gives one 0.3 boost on the checked velocity component, flagged for the
        // client, and a client glide multiplier of 0.9.
        server.runCommand("exampemerald resetPacts Steve");
        use(steve, ModItems.GLIDER_PACT.get(), 1, 1);
        steve.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
        steve.setOnGround(false);
        assertTrue(steve.startFallFlying());
        server.tick(250);
        assertEquals(0.3, steve.m_20184_().f_82481_, 1e-9, "one boost along the look in 250 ticks at level 1");
        assertTrue(steve.f_19864_, "the boost reaches the client");
        assertEquals(0.9, ClientGlideData.getGlideUsageMultipler(), 1e-9);
    }

    @Test
    void eachPlayerHasHisOwnPactsLevelsAndEffects() throws Exception {
        ServerPlayer alex = server.join("Alex");
        Item earth = ModItems.MOTHER_EARTHS_PACT.get(), death = ModItems.DEATH_PACT.get();
        use(steve, earth, 2, 2);
        steve.setCreative(true);
        use(steve, death, 1, 1);
        steve.setCreative(false);
        server.tick();
        // A second HurtingModPactItem with its own numbers must leave the Death Pact's tooltip at
        // 10 damage.
        new HurtingModPactItem(new Item.Properties(), 1, PactTypes.HARMFUL, 2137, 4);
        assertEquals("Deals 10 damage on each use; Current level: 1", tooltip(death), "another hurting pact keeps its own value");
        // Alex breaks 100 logs without pacts, so Steve's level-2 earth pact must give him no
        // extras, and exactly 100 drop.
        for (int x = 0; x < 100; x++) {
            server.getLevel().setBlock(new BlockPos(x, 64, 0), oakLog().m_49966_());
            alex.gameMode.breakBlock(new BlockPos(x, 64, 0));
        }
        assertEquals(100, logsDropped(), "Steve's Mother Earths Pact is his alone");

        // Alex starts with no pacts. One earth use brings him to level 1, which survives a reload.
        // With no reduce flag of his own, the Death Pact kills him.
        use(alex, ModItems.AMNESIA_PACT.get(), 1, 1);
        use(alex, earth, 1, 1);
        assertEquals(List.of("RED You have no pacts", "GREEN Mother Earths Pact has been upgraded to level 1"), said(alex));
        alex = server.reload(alex);
        server.runCommand("exampemerald listPacts Alex");
        assertEquals(List.of("AQUA Mother Earths Pact 1"), said(alex));
        use(alex, death, 1, 1);
        assertFalse(alex.m_6084_(), "Steve's reduce flag is his alone");
        // Resetting Alex leaves Steve's list and levels as they were.
        server.runCommand("exampemerald resetPacts Alex");
        steve.getMessages().clear();
        server.runCommand("exampemerald listPacts Steve");
        assertEquals(List.of("AQUA Mother Earths Pact 2", "AQUA Death Pact 1"), said(steve));
    }

    /**
     * Sums the stack counts of all item entities in the level that hold the oak log item.
     */
    private int logsDropped() {
        return server.getLevel().getAllEntities().stream()
                .filter(e -> e instanceof ItemEntity item && item.getItem().m_41720_() == oakLog().m_5456_())
                .mapToInt(e -> ((ItemEntity) e).getItem().m_41613_()).sum();
    }

    @Test
    void motherEarthsPactSometimesDropsAnotherNaturalLogButNeverAPlacedOne() {
        // Going by the assertion message, a quarter of broken natural logs at level 3 give an
        // extra, so 400 breaks expect about 100. The range 60 to 140 is accepted.
        use(steve, ModItems.MOTHER_EARTHS_PACT.get(), 3, 3);
        server.tick();
        BlockPos standing = new BlockPos(0, 80, 0);
        steve.m_21008_(HAND, new ItemStack(oakLog().m_5456_()));
        steve.gameMode.useItemOn(HAND, standing); // a placed log leaves the other logs of its type natural
        for (int x = 0; x < 400; x++) {
            server.getLevel().setBlock(new BlockPos(x, 64, 0), oakLog().m_49966_());
            steve.gameMode.breakBlock(new BlockPos(x, 64, 0));
        }
        int extra = logsDropped() - 400;
        assertTrue(extra > 60 && extra < 140, extra + " extra logs, 0.25 of 400 expected");

        // Each of the 40 placed logs is tracked while it stands and dropped from the map once
        // broken, while the log at standing stays tracked. Placed logs give no extra, so they add
        // just 40.
        BlockPos placed = new BlockPos(0, 70, 0);
        steve.m_21008_(HAND, new ItemStack(oakLog().m_5456_(), 40));
        Map<BlockPos, Block> tracked = PlayerBlockMultiplerProvider.get(steve).getBlocks();
        for (int i = 0; i < 40; i++) {
            steve.gameMode.useItemOn(HAND, placed);
            assertEquals(Map.of(standing, oakLog(), placed, oakLog()), tracked);
            steve.gameMode.breakBlock(placed);
            assertEquals(Map.of(standing, oakLog()), tracked);
        }
        assertEquals(400 + extra + 40, logsDropped());
    }

    @Test
    void pactsCountersAndTrackedLogsSurviveReloadAndDeath() {
        // The state built here is earth at level 2, a creative Death Pact use and one placed,
        // tracked log. It must hold after a reload, after death and respawn, and after a respawn
        // while alive.
        use(steve, ModItems.MOTHER_EARTHS_PACT.get(), 2, 2);
        steve.setCreative(true);
        use(steve, ModItems.DEATH_PACT.get(), 1, 1);
        steve.setCreative(false);
        BlockPos placed = new BlockPos(0, 70, 0);
        steve.m_21008_(HAND, new ItemStack(oakLog().m_5456_()));
        steve.gameMode.useItemOn(HAND, placed);

        steve = server.reload(steve);
        assertPlayerData(placed);
        steve.m_6074_();
        steve = server.respawn(steve);
        assertPlayerData(placed);
        steve = server.respawn(steve); // alive, as when leaving the End
        assertPlayerData(placed);
    }

    /**
     * Pacts stay in first-use order. The six numbers are earth's level and uses, death's level and
     * uses, then the helpful and harmful counts.
     */
    private void assertPlayerData(BlockPos placed) {
        ModPactItem earth = pact(ModItems.MOTHER_EARTHS_PACT.get()), death = pact(ModItems.DEATH_PACT.get());
        ClientPactData data = PlayerPactProvider.get(steve);
        assertEquals(List.of(earth, death), data.getPactsUsed());
        assertEquals(List.of(2, 2, 1, 1, 1, 1), List.of(earth.getPowerLevel(steve), earth.getTimesUsed(steve), death.getPowerLevel(steve),
                death.getTimesUsed(steve), data.getHelpfulPactsUsed(), data.getHarmfulPactsUsed()));
        assertEquals(Map.of(placed, oakLog()), PlayerBlockMultiplerProvider.get(steve).getBlocks());
    }
}
