// Stand-in for Minecraft 1.19.2: an entity type and its builder.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    /**
     * No factory here, so m_20615_ on this type fails, unlike Minecraft, whose item type builds an
     * ItemEntity.
     */
    public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    public static final EntityType<Drowned> f_20562_ = Builder.m_20704_(Drowned::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("drowned");
    public static final EntityType<Guardian> f_20455_ = Builder.m_20704_(Guardian::new, MobCategory.MONSTER).m_20699_(0.85F, 0.85F).m_20712_("guardian");
    private final Builder<T> builder;
    private final String id;

    private EntityType(Builder<T> builder, String id) { this.builder = builder; this.id = id; }
    public T m_20615_(Level level) { return builder.factory.m_20721_(this, level); }
    public EntityDimensions m_20680_() { return builder.dimensions; }
    public MobCategory m_20674_() { return builder.category; }
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F, false);

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> m_20699_(float width, float height) { dimensions = new EntityDimensions(width, height, false); return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(this, id); }
    }
}
