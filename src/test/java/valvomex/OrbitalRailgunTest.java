/*
 * Exercises the Orbital Railgun mod end to end in the stubbed game. loadMod runs the loader once
 * for the class while standard error goes into log, so tests can check what loading printed. Each
 * test gets a new instance, and with it a server world at time 1000 that is also the client's
 * world, a player, and a fresh Combat-tab stack in the main hand. Tests drive the item with use,
 * advance time with tick, and check entities, stack state, tooltip lines and the world's log of
 * particles and explosions.
 */
package valvomex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import valvomex.entity.OrbitalRailgunEntity;

class OrbitalRailgunTest {
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);
    /**
     * entries() makes new stacks on each call, so every test starts with an undamaged stack that
     * has no last use.
     */
    private final class_1799 stack = ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).entries().get(0);

    /**
     * The finally restores standard error even if loading throws, so log holds only what loading
     * printed.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            Loader.load();
        } finally {
            System.setErr(err);
        }
    }

    /**
     * Tooltips read the cooldown from the client's world, so the client is pointed at this world;
     * time starts at 1000, well beyond the 200-tick cooldown the tests show.
     */
    OrbitalRailgunTest() {
        world.time = 1000;
        class_310.method_1551().field_1687 = world;
        player.hands[class_1268.field_5808.ordinal()] = stack;
    }

    private class_1269 use(class_1937 in, class_1268 hand) {
        return stack.item.method_7836(in, player, hand);
    }

    private class_1269 use() {
        return use(world, class_1268.field_5808);
    }

    private void tick(class_1937 in, int ticks) {
        for (int i = 0; i < ticks; i++) {
            in.tick();
        }
    }

    /**
     * Needs exactly one entity, which must last ticks - 1 ticks and be gone after the next; so 21
     * after a 60-tick strike means removal on tick 81.
     */
    private void assertRemovedAfter(class_1937 in, int ticks) {
        tick(in, ticks - 1);
        assertEquals(1, in.entities.size());
        tick(in, 1);
        assertEquals(List.of(), in.entities);
    }

    private long count(class_1937 in, String prefix) {
        return in.log.stream().filter(line -> line.startsWith(prefix)).count();
    }

    private List<String> tooltip(class_1836 type) {
        List<String> lines = new ArrayList<>();
        stack.item.method_67187(stack, new class_1792.class_9635(), new class_10712(), line -> lines.add(line.toString()), type);
        return lines;
    }

    @Test
    void loadRegistersComponentEntityTypeAndItemInTheCombatTab() {
        class_2960 id = class_2960.method_60655(OrbitalRailgun.MOD_ID, "valvomex");
        assertSame(OrbitalRailgun.LAST_USE_COMPONENT, class_7923.field_49658.entries.get(class_2960.method_60655(OrbitalRailgun.MOD_ID, "last_use")));
        assertSame(OrbitalRailgun.ORBITAL_RAILGUN_ENTITY_TYPE, class_7923.field_41177.entries.get(id));
        assertSame(class_7923.field_41178.entries.get(id), stack.item);
        assertEquals(1, stack.item.maxCount);
        assertTrue(log.toString().contains("Initializing Orbital Railgun Mod!"));
    }

    @Test
    void clientRegistersTheEmptyRendererAfterTheMainEntrypoint() {
        class_5617 factory = EntityRendererRegistry.factories.get(OrbitalRailgun.ORBITAL_RAILGUN_ENTITY_TYPE);
        assertInstanceOf(class_6344.class, factory.create(new class_5617.class_5618()));
        String out = log.toString();
        assertTrue(out.indexOf("Orbital Railgun Mod Client Initializer loaded.") > out.indexOf("Initializing Orbital Railgun Mod!"));
    }

    @Test
    void fireSpawnsTheStrikeThirtyBlocksAboveWhereThePlayerLooks() {
        assertEquals(class_1269.field_5812, use());
        OrbitalRailgunEntity strike = (OrbitalRailgunEntity) world.entities.get(0);
        // The player is at the origin with eyes at 1.62, looking along +z; the ray ends 50 blocks
        // out at (0, 1.62, 50), and the strike starts 30 above that, at y 31.62.
        assertEquals(List.of(0.0, 31.62, 50.0), List.of(strike.method_23317(), strike.method_23318(), strike.method_23321()));
        assertSame(player, strike.owner);
        // Firing stores the world time as the last use and takes one durability from the slot of
        // the hand used.
        assertEquals(1000L, stack.method_58695(OrbitalRailgun.LAST_USE_COMPONENT, 0L));
        assertEquals(1, stack.damage);
        assertEquals(class_1304.field_6173, stack.damagedSlot);
    }

    @Test
    void creativeTakesNoDamageAndTheOffHandDamagesItsOwnSlot() {
        player.abilities.field_7477 = true;
        use();
        assertEquals(0, stack.damage);
        world.time += 200;
        player.abilities.field_7477 = false;
        player.hands[class_1268.field_5810.ordinal()] = stack;
        use(world, class_1268.field_5810);
        assertEquals(class_1304.field_6171, stack.damagedSlot);
    }

    @Test
    void onTheClientSideAUseSucceedsOrFailsButChangesNothing() {
        class_1937 client = new class_1937(true);
        client.time = 1000;
        assertEquals(class_1269.field_5812, use(client, class_1268.field_5808));
        assertEquals(List.of(), client.entities);
        assertEquals(0, stack.damage);
        // A last use one tick ago puts the client inside the cooldown: the use fails but sends no
        // message.
        stack.method_57379(OrbitalRailgun.LAST_USE_COMPONENT, 999L);
        assertEquals(class_1269.field_5814, use(client, class_1268.field_5808));
        assertNull(player.message);
    }

    @Test
    void aUseWithinTheCooldownFailsWithTheSecondsLeftAndAfterItFiresAgain() {
        use();
        tick(world, 199);
        assertEquals(class_1269.field_5814, use());
        // After 199 of 200 ticks, one tick is left, which is 0.05 seconds at 20 ticks a second.
        assertEquals("[action bar] Cooldown: 0.05 seconds", player.message);
        assertEquals(1, stack.damage);
        tick(world, 1);
        assertEquals(class_1269.field_5812, use());
        assertEquals(2, stack.damage);
    }

    @Test
    void theStrikeChargesThenHitsTheTargetOnceAndIsRemovedOnItsEightyFirstTick() {
        use();
        tick(world, 59);
        // Each charging tick logs two particle lines, the second one 29 blocks below the strike.
        assertEquals(59, count(world, "field_29644 x5 at 0.00 31.62 50.00"));
        assertEquals(59, count(world, "field_11207 x3 at 0.00 2.62 50.00"));
        tick(world, 1);
        // 59 ticks of two lines fill indices 0 to 117, so the explosion is the first entry of tick
        // 60, and it is at the target.
        assertEquals("explosion of power 8.0 at 0.00 1.62 50.00", world.log.get(118));
        assertEquals(List.of(1L, 10L, 1L, 36L, 1L), List.of(count(world, "field_11221 x1 at 0.00 1.62 50.00"),
                count(world, "field_22246 x20 at 0.00 "), count(world, "field_22246 x20 at 0.00 28.62 50.00"),
                count(world, "field_11216 x5 at "), count(world, "field_11216 x5 at 5.00 1.62 50.00")));
        assertRemovedAfter(world, 21);
        assertEquals(1, count(world, "explosion"));
    }

    @Test
    void aStrikeWithoutATargetNeverStrikesAndExpires() {
        // Spawned directly, this strike has no owner, and its 81 ticks pass without an explosion.
        world.method_8649(new OrbitalRailgunEntity(world, 0, 30, 0));
        assertRemovedAfter(world, 81);
        assertEquals(0, count(world, "explosion"));
    }

    /**
     * Saves the one strike after ticks ticks and loads it into a new entity in a fresh world at
     * time 0, so only what save writes carries over.
     */
    private class_3218 reload(int ticks) {
        use();
        tick(world, ticks);
        class_3218 other = new class_3218();
        class_1297 loaded = OrbitalRailgun.ORBITAL_RAILGUN_ENTITY_TYPE.create(other);
        loaded.load(world.entities.get(0).save());
        other.method_8649(loaded);
        return other;
    }

    @Test
    void aLoadedChargingStrikeGoesOnFromWhereItWas() {
        class_3218 other = reload(30);
        // 30 ticks before saving and 30 after make the 60 that strike; 29 ticks of two lines put
        // the explosion at index 58.
        tick(other, 29);
        assertEquals(29, count(other, "field_29644 x5 at 0.00 31.62 50.00"));
        tick(other, 1);
        assertEquals(List.of("explosion of power 8.0 at 0.00 1.62 50.00"), other.log.subList(58, 59));
    }

    @Test
    void aLoadedStruckStrikeNeverStrikesAgain() {
        class_3218 other = reload(60);
        // After 60 ticks the strike is spent; the loaded one keeps HasStruck and logs nothing
        // before its removal 21 ticks later.
        assertEquals(true, other.entities.get(0).save().method_10577("HasStruck").orElseThrow());
        assertRemovedAfter(other, 21);
        assertEquals(List.of(), other.log);
    }

    @Test
    void theTooltipShowsTheCooldownLeftThenReadyAndTheAdvancedLine() {
        List<String> ready = List.of("Calls a strike down from orbit", "Right-click to target where you look", "Ready to fire");
        assertEquals(ready, tooltip(class_1836.BASIC));
        use();
        // Right after use, 200 ticks remain, which is 10.0 seconds; 50 ticks later, 150 remain,
        // which is 7.5.
        assertEquals("Cooldown: 10.0 seconds", tooltip(class_1836.BASIC).get(2));
        tick(world, 50);
        assertEquals("Cooldown: 7.5 seconds", tooltip(class_1836.BASIC).get(2));
        tick(world, 150);
        assertEquals(ready, tooltip(class_1836.BASIC));
        assertEquals("Orbital Strike Weapon", tooltip(class_1836.ADVANCED).get(3));
    }

    @Test
    void theItemAlwaysGlintsAndShipsItsModelAndTexture() {
        assertTrue(stack.item.method_7886(stack));
        for (String path : List.of("items/valvomex.json", "models/item/valvomex.json", "textures/item/valvomex.png")) {
            assertNotNull(getClass().getResource("/assets/orbital-railgun-hqsd23lv/" + path), path);
        }
    }
}
