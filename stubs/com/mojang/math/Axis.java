package com.mojang.math;

// Stand-in for the game's rotation axes.
public enum Axis { XP, YP, ZP }
