/*
 * Attaches one ClientPactData to a player and stores it as a compound tag. createPactData builds
 * it on first use, and getCapability, serializeNBT and deserializeNBT all reach it through that
 * method, so a load and later lookups act on the same object.
 */
package net.teltevex.exampemerald.capability;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.teltevex.exampemerald.client.ClientPactData;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class PlayerPactProvider implements ICapabilitySerializable<CompoundTag> {
    public static Capability<ClientPactData> PACT_DATA = CapabilityManager.get(new CapabilityToken<>() {});

    private ClientPactData pactData = null;
    private final LazyOptional<ClientPactData> optionalPactData = LazyOptional.of(this::createPactData);

    /**
     * One instance per provider, so each player has his own pact list and counters.
     */
    private ClientPactData createPactData() {
        if (this.pactData == null) {
            this.pactData = new ClientPactData();
        }
        return this.pactData;
    }

    @Override
    public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Only ClientPactData.PACT_DATA_CAPABILITY is answered, whatever the side, and any other
        // capability gets an empty LazyOptional.
        if (cap == ClientPactData.PACT_DATA_CAPABILITY) {
            return optionalPactData.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // Saving also creates the data if nothing has asked for it yet, so an unused provider
        // still writes the empty-list form.
        createPactData().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        createPactData().loadNBTData(nbt);
    }

    /**
     * When the player lacks the capability, this throws NullPointerException rather than returning
     * null.
     */
    public static @NotNull ClientPactData get(Player player) {
        return player.getCapability(ClientPactData.PACT_DATA_CAPABILITY).orElseThrow(
                NullPointerException::new);
    }
}
