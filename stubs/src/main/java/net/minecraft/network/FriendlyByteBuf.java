// Stand-in for Minecraft's FriendlyByteBuf (the host is not served here): a byte buffer written and read in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private int readIndex;

    private ByteBuffer readable(int length) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes.toByteArray(), readIndex, length);
        readIndex += length;
        return buffer;
    }

    public FriendlyByteBuf writeInt(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int readInt() {
        return readable(4).getInt();
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        // A boolean takes four bytes here; Minecraft writes one byte.
        return writeInt(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readInt() != 0;
    }

    public FriendlyByteBuf writeUtf(String text) {
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        // The length is written as a plain int with no cap; Minecraft uses a VarInt prefix and a
        // length limit.
        writeInt(utf.length);
        bytes.write(utf, 0, utf.length);
        return this;
    }

    public String readUtf() {
        int length = readInt();
        ByteBuffer buffer = readable(length);
        return new String(buffer.array(), buffer.position(), length, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        // This takes twelve bytes; Minecraft packs the position into one long.
        return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
    }

    /** readBlockPos */
    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    /** Writes presence, the item id and the count (item tags are not sent by the stand-in). */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            // The item is sent as its id text and the count as an int; Minecraft sends the numeric
            // registry id and a one-byte count.
            writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            writeInt(stack.m_41613_());
        }
        return this;
    }

    /** readItem */
    public ItemStack m_130267_() {
        if (!readBoolean()) {
            return ItemStack.f_41583_;
        }
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUtf()));
        return new ItemStack(item, readInt());
    }
}
