/*
 * Tests the custom wings through a started server, a joined player and the static client glide
 * data, covering flight time, the cooldown until landing, effects given in flight, take-off
 * boosts, the HUD and the render layer. The helpers run in the order wear, takeOff, land: wear
 * equips the stack and ticks once on the ground, takeOff places the player in the air and tries to
 * start fall flying, and land ticks on the ground again. Glide values are read from
 * ClientGlideData, and these tests read them while a flight is still running.
 */
package net.teltevex.exampemerald.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.teltevex.exampemerald.client.ClientGlideData;
import net.teltevex.exampemerald.client.GlideHudOverlay;
import net.teltevex.exampemerald.client.renderer.layer.ModElytraLayer;
import net.teltevex.exampemerald.item.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModElytraItemTest {
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void start() {
        // ClientGlideData is static, so the multiplier is reset before each test; otherwise a test
        // that changed it would leak the change into the next one.
        ClientGlideData.setGlideUsageMultipler(1.0);
        server = MinecraftServer.start();
        player = server.join("Steve");
    }

    /** Puts the wings on and lets one tick pass on the ground: the landing clears their cooldown and start flag. */
    private ItemStack wear(RegistryObject<Item> wings) {
        ItemStack stack = new ItemStack(wings.get());
        player.m_8061_(EquipmentSlot.CHEST, stack);
        player.setOnGround(true);
        server.tick();
        return stack;
    }

    private boolean takeOff(double y) {
        // The height matters to wings whose effects depend on it, so each take-off states its own
        // y.
        player.m_6027_(0, y, 0);
        player.setOnGround(false);
        return player.startFallFlying();
    }

    private void land() {
        player.setOnGround(true);
        server.tick();
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The tooltip method is called with no level and a flag supplier that always answers
        // false, so the lines can depend only on the stack.
        stack.m_41720_().m_7373_(stack, null, lines, () -> false);
        return lines.stream().map(Component::getString).toList();
    }

    private static void assertPlaceholder(ResourceLocation texture) {
        // Looks up the texture as a class-path resource below /assets/ and its namespace, and puts
        // the location in the failure message.
        assertNotNull(ModElytraItemTest.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.m_135815_()), texture + " missing");
    }

    @Test
    void wingsGlideForTheirFlightTimeThenWaitForALanding() {
        ItemStack wings = wear(ModItems.PURE_WINGS);
        assertEquals(List.of("Flight time: 10.0s"), tooltip(wings));
        assertEquals(ChatFormatting.DARK_GRAY, wings.m_41720_().m_41460_(wings).color);

        assertTrue(takeOff(100));
        // After 60 ticks, or 3 seconds, one point has been worn off and 10 - 3 = 7 seconds of
        // glide are left.
        server.tick(60);
        assertEquals(1, wings.m_41773_(), "a durability point every third second");
        assertEquals(7.0, ClientGlideData.getPlayerGlide(), 1e-9);
        // 60 + 139 = 199 ticks keep the player flying; the next tick reaches 200 ticks, or the
        // full 10 seconds, and flight stops.
        server.tick(139);
        assertTrue(player.m_21255_());
        server.tick();
        assertFalse(player.m_21255_());
        // Once the time runs out, the stack's Q flag is set and a new start is refused until a
        // landing clears it.
        assertTrue(wings.m_41783_().m_128471_("Q"));
        assertFalse(player.startFallFlying(), "on cooldown until landing");

        land();
        assertFalse(wings.m_41783_().m_128471_("Q"));
        // Landing refills the glide to the 10-second maximum, and a new take-off is allowed again.
        assertEquals(10.0, ClientGlideData.getPlayerGlide(), 1e-9);
        assertEquals(10.0, ClientGlideData.getPlayerMaxGlide(), 1e-9);
        assertTrue(takeOff(100));
    }

    @Test
    void flightTimeScalesWithTheGlideUsageMultiplierAndWornOutWingsStayDown() {
        ItemStack wings = wear(ModItems.WINGS_OF_GEL);
        assertEquals(ChatFormatting.DARK_AQUA, wings.m_41720_().m_41460_(wings).color);
        ClientGlideData.setGlideUsageMultipler(0.5);
        // These wings give 15 seconds at a multiplier of 1.0, so at 0.5 they show 15 / 0.5 = 30
        // seconds, which is 600 ticks: 599 keep the flight going and the 600th ends it.
        assertEquals(List.of("Flight time: 30.0s", "Bounces up when the flight starts"), tooltip(wings));
        assertTrue(takeOff(100));
        server.tick(599);
        assertTrue(player.m_21255_());
        server.tick();
        assertFalse(player.m_21255_());
        // Resets the multiplier at once so the take-offs below use the normal rate.
        ClientGlideData.setGlideUsageMultipler(1.0);

        land();
        // Two points short of the maximum the wings still take off; one point short they refuse,
        // so worn-out wings stay down before they could break.
        wings.m_41721_(wings.m_41776_() - 2);
        assertTrue(takeOff(100));
        land();
        wings.m_41721_(wings.m_41776_() - 1);
        assertFalse(takeOff(100), "one point before breaking");
    }

    @Test
    void anotherPlayersWingsTakeOffOnTheirOwnAndLeaveTheHudAlone() {
        ServerPlayer alex = server.join("Alex");
        wear(ModItems.WINGS_OF_GEL);
        assertTrue(takeOff(100));
        server.tick(40);
        alex.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.WINGS_OF_GEL.get()));
        alex.m_6027_(0, 100, 0);
        alex.setOnGround(false);
        assertTrue(alex.startFallFlying());
        // A client-side copy of Alex with the same UUID and the same wings starts flying and posts
        // an end-phase player tick on the Forge bus. This checks that another player's client tick
        // does not change Steve's HUD values.
        Player alexOnTheClient = new Player(new ClientLevel(), "Alex") {};
        alexOnTheClient.setUUID(alex.m_20148_());
        alexOnTheClient.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.WINGS_OF_GEL.get()));
        alexOnTheClient.setOnGround(false);
        assertTrue(alexOnTheClient.startFallFlying());
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, alexOnTheClient));
        server.tick();
        // Alex's upward 0.5 comes from his server-side start on the next server tick.
        assertEquals(0.5, alex.m_20184_().f_82480_, 1e-9, "Alex's start is his own, on the server");
        alex.setOnGround(true);
        server.tick();
        alex.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        // Steve has flown 40 + 1 + 1 = 42 ticks, which is 2.1 seconds, so his glide is 15 - 2.1 =
        // 12.9. Alex's flight, landing and removed wings leave these values alone.
        assertEquals(List.of(15.0, 12.9), List.of(ClientGlideData.getPlayerMaxGlide(), ClientGlideData.getPlayerGlide()), "Steve's glide");
    }

    @Test
    void twoKindsOfWingsGiveTheirEffectsByHeightTimeAndLanding() {
        wear(ModItems.WINGS_OF_PURITY);
        assertTrue(takeOff(80));
        server.tick();
        // At height 80 this effect is not given, but at 90 it is, so the wings give it only above
        // some height between the two.
        assertFalse(player.m_21023_(MobEffects.f_19611_));
        player.m_6027_(0, 90, 0);
        server.tick();
        assertTrue(player.m_21023_(MobEffects.f_19611_));
        assertFalse(player.m_21023_(MobEffects.f_19591_));
        land();
        // The second effect appears only once the player lands, and it lasts 40 ticks.
        assertEquals(40, player.getEffect(MobEffects.f_19591_).getDuration(), "given on stopping");

        wear(ModItems.PEGASUS_WINGS);
        server.getLevel().setDayTime(13000);
        assertTrue(takeOff(120));
        server.tick();
        assertTrue(player.m_21023_(MobEffects.f_19617_));
        // At day time 13000 the night effect is still missing after the first tick and is present
        // after the second, so the value 13000 itself counts as day.
        assertFalse(player.m_21023_(MobEffects.f_19600_), "13000 is still day");
        server.tick();
        assertTrue(player.m_21023_(MobEffects.f_19600_));
    }

    @Test
    void aFlightStartIsTakenOncePerLandingAndACrouchingStartDashes() {
        wear(ModItems.WINGS_OF_GEL);
        assertTrue(takeOff(100));
        server.tick();
        // The 0.5 upward push comes only on the first tick of a flight: resetting the motion and
        // ticking again, or landing, gives no second push.
        assertEquals(0.5, player.m_20184_().f_82480_, 1e-9);
        player.m_20334_(0, 0, 0);
        server.tick();
        assertEquals(0.0, player.m_20184_().f_82480_, 1e-9, "only at the start");
        land();
        assertEquals(0.0, player.m_20184_().f_82480_, 1e-9, "not again on landing");

        wear(ModItems.IKAR_WINGS);
        assertTrue(takeOff(170));
        float exhaustion = player.getFoodExhaustion();
        server.tick();
        // Measured over a single tick, this flight adds exactly 10 exhaustion.
        assertEquals(10f, player.getFoodExhaustion() - exhaustion, 1e-6, "once per tick");

        wear(ModItems.PEGASUS_WINGS);
        // With yaw 30, pitch -20 and crouching, the start sets the motion to 0.8 times the look
        // vector on the y and z axes.
        player.setRot(30, -20);
        player.setShiftKeyDown(true);
        assertTrue(takeOff(100));
        server.tick();
        Vec3 look = player.m_20154_();
        assertEquals(look.f_82481_ * 0.8, player.m_20184_().f_82481_, 1e-9);
        assertEquals(look.f_82480_ * 0.8, player.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void resilenceWhileOnlyWornSlowsTheFallByTheGroundBelow() {
        wear(ModItems.WINGS_OF_RESILENCE);
        // This effect comes from wearing the wings alone, with no flight started.
        assertTrue(player.m_21023_(MobEffects.f_19606_));
        BlockPos below = new BlockPos(0, 96, 0);
        server.getLevel().setBlock(below, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:stone")).m_49966_());
        player.m_6027_(0, 109, 0);
        player.setOnGround(false);
        server.tick();
        // With stone at y 96, the fall effect is missing at height 109 (13 blocks above), given at
        // 100 (4 above) and removed at 98 (2 above).
        assertFalse(player.m_21023_(MobEffects.f_19591_), "ground 13 below is too far");
        player.m_6027_(0, 100, 0);
        server.tick();
        assertTrue(player.m_21023_(MobEffects.f_19591_));
        player.m_6027_(0, 98, 0);
        server.tick();
        assertFalse(player.m_21023_(MobEffects.f_19591_), "taken away 2 above the ground");
    }

    @Test
    void glideValuesFollowTheChestAndTheHudDrawsThem() {
        Minecraft minecraft = Minecraft.m_91087_();
        // The overlay registered under "glide" must be this exact instance.
        assertSame(GlideHudOverlay.HUD_GLIDE, minecraft.overlays.get("glide"));
        wear(ModItems.PURE_WINGS);
        // Swapping the pure wings for the wings of purity raises the maximum from 10 to 15
        // seconds.
        ItemStack wings = wear(ModItems.WINGS_OF_PURITY);
        assertEquals(15.0, ClientGlideData.getPlayerMaxGlide(), 1e-9);
        assertTrue(takeOff(60));
        // 40 ticks in the air use 2 seconds, leaving 13 of 15.
        server.tick(40);

        GuiGraphics hud = new GuiGraphics();
        GlideHudOverlay.HUD_GLIDE.render(new ForgeGui(minecraft), hud, 0, 400, 240);
        // Counts 15 + 13 = 28 draws, and the draw at index 25 is the available-glide icon, 12 by
        // 12, at x 0 and y 227 on a 400 by 240 screen. Every drawn texture must exist as a
        // resource.
        assertEquals(15 + 13, hud.blits.size(), "15 used and 13 left");
        assertEquals(new GuiGraphics.Blit(new ResourceLocation("exampemerald", "textures/glide/avilable_glide_1.png"), 0, 227, 12, 12), hud.blits.get(25));
        hud.blits.forEach(blit -> assertPlaceholder(blit.texture()));

        // With a pause screen open, the overlay draws nothing.
        minecraft.f_91080_ = new PauseScreen(true);
        hud = new GuiGraphics();
        GlideHudOverlay.HUD_GLIDE.render(new ForgeGui(minecraft), hud, 0, 400, 240);
        assertTrue(hud.blits.isEmpty());

        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        // An empty chest slot sets the maximum to 0. Putting the same stack back reports 13
        // seconds again, not a full refill.
        assertEquals(0.0, ClientGlideData.getPlayerMaxGlide());
        player.m_8061_(EquipmentSlot.CHEST, wings);
        assertEquals(13.0, ClientGlideData.getPlayerGlide(), 1e-9);
    }

    @Test
    void playerRenderersDrawTheWornWingsTexture() {
        // Each player renderer must carry a ModElytraLayer. The layer gives no texture while no
        // wings are worn, the custom texture for the Nike wings, and the vanilla elytra texture
        // for the wings of sturdiness.
        for (PlayerRenderer renderer : Minecraft.m_91087_().playerRenderers.values()) {
            ModElytraLayer<Player, EntityModel<Player>> wings = (ModElytraLayer<Player, EntityModel<Player>>)
                    renderer.layers.stream().filter(ModElytraLayer.class::isInstance).findFirst().orElseThrow();
            assertNull(wings.textureFor(player));
            wear(ModItems.NIKE_WINGS);
            ResourceLocation texture = wings.textureFor(player);
            assertEquals(new ResourceLocation("exampemerald", "textures/entity/elytra/nike_wings_elytra.png"), texture);
            assertPlaceholder(texture);
            wear(ModItems.WINGS_OF_STURDINESS);
            assertEquals(new ResourceLocation("textures/entity/elytra.png"), wings.textureFor(player));
            // Clears the chest so the next renderer again starts from the no-wings case.
            player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        }
    }
}
