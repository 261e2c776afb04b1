// Stand-in for Mojang's MapCodec.
package com.mojang.serialization;

/**
 * Empty here; Mojang's MapCodec is abstract and encodes maps.
 */
public class MapCodec<A> {}
