/*
 * An empty payload; its type, torvalia:parry, is all it carries, and the parry key sends it.
 */
package dev.torvalia.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ParryPayload() implements CustomPacketPayload {
    public static final Type<ParryPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("torvalia", "parry"));

    @Override
    public Type<ParryPayload> type() { return TYPE; }
}
