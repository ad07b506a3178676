/*
 * Runs Example.main with the argument "100" while standard output is captured, then checks every
 * printed line: 15 distinct registered creatures, each inside the expected box and playing an
 * animation that its own animation file defines.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.regex.*;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ExampleTest {
    @Test
    void printsEveryCreatureAfterTicks() throws IOException {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        // The finally restores System.out even when main throws, so later test output is not
        // swallowed.
        try { Example.main(new String[]{"100"}); } finally { System.setOut(old); }
        List<String> lines = buf.toString().lines().toList();
        assertEquals(15, lines.size(), buf.toString());
        Pattern p = Pattern.compile("(renvira:[a-z]+) at \\((-?[\\d.,]+), (-?[\\d.,]+), (-?[\\d.,]+)\\) plays (\\S+)");
        Set<String> ids = new HashSet<>();
        for (String line : lines) {
            Matcher m = p.matcher(line);
            assertTrue(m.matches(), line);
            String id = m.group(1);
            assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(id)) && ids.add(id), line);
            double[] xyz = new double[3];
            // Commas become dots so a decimal comma from the default locale still parses.
            for (int i = 0; i < 3; i++) xyz[i] = Double.parseDouble(m.group(i + 2).replace(',', '.'));
            assertTrue(xyz[0] >= 0 && xyz[0] <= 16 && xyz[2] >= 0 && xyz[2] <= 16 && xyz[1] >= 0 && xyz[1] <= 7, line);
            // substring(8) drops the "renvira:" prefix: "renvira:dugong" gives dugong.
            String res = "assets/renvira/animations/" + id.substring(8) + ".animation.json";
            // A missing resource makes getResourceAsStream return null and the reader constructor
            // throw, failing the test.
            try (Reader r = new InputStreamReader(getClass().getClassLoader().getResourceAsStream(res))) {
                assertTrue(JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("animations").has(m.group(5)), line);
            }
        }
    }
}
