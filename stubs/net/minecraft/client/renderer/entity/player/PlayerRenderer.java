package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.renderer.entity.EntityRenderer;

// Stand-in for the game's player renderer.
public class PlayerRenderer extends EntityRenderer {}
