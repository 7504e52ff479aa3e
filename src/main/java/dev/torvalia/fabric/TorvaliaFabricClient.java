/*
 * Client-side Fabric entry point that runs the shared client hook setup and then adds three extra
 * render layers to each player renderer whenever Fabric's feature-renderer registration event
 * fires.
 */
package dev.torvalia.fabric;

import dev.torvalia.client.ClientHooks;
import dev.torvalia.client.FormBodyLayer;
import dev.torvalia.client.GrappleLeashLayer;
import dev.torvalia.client.QuiverBackLayer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;

public final class TorvaliaFabricClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientHooks.init();
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, renderer, helper, context) -> {
			// The callback runs for every living-entity renderer, so this check limits the layers
			// to player renderers.
			if (renderer instanceof PlayerRenderer player) {
				// Each layer is given the player renderer it attaches to.
				helper.register(new QuiverBackLayer(player));
				helper.register(new GrappleLeashLayer(player));
				helper.register(new FormBodyLayer(player));
			}
		});
	}
}
