/*
 * A projectile-based entity that carries out one timed strike. It counts ticks, holds still and
 * emits charging particles until tick 60, then at tick 60 explodes at its stored target and draws
 * a beam and a ring of particles. It removes itself once the counter passes 80. Its counter,
 * strike flag and target are saved to NBT and read back, so a reloaded entity resumes where it
 * stopped.
 */
package valvomex.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import valvomex.OrbitalRailgun;

public class OrbitalRailgunEntity extends class_1676 {
    /**
     * Stays null until setTargetPosition is called or a save is loaded; while it is null, no
     * strike and no target particles happen.
     */
    private class_243 targetPosition;
    /**
     * Serves as both the charge timer and the removal timer, so it keeps counting after the
     * strike.
     */
    private int chargingTicks = 0;
    private static final int CHARGING_TIME = 60; // 3 seconds at 20 TPS
    /**
     * Set before the explosion and saved to NBT, so each entity strikes at most once, even after a
     * reload.
     */
    private boolean hasStruck = false;

    /**
     * Constructor used by the registered entity type's factory, for example when an entity is
     * loaded from a save.
     */
    public OrbitalRailgunEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    public OrbitalRailgunEntity(class_1937 world, class_1309 owner) {
        super(OrbitalRailgun.ORBITAL_RAILGUN_ENTITY_TYPE, world);
        this.method_7432(owner);
        // Starts at the owner's coordinates; the item then moves it above the target.
        this.method_5814(owner.method_23317(), owner.method_23320(), owner.method_23321());
    }
    
    // Constructor for creating entity directly from position
    public OrbitalRailgunEntity(class_1937 world, double x, double y, double z) {
        super(OrbitalRailgun.ORBITAL_RAILGUN_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // No data to sync for now
    }

    public void setTargetPosition(double x, double y, double z) {
        this.targetPosition = new class_243(x, y, z);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        
        // After the strike only this branch runs; for example, a strike at tick 60 leads to
        // removal at tick 81.
        if (hasStruck) {
            // Only count down to removal after striking
            chargingTicks++;
            if (chargingTicks > CHARGING_TIME + 20) {
                this.method_31472();
            }
            return;
        }

        chargingTicks++;
        
        // Ticks 1 through 59 count as charging, so the strike happens at the 60th tick.
        if (chargingTicks < CHARGING_TIME) {
            // Charging phase - stay at 30 blocks height
            this.method_18800(0, 0, 0); // No movement during charging
            
            // Visual effects for charging
            if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
                // Create charging particles
                serverWorld.method_65096(
                    class_2398.field_29644,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    5, 0.5, 0.5, 0.5, 0.1
                );
                
                // Show targeting indicator at target location
                if (targetPosition != null) {
                    serverWorld.method_65096(
                        class_2398.field_11207,
                        targetPosition.field_1352, targetPosition.field_1351 + 1, targetPosition.field_1350,
                        3, 1.0, 0.2, 1.0, 0.05
                    );
                }
            }
        } else if (chargingTicks == CHARGING_TIME && targetPosition != null) {
            // Strike time!
            strike();
        }
        
        // Remove entity after strike
        if (chargingTicks > CHARGING_TIME + 20) {
            this.method_31472();
        }
    }

    private void strike() {
        // Stops a second explosion if strike is called again, and a strike with no target.
        if (hasStruck || targetPosition == null) return;
        
        hasStruck = true;
        class_1937 world = this.method_37908();
        
        // The explosion and particles are made only on the server world.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Create massive explosion
            world.method_8537(
                this,
                targetPosition.field_1352, targetPosition.field_1351, targetPosition.field_1350,
                8.0f, false, class_1937.class_7867.field_40891
            );
            
            // Single burst at the impact point
            serverWorld.method_65096(
                class_2398.field_11221,
                targetPosition.field_1352, targetPosition.field_1351, targetPosition.field_1350,
                1, 0, 0, 0, 0
            );
            
            // Create a beam effect from sky to target
            for (int i = 0; i < 10; i++) {
                // Ten bursts at heights 0, 3, … 27 above the target reach up to just below the
                // 30-block height at which the item places the entity.
                double y = targetPosition.field_1351 + (i * 3);
                serverWorld.method_65096(
                    class_2398.field_22246,
                    targetPosition.field_1352, y, targetPosition.field_1350,
                    20, 0.5, 0.5, 0.5, 0.1
                );
            }
            
            // Create a ring of particles around the target
            for (int i = 0; i < 360; i += 10) {
                // Steps of 10 degrees give 36 points on a circle of radius 5; for example, 90°
                // gives x + 0 and z + 5.
                double angle = Math.toRadians(i);
                double x = targetPosition.field_1352 + Math.cos(angle) * 5;
                double z = targetPosition.field_1350 + Math.sin(angle) * 5;
                serverWorld.method_65096(
                    class_2398.field_11216,
                    x, targetPosition.field_1351, z,
                    5, 0.2, 0.2, 0.2, 0.05
                );
            }
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Don't hit entities while charging
        if (chargingTicks < CHARGING_TIME) return;
        // From tick 60 onward, hits are handled by the parent class as normal.
        super.method_7454(entityHitResult);
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Don't hit blocks while charging
        if (chargingTicks < CHARGING_TIME) return;
        super.method_24920(blockHitResult);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("ChargingTicks", chargingTicks);
        nbt.method_10556("HasStruck", hasStruck);
        // The target is written only when set, so the read side checks for TargetX before
        // rebuilding it.
        if (targetPosition != null) {
            nbt.method_10549("TargetX", targetPosition.field_1352);
            nbt.method_10549("TargetY", targetPosition.field_1351);
            nbt.method_10549("TargetZ", targetPosition.field_1350);
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing ChargingTicks value falls back to 0, which restarts the charge.
        this.chargingTicks = nbt.method_10550("ChargingTicks").orElse(0);
        this.hasStruck = nbt.method_10577("HasStruck").orElse(false);
        // Only the presence of TargetX is checked; a missing Y or Z is read as 0.0.
        if (nbt.method_10545("TargetX")) {
            this.targetPosition = new class_243(
                nbt.method_10574("TargetX").orElse(0.0),
                nbt.method_10574("TargetY").orElse(0.0),
                nbt.method_10574("TargetZ").orElse(0.0)
            );
        }
    }
}
