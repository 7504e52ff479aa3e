/*
 * Carries a skill wheel slot under type torvalia:use_skill; the cast key sends SkillWheelScreen's
 * selected slot.
 */
package dev.torvalia.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record UseSkillPayload(int slot) implements CustomPacketPayload {
    public static final Type<UseSkillPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("torvalia", "use_skill"));

    @Override
    public Type<UseSkillPayload> type() { return TYPE; }
}
