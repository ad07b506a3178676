// Stand-in for Minecraft 1.19.2: a packet buffer over a growing byte array.
package net.minecraft.network;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writerIndex, readerIndex;

    public FriendlyByteBuf writeByte(int b) {
        if (writerIndex == data.length) data = Arrays.copyOf(data, writerIndex * 2);
        data[writerIndex++] = (byte) b;
        return this;
    }
    public byte readByte() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("read past the written bytes");
        return data[readerIndex++];
    }
    public FriendlyByteBuf writeInt(int i) { return writeByte(i >> 24).writeByte(i >> 16).writeByte(i >> 8).writeByte(i); }
    public int readInt() { return readByte() << 24 | (readByte() & 255) << 16 | (readByte() & 255) << 8 | readByte() & 255; }
    public FriendlyByteBuf m_130130_(int i) {
        for (; (i & -128) != 0; i >>>= 7) writeByte(i & 127 | 128);
        return writeByte(i);
    }
    public int m_130242_() {
        int i = 0, shift = 0;
        // Stops after five bytes without error; the game throws on a longer VarInt.
        for (byte b = -128; (b & 128) != 0 && shift < 35; shift += 7) i |= ((b = readByte()) & 127) << shift;
        return i;
    }
    /**
     * No length limit is checked here; the game rejects strings over its maximum.
     */
    public FriendlyByteBuf m_130070_(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        for (byte b : bytes) writeByte(b);
        return this;
    }
    public String m_130277_() {
        byte[] bytes = new byte[m_130242_()];
        for (int k = 0; k < bytes.length; k++) bytes[k] = readByte();
        return new String(bytes, StandardCharsets.UTF_8);
    }
    /**
     * Three ints here; the game packs the position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
    /**
     * The id is written as text and no NBT follows; the game sends a numeric id, a count byte and
     * the tag.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        return stack.m_41619_() ? writeByte(0) : writeByte(1).m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).m_130130_(stack.m_41613_());
    }
    public ItemStack m_130267_() { return readByte() != 0 ? new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), m_130242_()) : ItemStack.f_41583_; }
    public <T> void m_130059_(Codec<T> codec, T value) { m_130070_(codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow(false, s -> {}).toString()); }
    public <T> T m_130057_(Codec<T> codec) { return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(m_130277_())).getOrThrow(false, s -> {}); }
}
