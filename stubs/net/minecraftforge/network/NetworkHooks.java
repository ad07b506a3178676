// Stand-in for Forge 1.19.2: opens a menu, keeping the extra data the client would get.
package net.minecraftforge.network;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
public class NetworkHooks {
    public static FriendlyByteBuf lastData;
    private static int counter;
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        lastData = new FriendlyByteBuf();
        extraDataWriter.accept(lastData);
        // This counter is shared by all players here, while Minecraft counts window ids per
        // player.
        counter = counter % 100 + 1;
        player.f_36096_ = provider.m_7208_(counter, player.m_150109_(), player);
    }
}
