// Stand-in for Minecraft 1.19.2: a damage source.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSource {
    public final String msgId;
    private final Entity entity;

    public DamageSource(String msgId) { this(msgId, null); }
    private DamageSource(String msgId, Entity entity) { this.msgId = msgId; this.entity = entity; }
    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob", mob); }
    public Entity m_7639_() { return entity; }
}
