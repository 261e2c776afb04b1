// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent CROP_PLANTED = new SoundEvent("item.crop.plant");
}
