/*
 * Wraps game and Architectury calls behind static helpers with stable signatures. The helpers
 * cover chat styles, overlay messages, game rules, block entity types, dust particles, player
 * input, teleports, arm swings, invulnerability, carpet and glass blocks, team colours,
 * block-break listeners and packet registration. The class holds no mutable state; it has only
 * constant fields and methods that delegate to the game.
 */
package dev.torvalia.compat;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;
import dev.architectury.networking.NetworkManager;

import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustColorTransitionOptions;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.SwingAnimationType;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.TeamColor;

/**
 * Game calls kept in one place so version differences stay here.
 */
public final class Compat {
    private Compat() {}

    /**
     * Exposes the game's enum constant under a spelling callers can rely on.
     */
    public static final PushReaction IMMOVABLE = PushReaction.IMMOVEABLE;

    /** Style that runs a command on click and shows a hint on hover. */
    public static Style clickCommand(Style base, String command, String hint) {
        // Clicking the styled text runs the command; hovering shows the hint as literal,
        // untranslated text.
        return base.withClickEvent(new ClickEvent.RunCommand(command))
                .withHoverEvent(new HoverEvent.ShowText(Component.literal(hint)));
    }

    /** Shows a message in the action bar. */
    public static void overlay(Player player, Component message) {
        player.sendOverlayMessage(message);
    }

    public static boolean keepInventory(ServerLevel level) {
        return level.getGameRules().get(GameRules.KEEP_INVENTORY);
    }

    public static <T extends BlockEntity> BlockEntityType<T> blockEntityType(
            BlockEntityType.BlockEntitySupplier<? extends T> factory, Block block) {
        // The raw cast lets a supplier of a subtype fit the constructor; the resulting type is
        // valid for exactly the one given block.
        return new BlockEntityType<>((BlockEntityType.BlockEntitySupplier) factory, Set.of(block));
    }

    public static ParticleOptions dust(int rgb, float size) {
        // The colour is a packed RGB int and size scales the dust particle.
        return new DustParticleOptions(rgb, size);
    }

    public static ParticleOptions fade(int from, int to, float size) {
        // Dust that shifts from the first packed colour to the second.
        return new DustColorTransitionOptions(from, to, size);
    }

    /** Movement flags from the player's last client input. */
    public record Input(boolean forward, boolean backward, boolean jump, boolean shift) {}

    /** All flags are false when no client input has been received. */
    public static Input input(ServerPlayer player) {
        net.minecraft.world.entity.player.Input in = player.getLastClientInput();
        // A player with no recorded client input reads as all flags false rather than null.
        return in == null ? new Input(false, false, false, false)
                : new Input(in.forward(), in.backward(), in.jump(), in.shift());
    }

    /** Moves the entity while keeping its rotation. */
    public static void moveKeepingRotation(Entity entity, ServerLevel level, Vec3 pos) {
        // With Relative.ROTATION the 0f yaw and pitch are applied as offsets, so the entity's
        // current facing is unchanged.
        entity.teleportTo(level, pos.x, pos.y, pos.z, Relative.ROTATION, 0f, 0f, false);
    }

    public static void teleportToDefaultSpawn(ServerPlayer player) {
        // Builds the default transition for this player and runs no extra action after the
        // teleport.
        player.teleport(TeleportTransition.createDefault(player, TeleportTransition.DO_NOTHING));
    }

    public static void flushSavedData(MinecraftServer server) {
        // Only the overworld's data storage is touched.
        server.overworld().getDataStorage().scheduleSave();
    }

    public static void swing(LivingEntity entity, InteractionHand hand) {
        // Non-broadcast overload.
        swing(entity, hand, false);
    }

    /** Falls back to a plain whack swing if the default animation fails. */
    public static void swing(LivingEntity entity, InteractionHand hand, boolean broadcast) {
        try {
            // Only a NullPointerException triggers the WHACK fallback; any other exception
            // propagates to the caller.
            entity.swing(hand, SwingAnimation.DEFAULT, broadcast);
        } catch (NullPointerException e) {
            entity.swing(hand, new SwingAnimation(SwingAnimationType.WHACK, 6), broadcast);
        }
    }

    public static void setInvulnerableTime(Entity entity, int ticks) {
        entity.setInvulnerableTime(ticks);
    }

    public static void setPermanentlyInvulnerable(Entity entity, boolean value) {
        entity.setPermanentlyInvulnerable(value);
    }

    public static boolean isPermanentlyInvulnerable(Entity entity) {
        return entity.isPermanentlyInvulnerable();
    }

    public static GoalSelector goals(Mob mob) {
        return mob.getGoalSelector();
    }

    /**
     * Coloured carpet and glass blocks are looked up once, when the class is first loaded.
     */
    public static final Block RED_CARPET = Blocks.CARPET.red();
    public static final Block WHITE_CARPET = Blocks.CARPET.white();
    public static final Block PURPLE_CARPET = Blocks.CARPET.purple();
    public static final Block PURPLE_STAINED_GLASS = Blocks.STAINED_GLASS.purple();

    public static void setTeamColor(PlayerTeam team, boolean gold) {
        // Always sets a colour: gold when the flag is true, dark purple otherwise.
        team.setColor(Optional.of(gold ? TeamColor.GOLD : TeamColor.DARK_PURPLE));
    }

    /**
     * Matches the arguments of Architectury's block-break event, so callers can write handlers
     * without importing the event type.
     */
    @FunctionalInterface
    public interface BreakHandler {
        EventResult breakBlock(
                Level level, BlockPos pos, BlockState state, ServerPlayer player);
    }

    public static void onBlockBreak(BreakHandler handler) {
        // The method reference adapts the handler to the event's listener type; each call
        // registers one more listener, whose EventResult is returned to the event.
        BlockEvent.BREAK.register(handler::breakBlock);
    }

    public static <T extends CustomPacketPayload> void registerC2S(
            CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
            NetworkManager.NetworkReceiver<T> receiver) {
        // Registers a receiver for packets sent from client to server with the given type and
        // codec.
        NetworkManager.registerC2S(type, codec, receiver);
    }

    public static <T extends CustomPacketPayload> void registerS2C(
            CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
            NetworkManager.NetworkReceiver<T> receiver) {
        // Server-to-client counterpart of registerC2S.
        NetworkManager.registerS2C(type, codec, receiver);
    }
}
