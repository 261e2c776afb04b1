// Stand-in for NeoForge's FakePlayer.
package net.neoforged.neoforge.common.util;

import net.minecraft.world.entity.player.*;

public class FakePlayer extends Player {}
