package net.minecraft.world.item;

// Stand-in for the game's item stack.
public record ItemStack(Object item) {
    public boolean is(Object other) { return item == other; }
}
