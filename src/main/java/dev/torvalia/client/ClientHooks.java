/*
 * Registers the Torvalia key bindings and the client tick handlers that act on them. Each click
 * handler drains its binding's queued clicks every tick and acts only when no screen is open and a
 * player exists. Skill-wheel and cast clicks depend on a skill being selected in SkillWheelScreen.
 * Power jump is split over two tick phases that share the static wasGrounded flag: the pre-tick
 * handler records it and the post-tick handler reads it. The open* helpers replace the current
 * screen directly.
 */
package dev.torvalia.client;

import com.mojang.blaze3d.platform.InputConstants;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.torvalia.compat.ClientCompat;
import dev.torvalia.data.ClientPlayerData;
import dev.torvalia.data.TorvaliaClass;
import dev.torvalia.network.ParryPayload;
import dev.torvalia.network.UseSkillPayload;
import dev.torvalia.skill.RangerSkills;
import dev.torvalia.skill.RogueConfig;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;

/** Client input routing. */
public final class ClientHooks {

    /**
     * This category is shared with CombatClient.DODGE, so all Torvalia bindings are listed
     * together.
     */
    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("torvalia", "main"));

    /** Opens the Status screen. */
    public static final KeyMapping OPEN_STATUS =
        new KeyMapping("key.torvalia.status", 43, CATEGORY);

    /** Mouse-bound parry key. */
    public static final KeyMapping PARRY =
            new KeyMapping("key.torvalia.parry", InputConstants.Type.MOUSE,
                    5, CATEGORY);

    /**
     * Skill wheel binding; its screen is opened only if the key is still physically held when the
     * click is processed, checked through wheelHeld.
     */
    public static final KeyMapping WHEEL =
            new KeyMapping("key.torvalia.skill_wheel", 29, CATEGORY);
    public static final KeyMapping POWER_JUMP =
            new KeyMapping("key.torvalia.power_jump", 21, CATEGORY);
    /** Fires the selected active skill without opening the wheel. */
    public static final KeyMapping CAST =
            new KeyMapping("key.torvalia.cast_skill", 27, CATEGORY);

    /**
     * Grounded state at the start of the current client tick; written by notePowerJump in
     * CLIENT_PRE and read by applyPowerJump in CLIENT_POST, so it never spans more than one tick.
     */
    private static boolean wasGrounded;

    private ClientHooks() {}

    /** True while the wheel binding is physically held. */
    public static boolean wheelHeld() { return ClientCompat.keyHeld(WHEEL); }

    /**
     * Registers bindings with Architectury and adds the tick listeners; each call adds another
     * copy of every listener, so key presses would be handled once per call.
     */
    public static void init() {
        DevUser.pin();
        KeyMappingRegistry.register(OPEN_STATUS);
        KeyMappingRegistry.register(PARRY);
        CombatClient.init();
        NpcClient.init();
        SpireMobClient.init();
        ClientGuiEvent.RENDER_HUD.register(TorvaliaHud::render);
        KeyMappingRegistry.register(WHEEL);
        KeyMappingRegistry.register(CAST);
        // drain queued presses; the wheel only opens while its key is still held
        ClientTickEvent.CLIENT_POST.register(mc -> {
            // Clicks taken while a screen is open or no skill is selected are consumed and
            // dropped, not kept for a later tick.
            while (WHEEL.consumeClick())
                if (ClientCompat.screen(mc) == null && mc.player != null
                        && SkillWheelScreen.selectedSkill() != null && wheelHeld())
                    mc.setScreenAndShow(new SkillWheelScreen());
            // Sends only the selected slot index; the skill itself is resolved by whoever handles
            // UseSkillPayload.
            while (CAST.consumeClick())
                if (ClientCompat.screen(mc) == null && mc.player != null
                        && SkillWheelScreen.selectedSkill() != null)
                    NetworkManager.sendToServer(new UseSkillPayload(
                        SkillWheelScreen.selectedSlot()));
        });
        // invisible players don't sprint
        ClientTickEvent.CLIENT_PRE.register(mc -> {
            // Runs before the tick, so sprinting is already cleared when the player's movement for
            // that tick is computed.
            if (mc.player != null && mc.player.hasEffect(MobEffects.INVISIBILITY))
                mc.player.setSprinting(false);
        });
        // rangers draw their bow faster while using an item
        ClientTickEvent.CLIENT_POST.register(mc -> {
            // Comparing from the constant side means a null classId simply fails the check.
            if (mc.player != null && mc.player.isUsingItem()
                    && TorvaliaClass.RANGER.id().equals(ClientPlayerData.classId))
                RangerSkills.boostDraw(mc.player);
        });
        ClientTickEvent.CLIENT_POST.register(RangerAimFx::tick);
        // power jump: grounded state is noted before the tick and the boost applied after it
        KeyMappingRegistry.register(POWER_JUMP);
        ClientTickEvent.CLIENT_PRE.register(ClientHooks::notePowerJump);
        ClientTickEvent.CLIENT_POST.register(ClientHooks::applyPowerJump);
        ClientTickEvent.CLIENT_POST.register(mc -> {
            // Parry has no class check here; every accepted click sends an empty ParryPayload.
            while (PARRY.consumeClick())
                if (ClientCompat.screen(mc) == null && mc.player != null)
                    NetworkManager.sendToServer(new ParryPayload());
        });
        ClientTickEvent.CLIENT_POST.register(mc -> {
            while (OPEN_STATUS.consumeClick())
                if (ClientCompat.screen(mc) == null && mc.player != null)
                    mc.setScreenAndShow(new StatusScreen());
        });
    }

    private static void notePowerJump(Minecraft mc) {
        // False when there is no player, which makes applyPowerJump return at once for that tick.
        wasGrounded = mc.player != null && mc.player.onGround();
    }

    private static void applyPowerJump(Minecraft mc) {
        LocalPlayer p = mc.player;
        // only a rogue that was on the ground and holds both the power-jump and jump keys
        if (p == null || !wasGrounded
                || !POWER_JUMP.isDown() || !mc.options.keyJump.isDown()
                || !TorvaliaClass.ROGUE.id().equals(
                        ClientPlayerData.classId)) return;
        Vec3 dm = p.getDeltaMovement();
        // The boost applies only when the tick's movement already shows a normal jump start. A
        // fresh jump's upward speed of about 0.42 passes the 0.2 threshold, while drift on a slope
        // does not. Water and flight are excluded.
        if (dm.y > 0.2 && !p.isInWater() && !p.getAbilities().flying) {
            // Horizontal motion is kept and only the vertical speed is replaced by the configured
            // value.
            p.setDeltaMovement(dm.x, RogueConfig.powerJump, dm.z);
            wasGrounded = false;
        }
    }

    public static void openAwakening() {
        Minecraft.getInstance().setScreenAndShow(new AwakeningScreen());
    }

    /**
     * The option list is passed unchanged to the new SpellPickScreen.
     */
    public static void openSpellPick(List<String> options) {
        Minecraft.getInstance().setScreenAndShow(new SpellPickScreen(options));
    }

    public static void openElement() {
        Minecraft.getInstance().setScreenAndShow(new ElementScreen());
    }
}
