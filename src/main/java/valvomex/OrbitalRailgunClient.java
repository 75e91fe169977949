/*
 * Client-side setup that tells the game to draw the strike entity with an existing renderer class
 * and then logs that the client initializer has run.
 */
package valvomex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_5617;
import net.minecraft.class_6344;

/**
 * Marked client-only because renderers exist only on the client.
 */
@Environment(EnvType.CLIENT)
public class OrbitalRailgunClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Register entity renderer using existing class_6344
		EntityRendererRegistry.register(OrbitalRailgun.ORBITAL_RAILGUN_ENTITY_TYPE, (class_5617.class_5618 context) -> new class_6344(context));
		
		OrbitalRailgun.LOGGER.info("Orbital Railgun Mod Client Initializer loaded.");
	}
}
