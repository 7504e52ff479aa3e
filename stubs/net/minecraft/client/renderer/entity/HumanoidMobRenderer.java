package net.minecraft.client.renderer.entity;

// Stand-in for the game's humanoid renderer.
public class HumanoidMobRenderer extends EntityRenderer {}
