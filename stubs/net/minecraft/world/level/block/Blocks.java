// Stand-in for Minecraft 1.19.2: the vanilla blocks in use, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_60939_(Material.f_76296_).m_60910_());
    /**
     * Water here is a plain Block that only reports a water source state; the game's water is a
     * liquid block that flows.
     */
    public static final Block f_49990_ = new Block(Properties.m_60939_(Material.f_76305_).m_60910_()) {
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    };
    public static final Block f_50440_ = new Block(Properties.m_60939_(Material.f_76315_));
    public static final Block f_50450_ = new Block(Properties.m_60939_(Material.f_76278_));
    public static final Block f_49992_ = new Block(Properties.m_60939_(Material.f_76317_));
    public static final Block f_50069_ = new Block(Properties.m_60939_(Material.f_76278_));

    static {
        String[] ids = {"air", "water", "grass_block", "magma_block", "sand", "stone"};
        Block[] blocks = {f_50016_, f_49990_, f_50440_, f_50450_, f_49992_, f_50069_};
        for (int i = 0; i < ids.length; i++) ForgeRegistries.BLOCKS.register(new ResourceLocation(ids[i]), blocks[i]);
    }
}
