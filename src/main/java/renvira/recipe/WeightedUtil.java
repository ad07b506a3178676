/*
 * Holds a static helper that draws one entry from a collection, weighted by each entry's weight.
 */
package renvira.recipe;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedEntry;

public final class WeightedUtil {

    /** Picks one entry with probability proportional to its weight, or null if the collection is empty. */
    @Nullable
    public static <T extends WeightedEntry> T sample(Collection<T> collection, RandomSource random) {
        if (collection.size() == 0) return null;
        // A single entry is returned without its weight being read.
        if (collection.size() == 1) return collection.iterator().next();

        int totalWeight = 0;
        for (T instance : collection) {
            totalWeight += instance.m_142631_().m_146281_();
        }

        // With weights 3 and 1 the total is 4. A draw of 4 exceeds 3, so it drops to 1, which fits
        // the second entry; draws 1 to 3 pick the first.
        int draw = random.m_216332_(1, totalWeight);
        for (T instance : collection) {
            int w = instance.m_142631_().m_146281_();
            if (draw <= w) {
                return instance;
            } else {
                draw -= w;
            }
        }
        return null;
    }
}
