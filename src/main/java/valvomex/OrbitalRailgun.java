/*
 * Registers the mod's content: a saved long component that holds a stack's last-use time, the
 * entity type that carries out a strike, and the railgun item, which is also added to the combat
 * creative tab. The component and the entity type are registered in static initializers when the
 * class first loads, so they exist before onInitialize runs. onInitialize then builds and
 * registers the item through registerItem. The entity and item classes read these shared static
 * fields.
 */
package valvomex;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

import valvomex.entity.OrbitalRailgunEntity;
import valvomex.item.OrbitalRailgunItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrbitalRailgun implements ModInitializer {
    public static final String MOD_ID = "orbital-railgun-hqsd23lv";
    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    // Component to store the last use time for cooldown
    public static final class_9331<Long> LAST_USE_COMPONENT = class_9331.<Long>method_57873()
            .method_57881(Codec.LONG)
            .method_57880();
    
    // Register the component type
    static {
        // Runs once when the class loads and puts the component in the registry under "last_use",
        // so it is registered before any item reads or writes it.
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "last_use"), LAST_USE_COMPONENT);
    }
    
    /**
     * Not final and stays null until onInitialize assigns it, so nothing may read it before mod
     * initialization.
     */
    public static class_1792 ORBITAL_RAILGUN_ITEM;
    
    // Entity type registration
    public static final class_5321<class_1299<?>> ORBITAL_RAILGUN_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "valvomex")
    );
    
    /**
     * Registered during class initialization because the entity's constructors pass this field to
     * super; the builder sets size values 1.0 and 0.5, a tracking range of 4 blocks and an update
     * rate of 20.
     */
    public static final class_1299<OrbitalRailgunEntity> ORBITAL_RAILGUN_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            ORBITAL_RAILGUN_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<OrbitalRailgunEntity>create(
                    class_1311.field_17715,
                    OrbitalRailgunEntity::new
            ).dimensions(class_4048.method_18385(1.0f, 0.5f)).trackRangeBlocks(4).trackedUpdateRate(20).build(ORBITAL_RAILGUN_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Orbital Railgun Mod!");
        
        // The path "valvomex" is the same as the entity key's, but the two keys live in different
        // registries, so they do not clash.
        class_2960 itemId = class_2960.method_60655(MOD_ID, "valvomex");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        
        // Register the orbital railgun item
        ORBITAL_RAILGUN_ITEM = registerItem(
                itemKey,
                settings -> new OrbitalRailgunItem(settings.method_7889(1)),
                new class_1792.class_1793().method_63686(itemKey).method_7889(1).method_7895(100)
        );
        
        // Add to Combat tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // The lambda runs when the tab's entries are built, after onInitialize has assigned
            // the field.
            entries.method_45421(ORBITAL_RAILGUN_ITEM);
        });
    }
    
    /**
     * Attaches the key to the settings, builds the item from those settings with the factory,
     * registers it in the item registry and returns the registered instance; the factory therefore
     * always receives settings that already carry the key.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 withId = settings.method_63686(key);
        T item = factory.apply(withId);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
