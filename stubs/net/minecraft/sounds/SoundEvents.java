// Stand-in for Minecraft 1.19.2: the vanilla sounds the mod uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11805_ = register("entity.dolphin.jump");
    public static final SoundEvent f_12438_ = register("entity.squid.ambient");
    public static final SoundEvent f_12439_ = register("entity.squid.death");
    public static final SoundEvent f_12440_ = register("entity.squid.hurt");
    public static final SoundEvent f_12441_ = register("entity.squid.squirt");

    private static SoundEvent register(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation(name));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
