// Stand-in for Minecraft 1.19.2: a count of one item.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Carries no NBT tag, unlike Minecraft's ItemStack, so tags are never compared, saved or loaded.
 */
public final class ItemStack {
    private static final Codec<Item> ITEM = Codec.STRING.flatXmap(id -> byId(id).map(DataResult::success).orElseGet(() -> DataResult.error("Unknown item: " + id)),
            item -> DataResult.success(ForgeRegistries.ITEMS.getKey(item).toString()));
    /**
     * Count may be left out here and defaults to 1, while Minecraft's codec requires it and also
     * carries an optional tag.
     */
    public static final Codec<ItemStack> f_41582_ = RecordCodecBuilder.create(instance -> instance.group(
            ITEM.fieldOf("id").forGetter(ItemStack::m_41720_), Codec.INT.optionalFieldOf("Count", 1).forGetter(ItemStack::m_41613_)).apply(instance, ItemStack::new));
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    private static java.util.Optional<Item> byId(String id) {
        ResourceLocation key = new ResourceLocation(id);
        return ForgeRegistries.ITEMS.containsKey(key) ? java.util.Optional.of(ForgeRegistries.ITEMS.getValue(key)) : java.util.Optional.empty();
    }

    public static ItemStack m_41712_(CompoundTag tag) { return byId(tag.m_128461_("id")).map(item -> new ItemStack(item, tag.m_128445_("Count"))).orElse(f_41583_); }

    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
        tag.m_128344_("Count", (byte) m_41613_());
        return tag;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41741_() { return m_41720_().m_41459_(); }
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
    public ItemStack m_41620_(int amount) { int n = Math.min(amount, m_41613_()); ItemStack split = m_41777_(); split.m_41764_(n); m_41774_(n); return split; }
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
