/*
 * Drives the client through Main.start and Main.tick. Each tick takes a line of held keys and
 * scripted state and returns the log lines that tick produced, which the tests compare with the
 * expected calls. Each test starts from a fresh LocalPlayer, no open screen, no class and no
 * skills, and reset ends with an empty tick. The Minecraft instance is shared by all tests, so
 * registered keys, renderers, listeners and the user name persist for the whole class.
 */
package dev.torvalia.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.torvalia.data.ClientPlayerData;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.*;

class ClientJobsTest {
    static Minecraft mc;

    @BeforeAll
    static void start() throws Exception { mc = Main.start(); }

    @BeforeEach
    void reset() {
        mc.player = new LocalPlayer();
        mc.setScreenAndShow(null);
        ClientPlayerData.classId = null;
        ClientPlayerData.skills = List.of();
        tick("");
    }

    static List<String> tick(String line) { return Main.tick(mc, line); }

    @Test
    void startAddsTheLayersToPlayerRenderersOnly() {
        // The npc renderer also goes through the layer callback, so its empty list shows that
        // layers are added for the player type only.
        assertEquals(List.of(QuiverBackLayer.class, GrappleLeashLayer.class, FormBodyLayer.class),
                mc.renderers.get("minecraft:player").layers.stream().map(Object::getClass).toList());
        assertEquals(List.of(), mc.renderers.get("torvalia:npc").layers);
    }

    @Test
    void keyBindingsAreRegistered() {
        // Order is registration order in KeyMappingRegistry.KEYS. Each save string is
        // key.<type>.<code>, so parry is mouse button 5 and dodge is keyboard code 226, as in
        // CombatClient.
        assertEquals(List.of("key.torvalia.status key.keyboard.43", "key.torvalia.parry key.mouse.5",
                "key.torvalia.dodge key.keyboard.226", "key.torvalia.skill_wheel key.keyboard.29",
                "key.torvalia.cast_skill key.keyboard.27", "key.torvalia.power_jump key.keyboard.21"),
                KeyMappingRegistry.KEYS.stream().map(k -> k.name + " " + k.saveString()).toList());
        // This is an identity check: every key must hold the one ClientHooks.CATEGORY instance.
        assertTrue(KeyMappingRegistry.KEYS.stream().allMatch(k -> k.category == ClientHooks.CATEGORY));
    }

    @Test
    void statusKeyOpensStatusUnlessAScreenIsOpen() {
        assertEquals(List.of("screen StatusScreen"), tick("key.torvalia.status"));
        // The empty tick releases the key, so the next press counts as a new click. The status
        // screen opened first is still showing, so the second press opens nothing.
        tick("");
        assertEquals(List.of(), tick("key.torvalia.status"));
    }

    @Test
    void parryKeySendsParry() {
        // ParryPayload has no components, so the record prints as ParryPayload[].
        assertEquals(List.of("sent ParryPayload[]"), tick("key.torvalia.parry"));
    }

    @Test
    void wheelOpensWhileHeldWithASkillAndThePointerSelects() {
        // With no skills, the wheel key opens nothing.
        assertEquals(List.of(), tick("key.torvalia.skill_wheel"));
        tick("skills=a,b,c");
        assertEquals(List.of("screen SkillWheelScreen"), tick("key.torvalia.skill_wheel"));
        // Holding the key keeps the wheel open. The pointer at (300,120) on a 427x240 screen is
        // level with the centre and to its right: atan2(86.5, 0) is a quarter turn, and 0.25 times
        // 3 slots rounds to slot 1, "b".
        tick("key.torvalia.skill_wheel mouse=300,120");
        assertEquals("b", SkillWheelScreen.selectedSkill());
        // Releasing the key lets the wheel's tick close it.
        assertEquals(List.of("screen closed"), tick(""));
    }

    @Test
    void castSendsTheSelectedSlotOnlyWithSkills() {
        assertEquals(List.of(), tick("key.torvalia.cast_skill"));
        tick("skills=a,b,c");
        // The expected slot is read back rather than fixed, since selected is static and keeps
        // whatever an earlier test picked.
        assertEquals(List.of("sent UseSkillPayload[slot=" + SkillWheelScreen.selectedSlot() + "]"),
                tick("key.torvalia.cast_skill"));
    }

    @Test
    void dodgeFollowsTheMovementKeysAndOppositesCancel() {
        // Forward and left both count as +1.
        assertEquals(List.of("sent DodgePayload[forward=1, strafe=1]"), tick("key.torvalia.dodge key.forward key.left"));
        tick("");
        assertEquals(List.of("sent DodgePayload[forward=0, strafe=0]"),
                tick("key.torvalia.dodge key.forward key.back key.left key.right"));
    }

    @Test
    void powerJumpLiftsAGroundedRogueOnly() {
        String jump = "class=rogue ground key.jump key.torvalia.power_jump";
        // The plain jump logs 0.42, then the power jump logs RogueConfig.powerJump's 0.8.
        assertEquals(List.of("vertical speed 0.42", "vertical speed 0.8"), tick(jump));
        assertEquals(List.of("vertical speed 0.42"), tick(jump.replace("rogue", "ranger")));
        // In water the rogue gets no power jump either; inWater stays set until reset makes a new
        // player.
        mc.player.inWater = true;
        assertEquals(List.of("vertical speed 0.42"), tick(jump));
    }

    @Test
    void invisiblePlayerStopsSprinting() {
        assertEquals(List.of("sprinting false"), tick("invisible sprint"));
    }

    @Test
    void rangerDrawsABowTwiceAsFast() {
        assertEquals(List.of("item use ticks left 71999"), tick("bow"));
        // Item use carries on from the previous tick's 71999, so 71997 means the ranger lost two
        // ticks in one: the normal one plus the extra draw tick.
        assertTrue(tick("class=ranger bow").contains("item use ticks left 71997"));
    }

    @Test
    void aimEffectFollowsTheRangersDrawAndKeepsOthers() {
        mc.player.postEffects = List.of(new Identifier("minecraft", "blur"));
        // The aim effect is appended after the effects already set.
        assertTrue(tick("class=ranger bow").contains("post effects [minecraft:blur, torvalia:ranger_aim]"));
        // Without the bow draw, only the aim effect is removed and blur survives.
        assertEquals(List.of("post effects [minecraft:blur]"), tick(""));
    }

    @Test
    void hudDrawsStaminaWithCooldownAndPosture() {
        String calls = tick("stamina=30/60 dodge=1000 posture=40/100 staggered hud").toString();
        // On the 427x240 window the stamina bar starts at 213 - 40 = 173 and y 240 - 30 = 210; 30
        // of 60 stamina fills 40 of 80 px, to x 213. The cooldown strip's end is matched as 2xx
        // because it shrinks with elapsed time. The posture bar sits at 213 - 35 = 178, y 120 + 22
        // = 142, drawn full and red while staggered.
        assertTrue(calls.matches(".*fill 173,210 213,214 ffe8c23a, fill 173,214 2\\d\\d,215 ffb0b0b0.*"
                + "fill 178,142 248,147 ffff3030.*STAGGERED.*"));
    }

    @Test
    void choiceScreensOpenAndSendTheClickedCommand() {
        ClientHooks.openAwakening();
        ClientHooks.openSpellPick(List.of("fireball"));
        // Each of the three opens logs a screen. The click at y=105 lands in row floorDiv(105 -
        // 60, 20) = 2, which is storm, and sending the command closes the screen.
        assertEquals(List.of("screen AwakeningScreen", "screen SpellPickScreen", "screen ElementScreen",
                "command torvalia element storm", "screen closed"), tick("open=element mouse=213,105 click"));
    }

    @Test
    void layersDrawQuiverLeashAndForm() {
        // Without a class, grapple or form, no layer draws anything.
        assertEquals(List.of(), tick("layers"));
        // Layers run in registration order: quiver, leash, form. The quiver line also shows its
        // pose rotation.
        assertEquals(List.of("draw quiver rotate ZP 25.0", "draw leash to (1.0, 2.0, 3.0)",
                "draw form body torvalia:textures/entity/form/wolf.png"), tick("class=ranger grapple=1,2,3 form=wolf layers"));
    }

    @Test
    void npcAndSpireMobRenderersAreRegistered() {
        // The player renderer comes first, then the registry's providers in registration order.
        assertEquals("[minecraft:player, torvalia:npc, torvalia:spire_mob]", mc.renderers.keySet().toString());
    }

    @Test
    void devUserIsPinnedInADevelopmentRunOnly() {
        DevUser.pin();
        // Without the property, Platform reports a non-development run, so the name stays
        // "Player".
        assertEquals("Player", mc.user);
        System.setProperty("fabric.development", "true");
        DevUser.pin();
        // The property is cleared right after pinning so later tests run as non-development, while
        // the pinned name stays on the shared mc.
        System.clearProperty("fabric.development");
        assertEquals("TorvaliaDev", mc.user);
    }
}
