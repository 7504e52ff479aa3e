package net.minecraft.client.main;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.torvalia.client.ClientHooks;
import dev.torvalia.data.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;

// Stand-in for the game's main class: starts the mod, then ticks once per input line.
public final class Main {
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        Minecraft mc = start();
        for (KeyMapping k : KeyMappingRegistry.KEYS)
            System.out.println("key " + k.name + " " + k.category.id() + " " + k.saveString());
        mc.renderers.forEach((id, r) -> System.out.println("renderer " + id + " " + r.getClass().getSimpleName()
                + " " + r.layers.stream().map(l -> l.getClass().getSimpleName()).toList()));
        System.out.println("user " + mc.user);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) tick(mc, in.nextLine()).forEach(System.out::println);
    }

    /**
     * Unlike Fabric Loader, client entrypoints are found by a plain text scan: only the first
     * bracketed list after the word client is read and split on quotes, commas and whitespace, so
     * only plain class-name strings work.
     */
    public static Minecraft start() throws Exception {
        Minecraft mc = new Minecraft();
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        int from = json.indexOf('[', json.indexOf("\"client\"")) + 1;
        for (String name : json.substring(from, json.indexOf(']', from)).split("[\\s\",]+"))
            if (!name.isEmpty())
                ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
        mc.createRenderers();
        mc.player = new LocalPlayer();
        return mc;
    }

    /**
     * Not part of the game's Main: each input line sets player and mod state from its words, runs
     * one tick, and returns the log lines that tick produced, clearing the shared log.
     */
    public static List<String> tick(Minecraft mc, String line) {
        List<String> words = new ArrayList<>(List.of(line.trim().split("\\s+")));
        words.remove("");
        LocalPlayer p = mc.player;
        p.onGround = words.remove("ground");
        p.sprinting = words.remove("sprint");
        p.effects.clear();
        if (words.remove("invisible")) p.effects.add(MobEffects.INVISIBILITY);
        p.useItemRemaining = !words.remove("bow") ? 0 : p.isUsingItem() ? p.useItemRemaining : 72000;
        p.useItem = new ItemStack(Items.BOW);
        ClientStaminaData.staggered = words.remove("staggered");
        boolean click = words.remove("click"), hud = words.remove("hud"), layers = words.remove("layers");
        KeyMapping.ALL.forEach((name, key) -> key.setDown(words.remove(name)));
        for (String word : words)
            try {
                apply(mc, word);
            } catch (RuntimeException e) {
                System.err.println("unknown word: " + word);
            }
        if (click && mc.gui.screen() != null) mc.gui.screen().mouseClicked(mouseX, mouseY, 0);
        mc.tick();
        if (hud) mc.renderGui(mouseX, mouseY);
        if (layers) mc.renderers.get("minecraft:player").render(p);
        List<String> out = List.copyOf(Minecraft.LOG);
        Minecraft.LOG.clear();
        return out;
    }

    private static void apply(Minecraft mc, String word) {
        String[] v = word.substring(word.indexOf('=') + 1).split("[,/:]");
        switch (word.substring(0, Math.max(0, word.indexOf('=')))) {
            case "class" -> ClientPlayerData.classId = v[0];
            case "skills" -> ClientPlayerData.skills = List.of(v);
            case "stamina" -> {
                ClientStaminaData.stamina = n(v[0]);
                ClientStaminaData.maxStamina = n(v[1]);
            }
            case "posture" -> {
                ClientStaminaData.posture = n(v[0]);
                ClientStaminaData.maxPosture = n(v[1]);
                ClientStaminaData.lastPostureMs = System.currentTimeMillis();
            }
            case "dodge" -> {
                ClientStaminaData.dodgeStartMs = System.currentTimeMillis();
                ClientStaminaData.dodgeCooldownMs = n(v[0]);
            }
            case "grapple" -> ClientPlayerData.grappleAnchor = new Vec3(n(v[0]), n(v[1]), n(v[2]));
            case "form" -> ClientPlayerData.form = v[0];
            case "open" -> {
                if (v[0].equals("awakening")) ClientHooks.openAwakening();
                else if (v[0].equals("element")) ClientHooks.openElement();
                else if (v[0].equals("spells")) ClientHooks.openSpellPick(List.of(v).subList(1, v.length));
                else throw new IllegalArgumentException(word);
            }
            case "mouse" -> {
                mouseX = n(v[0]);
                mouseY = n(v[1]);
                if (mc.gui.screen() != null) mc.gui.screen().mouseMoved(mouseX, mouseY);
            }
            default -> throw new IllegalArgumentException(word);
        }
    }

    private static int n(String number) { return Integer.parseInt(number); }
}
