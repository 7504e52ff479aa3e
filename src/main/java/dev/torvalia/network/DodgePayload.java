/*
 * Carries a dodge direction to the server under type torvalia:dodge: forward and strafe, each -1,
 * 0 or 1 as CombatClient sends them.
 */
package dev.torvalia.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record DodgePayload(int forward, int strafe) implements CustomPacketPayload {
    public static final Type<DodgePayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("torvalia", "dodge"));

    @Override
    public Type<DodgePayload> type() { return TYPE; }
}
