package net.minecraft.client.player;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

// Stand-in for the game's local player; the host's world sets its fields.
public class LocalPlayer extends LivingEntity {
    public final Connection connection = new Connection();
    public final Set<Object> effects = new HashSet<>();
    public final Abilities abilities = new Abilities();
    public boolean onGround;
    public boolean inWater;
    public boolean sprinting;
    public ItemStack useItem;
    public int useItemRemaining;
    public List<Identifier> postEffects = List.of();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public boolean hasEffect(Object effect) { return effects.contains(effect); }

    public void setSprinting(boolean sprinting) {
        // Logs only when the value actually changes.
        if (sprinting != this.sprinting) Minecraft.LOG.add("sprinting " + sprinting);
        this.sprinting = sprinting;
    }

    public boolean onGround() { return onGround; }

    public boolean isInWater() { return inWater; }

    public Abilities getAbilities() { return abilities; }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
        Minecraft.LOG.add("vertical speed " + y);
    }

    public boolean isUsingItem() { return useItemRemaining > 0; }

    public ItemStack getUseItem() { return useItem; }

    public void updateUsingItem() {
        if (useItemRemaining > 0) Minecraft.LOG.add("item use ticks left " + --useItemRemaining);
    }

    public List<Identifier> getActivePostEffects() { return postEffects; }

    public void setActivePostEffects(List<Identifier> effects) {
        postEffects = effects;
        Minecraft.LOG.add("post effects " + effects);
    }

    /**
     * Unlike the game's movement, this only handles a jump from the ground, setting vertical speed
     * 0.42 and clearing onGround, then counts down item use.
     */
    public void move(boolean jumping) {
        if (jumping && onGround) {
            onGround = false;
            setDeltaMovement(deltaMovement.x, 0.42, deltaMovement.z);
        }
        updateUsingItem();
    }

    public static final class Abilities {
        public boolean flying;
    }

    public static final class Connection {
        public void sendCommand(String command) { Minecraft.LOG.add("command " + command); }
    }
}
