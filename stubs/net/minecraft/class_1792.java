// Stand-in for Minecraft's item, its settings and its tooltip context.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_1792 {
    public final int maxCount;
    public final int maxDamage;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        maxDamage = settings.maxDamage;
    }

    public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);

    /**
     * Always false; Minecraft glints enchanted stacks.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        public class_5321<class_1792> key;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Unlike Minecraft, this leaves the max stack size as it is.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }

    public static class class_9635 {
    }
}
