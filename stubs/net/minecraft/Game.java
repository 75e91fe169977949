// Plays the game's part for the start command: loads the mod; a player in a server world takes the
// railgun from the Combat tab, reads its tooltip, fires, waits out the strike and tries again.
package net.minecraft;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;

public final class Game {
    public static void main(String[] args) throws Exception {
        Loader.load();
        class_3218 world = new class_3218();
        world.time = 1000;
        class_310.method_1551().field_1687 = world;
        class_1657 player = new class_1657(world);
        player.look = new class_243(0.6, 0, 0.8);
        class_1799 stack = ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).entries().get(0);
        player.hands[class_1268.field_5808.ordinal()] = stack;
        tooltip(stack);
        System.out.println("Use: " + stack.item.method_7836(world, player, class_1268.field_5808));
        tooltip(stack);
        while (!world.entities.isEmpty()) {
            world.tick();
        }
        world.log.forEach(System.out::println);
        System.out.println("Use again at tick " + world.time + ": " + stack.item.method_7836(world, player, class_1268.field_5808) + ", " + player.message);
    }

    private static void tooltip(class_1799 stack) {
        System.out.println("Tooltip:");
        stack.item.method_67187(stack, new class_1792.class_9635(), new class_10712(), line -> System.out.println("  " + line), class_1836.BASIC);
    }
}
