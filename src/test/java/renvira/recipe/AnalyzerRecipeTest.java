/*
 * Checks AnalyzerRecipe parsing from JSON and from a network buffer, input matching against a
 * one-slot container, and weighted result drawing through assemble and WeightedUtil.sample.
 * draw(d) returns a RandomSource whose only allowed call is the range draw. That call asserts d
 * lies in the requested range and returns it, so each test picks the result deterministically. Any
 * other random call fails the test.
 */
package renvira.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import example.Example;
import java.io.*;
import java.util.List;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class AnalyzerRecipeTest {
    static final ResourceLocation ID = new ResourceLocation("renvira", "t");

    @BeforeAll static void boot() { Example.boot(); }

    static RandomSource draw(int d) {
        return new RandomSource() {
            public int m_188503_(int b) { throw new AssertionError(); }
            public double m_188500_() { throw new AssertionError(); }
            public float m_188501_() { throw new AssertionError(); }
            public boolean m_188499_() { throw new AssertionError(); }
            public int m_216332_(int a, int b) { assertTrue(a <= d && d <= b, a + ".." + b); return d; }
        };
    }

    /**
     * A one-slot container holding a single item, which is what matching and assemble read.
     */
    static SimpleContainer with(Item item) { SimpleContainer c = new SimpleContainer(1); c.m_6836_(0, new ItemStack(item)); return c; }

    /**
     * Takes a full id with its namespace, unlike the lookups in the other tests.
     */
    static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    /**
     * Picks the serializer from the JSON "type" field, here renvira:analyzing.
     */
    static AnalyzerRecipe.Serializer serializer(JsonObject json) {
        return (AnalyzerRecipe.Serializer) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
    }

    /**
     * Single quotes are swapped for double quotes so the JSON can be written inline.
     */
    static JsonObject json(String s) { return JsonParser.parseString(s.replace('\'', '"')).getAsJsonObject(); }

    @Test
    void jsonKeepsGoodResultsAndLogsBadOnes() {
        // The first result names an unregistered item. Parsing must skip it, log the recipe id and
        // the bad name, and keep the second result.
        JsonObject j = json("{'type':'renvira:analyzing','input':{'item':'minecraft:bone'},'results':["
                + "{'item':{'id':'renvira:nope_vial'},'weight':1},{'item':{'id':'renvira:henodus_vial','Count':2},'weight':3}]}");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Stderr is captured only during the parse and is restored in finally, even if parsing
        // throws.
        System.setErr(new PrintStream(log, true));
        AnalyzerRecipe r;
        try { r = serializer(j).m_6729_(ID, j); } finally { System.setErr(err); }
        assertTrue(log.toString().contains("renvira:t") && log.toString().contains("nope_vial"), log.toString());
        assertTrue(r.m_5818_(with(Items.f_42500_), null));
        assertFalse(r.m_5818_(with(Items.f_42521_), null));
        assertFalse(r.m_5818_(new SimpleContainer(0), null));
        // With only the weight-3 result kept, draw(0) yields 2 henodus vials.
        ItemStack out = r.assemble(with(Items.f_42500_), draw(0));
        assertSame(item("renvira:henodus_vial"), out.m_41720_());
        assertEquals(2, out.m_41613_());
        // After the returned stack grows by 5, the next assemble still yields 2, so the recipe
        // does not hand out its stored stack.
        out.m_41769_(5);
        assertEquals(2, r.assemble(with(Items.f_42500_), draw(0)).m_41613_());
        // With no results at all, assemble must return an empty stack.
        j.remove("results");
        assertTrue(serializer(j).m_6729_(ID, j).assemble(with(Items.f_42500_), draw(0)).m_41619_());
    }

    @Test
    void networkRoundTripKeepsInputAndResults() {
        // An input array matches any of its entries, which is why the decoded recipe must accept
        // the egg.
        JsonObject j = json("{'type':'renvira:analyzing','input':[{'item':'minecraft:bone'},{'item':'minecraft:egg'}],'results':["
                + "{'item':{'id':'renvira:henodus_vial'},'weight':2},{'item':{'id':'renvira:dugong_vial','Count':3},'weight':3}]}");
        AnalyzerRecipe r = serializer(j).m_6729_(ID, j);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        serializer(j).m_6178_(buf, r);
        AnalyzerRecipe c = serializer(j).m_8005_(ID, buf);
        for (Item i : List.of(Items.f_42500_, Items.f_42521_, item("renvira:henodus_vial"))) assertEquals(r.m_5818_(with(i), null), c.m_5818_(with(i), null));
        assertTrue(c.m_5818_(with(Items.f_42521_), null));
        // Weights 2 and 3 give a total of 5. Draws 1..2 pick henodus (count 1) and draws 3..5 pick
        // dugong (count 3), and the JSON and decoded recipes must agree.
        for (int d = 1; d <= 5; d++) {
            ItemStack a = r.assemble(with(Items.f_42500_), draw(d)), b = c.assemble(with(Items.f_42500_), draw(d));
            assertSame(a.m_41720_(), b.m_41720_());
            assertSame(item(d <= 2 ? "renvira:henodus_vial" : "renvira:dugong_vial"), b.m_41720_());
            assertEquals(d <= 2 ? 1 : 3, b.m_41613_());
        }
    }

    @Test
    void sampleDrawsByWeight() {
        WeightedItem a = new WeightedItem(new ItemStack(Items.f_42500_), 2), b = new WeightedItem(new ItemStack(Items.f_42521_), 3);
        // Same weights as above, so draws 1..2 pick a and draws 3..5 pick b. A single entry is
        // returned with draw(0), and an empty list gives null.
        for (int d = 1; d <= 5; d++) assertSame(d <= 2 ? a : b, WeightedUtil.sample(List.of(a, b), draw(d)));
        assertSame(a, WeightedUtil.sample(List.of(a), draw(0)));
        assertNull(WeightedUtil.sample(List.of(), draw(0)));
    }
}
