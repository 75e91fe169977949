// Stand-in for Minecraft's player: its hands, creative mode, look, last message, and a ray along its look.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1799[] hands = new class_1799[class_1268.values().length];
    public final Abilities abilities = new Abilities();
    public class_243 look = new class_243(0, 0, 1);
    public String message;

    public class_1657(class_1937 world) {
        super(null, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public Abilities method_31549() {
        return abilities;
    }

    public void method_7353(class_2561 text, boolean actionBar) {
        message = (actionBar ? "[action bar] " : "[chat] ") + text;
    }

    /**
     * Hits nothing: the ray always ends maxDistance along look from the eye, where Minecraft stops
     * at the first block.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        return new class_239(new class_243(
                method_23317() + look.field_1352 * maxDistance,
                method_23320() + look.field_1351 * maxDistance,
                method_23321() + look.field_1350 * maxDistance));
    }

    @Override
    public double method_23320() {
        return method_23318() + 1.62;
    }

    public static class Abilities {
        public boolean field_7477;
    }
}
