/*
 * Handles the railgun item: a server-side use spawns a strike entity 30 blocks above the point the
 * player looks at. The last-use world time is stored in the stack's component, so the cooldown
 * belongs to each stack. Use is refused for 200 ticks after that time. The tooltip reads the same
 * component against the client world's time to show the time left or that the item is ready.
 */
package valvomex.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import valvomex.OrbitalRailgun;
import valvomex.entity.OrbitalRailgunEntity;

public class OrbitalRailgunItem extends class_1792 {
    private static final int COOLDOWN_TICKS = 200; // 10 seconds at 20 TPS
    
    public OrbitalRailgunItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // Check cooldown
        long currentTime = world.method_8510();
        // A stack never used has no value and defaults to 0, which the check below treats as never
        // used.
        long lastUse = stack.method_58695(OrbitalRailgun.LAST_USE_COMPONENT, 0L);
        
        // The cooldown check runs on both sides. Example: last use at 1000 and now 1150 gives 150
        // < 200, so use is refused with 50 ticks, shown as 2.5 seconds.
        if (lastUse > 0 && currentTime - lastUse < COOLDOWN_TICKS) {
            // Still on cooldown
            if (!world.field_9236) {
                long remaining = COOLDOWN_TICKS - (currentTime - lastUse);
                user.method_7353(
                    class_2561.method_43469("item.orbital-railgun-hqsd23lv.valvomex.tooltip.cooldown", remaining / 20.0)
                        .method_27692(class_124.field_1061),
                    true
                );
            }
            return class_1269.field_5814;
        }
        
        // Only the server spawns the entity, saves the time and damages the stack; the client just
        // returns the success result.
        if (!world.field_9236) {
            // Trace where the player is looking
            class_239 hit = user.method_5745(50.0, 0.0F, false);
            class_243 targetPos = hit.method_17784();
            
            // Create the orbital railgun entity
            OrbitalRailgunEntity entity = new OrbitalRailgunEntity(world, user);
            // Replaces the owner position set by the constructor, so the entity charges 30 blocks
            // above the target.
            entity.method_5814(targetPos.field_1352, targetPos.field_1351 + 30, targetPos.field_1350); // Position entity 30 blocks up
            entity.setTargetPosition(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350);
            
            world.method_8649(entity);
            
            // Set cooldown
            stack.method_57379(OrbitalRailgun.LAST_USE_COMPONENT, currentTime);
            
            // Consume durability if not in creative
            if (!user.method_31549().field_7477) {
                // Durability is taken from the slot that matches the hand used: main hand or off
                // hand.
                stack.method_7970(1, user, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }
        }
        
        return class_1269.field_5812;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its state.
        return true;
    }
    
    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.orbital-railgun-hqsd23lv.valvomex.tooltip").method_27692(class_124.field_1079));
        textConsumer.accept(class_2561.method_43471("item.orbital-railgun-hqsd23lv.valvomex.tooltip.usage").method_27692(class_124.field_1080));
        
        long lastUse = stack.method_58695(OrbitalRailgun.LAST_USE_COMPONENT, 0L);
        // Tooltips are drawn on the client, so the time is that of the world the client shows.
        long remainingCooldown = lastUse > 0 ? COOLDOWN_TICKS - (class_310.method_1551().field_1687.method_8510() - lastUse) : 0;
        
        if (remainingCooldown > 0) {
            textConsumer.accept(
                class_2561.method_43469("item.orbital-railgun-hqsd23lv.valvomex.tooltip.cooldown", remainingCooldown / 20.0)
                    .method_27692(class_124.field_1061)
            );
        } else {
            textConsumer.accept(
                class_2561.method_43471("item.orbital-railgun-hqsd23lv.valvomex.tooltip.ready")
                    .method_27692(class_124.field_1060)
            );
        }
        
        // This extra line appears only when the tooltip type's flag is set.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Orbital Strike Weapon").method_27692(class_124.field_1064));
        }
    }
}
