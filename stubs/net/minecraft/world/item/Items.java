// Stand-in for Minecraft 1.19.2: the vanilla items in use, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only three items exist here; the real class defines every vanilla item.
 */
public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42521_ = new Item(new Item.Properties().m_41487_(16));
    public static final Item f_42500_ = new Item(new Item.Properties());

    static {
        ForgeRegistries.ITEMS.register(new ResourceLocation("air"), f_41852_);
        ForgeRegistries.ITEMS.register(new ResourceLocation("egg"), f_42521_);
        ForgeRegistries.ITEMS.register(new ResourceLocation("bone"), f_42500_);
    }
}
