// Stand-in for the game's SoundEvents: the two sounds the lost candle plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_144243_ = new SoundEvent("f_144243_");
    public static final SoundEvent f_11937_ = new SoundEvent("f_11937_");
}
