// Stand-in for the game's SoundEvent, named after its field in SoundEvents.
package net.minecraft.sounds;

public record SoundEvent(String name) {
    @Override
    public String toString() { return name; }
}
