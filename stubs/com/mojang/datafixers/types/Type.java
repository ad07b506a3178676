// Stand-in for DataFixerUpper: a data type for fixers (unused here).
package com.mojang.datafixers.types;

public interface Type<A> {
}
