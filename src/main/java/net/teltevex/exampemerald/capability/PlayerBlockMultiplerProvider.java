/*
 * Attaches one BlockMultiplerHandler to a player and saves and loads it as a compound tag. The
 * handler is built lazily by createBlockData, and getCapability, serializeNBT and deserializeNBT
 * all reach it through that method, so they share one instance per provider.
 */
package net.teltevex.exampemerald.capability;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.teltevex.exampemerald.PactEffects.BlockMultiplerHandler;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class PlayerBlockMultiplerProvider implements ICapabilitySerializable<CompoundTag> {
    public static Capability<BlockMultiplerHandler> BLOCK_DATA = CapabilityManager.get(new CapabilityToken<>() {});

    private BlockMultiplerHandler blockData = null;
    private final LazyOptional<BlockMultiplerHandler> optionalBlockData = LazyOptional.of(this::createBlockData);

    /**
     * Because the handler is created on first call, a load that arrives before any lookup still
     * fills the same instance that getCapability later returns.
     */
    private BlockMultiplerHandler createBlockData() {
        if (this.blockData == null) {
            this.blockData = new BlockMultiplerHandler();
        }
        return this.blockData;
    }

    @Override
    public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Only BlockMultiplerHandler.BLOCK_DATA_CAPABILITY is answered, on any side, and every
        // other capability gets an empty LazyOptional.
        if (cap == BlockMultiplerHandler.BLOCK_DATA_CAPABILITY) {
            return optionalBlockData.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        createBlockData().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        createBlockData().loadNBTData(nbt);
    }

    /**
     * When the player carries no such capability, this throws NullPointerException instead of
     * returning null.
     */
    public static @NotNull BlockMultiplerHandler get(Player player) {
        return player.getCapability(BlockMultiplerHandler.BLOCK_DATA_CAPABILITY).orElseThrow(
                NullPointerException::new);
    }
}
