// Stand-in for DataFixerUpper's Type (the host is not served here): the mod passes null for it.
package com.mojang.datafixers.types;

public interface Type<A> {
}
