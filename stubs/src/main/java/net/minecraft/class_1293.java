// Stand-in for Minecraft 1.21.1's net.minecraft.class_1293 (StatusEffectInstance): an effect with its duration and amplifier.
package net.minecraft;

public final class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return type; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }

    /** A stronger instance replaces this one; an equal one only lengthens it. */
    public boolean method_5590(class_1293 that) {
        if (that.amplifier > amplifier || that.amplifier == amplifier && that.duration > duration) {
            amplifier = that.amplifier;
            duration = that.duration;
            return true;
        }
        return false;
    }

    /** One tick passes; false once it has run out. */
    boolean tick() {
        return --duration > 0;
    }

    @Override public String toString() { return type + " x" + (amplifier + 1) + ", Duration: " + duration; }
}
