// Stand-in for NeoForge's TriState.
package net.neoforged.neoforge.common.util;

public enum TriState {
    TRUE, FALSE, DEFAULT;

    public boolean isTrue() { return this == TRUE; }
    public boolean isDefault() { return this == DEFAULT; }
}
