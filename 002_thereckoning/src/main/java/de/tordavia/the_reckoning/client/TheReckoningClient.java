/*
 * Client entry point that, on client initialization, registers a renderer factory for
 * TheReckoning.DEATH_ENTITY and one for TheReckoning.GRIMFISH_ENTITY; each factory is that
 * renderer's constructor taking the registry context.
 */
package de.tordavia.the_reckoning.client;

import de.tordavia.the_reckoning.TheReckoning;
import de.tordavia.the_reckoning.client.renderer.DeathEntityRenderer;
import de.tordavia.the_reckoning.client.renderer.GrimfishEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class TheReckoningClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(TheReckoning.DEATH_ENTITY, DeathEntityRenderer::new);
		EntityRendererRegistry.register(TheReckoning.GRIMFISH_ENTITY, GrimfishEntityRenderer::new);
	}
}
