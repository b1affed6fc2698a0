// The stand-in host's own loop (no Minecraft class): starts the integrated server and the client, runs the
// entrypoints, joins one player, then reads console lines, one action each, and prints what the player sees.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import java.io.BufferedReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

public final class Host {
    public static MinecraftServer server;
    public static class_310 client;
    public static class_3222 player;
    private static PrintStream out;
    private static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();

    public static void run(List<String> mainEntrypoints, List<String> clientEntrypoints, BufferedReader in, PrintStream out) throws Exception {
        Host.out = out;
        for (Class<?> bootstrap : List.of(class_2246.class, class_1802.class, class_1299.class, class_1294.class, class_2398.class)) {
            Class.forName(bootstrap.getName(), true, Host.class.getClassLoader());
        }
        Map<class_2338, class_2680> blocks = new HashMap<>();
        server = new MinecraftServer(new class_3218(blocks));
        client = new class_310(new class_638(blocks));
        ParticleFactoryRegistry.getInstance().register(class_2398.field_17430, class_3937.class_3938::new);
        ParticleFactoryRegistry.getInstance().register(class_2398.field_17431, class_3937.class_3938::new);
        for (String name : mainEntrypoints) ((ModInitializer) create(name)).onInitialize();
        for (String name : clientEntrypoints) ((ClientModInitializer) create(name)).onInitializeClient();
        CommandRegistrationCallback.EVENT.listeners().forEach(l -> l.register(DISPATCHER, new class_7157(), class_2170.class_5364.INTEGRATED));

        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");
        client.field_1724 = new class_746(client.world, profile);
        player = new class_3222(server, server.method_30002(), profile);
        player.method_5808(0.5, class_1937.FLOOR_TOP + 1, 0.5, 0, 0);
        server.method_30002().method_8649(player);
        client.runTasks();
        out.println("[host] Player joined the single player world");
        ServerPlayConnectionEvents.JOIN.listeners().forEach(l -> l.onPlayReady(new class_3244(player), p -> ServerPlayNetworking.send(player, p), server));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                command(line.strip(), line.stripLeading());
            } catch (Exception e) {
                out.println("[error] " + e);
                e.printStackTrace();
            }
            client.runTasks();
            client.field_1724.copyFrom(player);
        }
    }

    private static Object create(String name) throws Exception {
        return Class.forName(name, true, Host.class.getClassLoader()).getDeclaredConstructor().newInstance();
    }

    public static void message(class_2561 text, boolean overlay) {
        out.println((overlay ? "[actionbar] " : "[chat] ") + text.getString());
    }

    public static void sound(class_1937 world, String sound) {
        out.println("[sound] " + sound);
    }

    /** One tick: the server runs its tasks and ticks its world, then the client does, then END_CLIENT_TICK fires. */
    public static void tick() {
        server.tick();
        client.runTasks();
        client.world.tick();
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.onEndTick(client));
    }

    private static void command(String line, String raw) throws Exception {
        String[] a = line.split(" +");
        if (line.startsWith("/")) {
            try {
                DISPATCHER.execute(line.substring(1), new class_2168(server, player));
            } catch (CommandSyntaxException e) {
                out.println("[error] " + e.getMessage());
            }
            return;
        }
        class_3218 world = server.method_30002();
        switch (a[0]) {
            case "suggest" -> {
                String input = raw.substring("suggest".length()).stripLeading();
                input = input.startsWith("/") ? input.substring(1) : input;
                for (Suggestion s : DISPATCHER.getCompletionSuggestions(DISPATCHER.parse(input, new class_2168(server, player))).get().getList()) {
                    out.println("[suggest] " + s.getText());
                }
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
            }
            case "key" -> {
                key(a[1]).setPressed(true);
                key(a[1]).setPressed(false);
                tick();
                tick();
            }
            case "hold" -> key(a[1]).setPressed(true);
            case "release" -> key(a[1]).setPressed(false);
            case "scroll" -> client.mouse.method_1598(0L, 0, Double.parseDouble(a[1]));
            case "tp" -> player.method_5859(d(a[1]), d(a[2]), d(a[3]));
            case "look" -> {
                player.method_36456((float) d(a[1]));
                player.method_36457((float) d(a[2]));
                player.field_6241 = player.method_36454();
            }
            case "run" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    class_243 look = new class_243(-Math.sin(Math.toRadians(player.method_36454())), 0, Math.cos(Math.toRadians(player.method_36454())));
                    class_243 walk = look.method_1021(player.method_6029());
                    player.method_18799(new class_243(walk.field_1352, player.method_18798().field_1351, walk.field_1350));
                    tick();
                }
            }
            case "sneak" -> {
                player.method_5660(a[1].equals("on"));
                player.method_18380(player.method_5715() ? class_4050.field_18081 : class_4050.field_18076);
            }
            case "swing" -> player.method_6104(class_1268.field_5808);
            case "give" -> {
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_12829(a[1]));
                if (item == null) throw new IllegalArgumentException("Unknown item " + a[1]);
                class_1304 slot = a.length < 3 ? class_1304.field_6173 : switch (a[2]) {
                    case "head" -> class_1304.field_6169;
                    case "chest" -> class_1304.field_6174;
                    case "legs" -> class_1304.field_6172;
                    case "feet" -> class_1304.field_6166;
                    default -> class_1304.field_6173;
                };
                player.method_5673(slot, new class_1799(item));
            }
            case "use" -> {
                client.field_1724.method_6047().method_7909().method_7836(client.world, client.field_1724, class_1268.field_5808);
                player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
            }
            case "setblock" -> {
                class_2248 block = class_7923.field_41175.method_10223(class_2960.method_12829(a[4]));
                if (block == null) throw new IllegalArgumentException("Unknown block " + a[4]);
                world.method_8501(pos(a), block.method_9564());
            }
            case "block" -> out.println("[block] " + pos(a) + " " + class_7923.field_41175.method_10221(world.method_8320(pos(a)).method_26204()));
            case "summon" -> {
                class_1299<?> type = class_7923.field_41177.method_10223(class_2960.method_12829(a[1]));
                if (type == null) throw new IllegalArgumentException("Unknown entity " + a[1]);
                class_1297 entity = type.method_5883(world);
                entity.method_5808(d(a[2]), d(a[3]), d(a[4]), 0, 0);
                world.method_8649(entity);
                out.println("[host] Summoned " + describe(entity));
            }
            case "entities" -> world.entities().forEach(e -> out.println("[entity] " + describe(e)));
            case "player" -> {
                out.println("[player] " + describe(player) + " velocity " + player.method_18798() + " yaw " + player.method_36454() + " pitch " + player.method_36455());
                out.println("[player] movement speed " + f(player.method_45325(class_5134.field_23719)) + ", attack damage " + f(player.method_45325(class_5134.field_23721))
                        + ", block interaction range " + f(player.method_55754()));
                out.println("[player] abilities " + player.method_31549());
            }
            case "world" -> {
                out.println("[world] raining " + world.raining + ", thundering " + world.thundering + ", tick rate " + server.method_54833().method_54748());
                out.println("[world] particles " + client.world.particleCounts());
            }
            case "creative" -> {
                class_7923.field_44687.entries().forEach((id, group) -> {
                    FabricItemGroupEntries entries = new FabricItemGroupEntries();
                    ItemGroupEvents.modifyEntriesEvent(new class_5321<>(class_2960.method_12829("creative_mode_tab"), id)).listeners().forEach(l -> l.modifyEntries(entries));
                    out.println("[creative] " + id + " (" + group.getDisplayName().getString() + "): " + entries.items().stream().map(String::valueOf).collect(Collectors.joining(", ")));
                });
            }
            case "render" -> client.method_1561().renderFrame(client.world.entities(), out);
            default -> out.println("[error] Unknown console line: " + line);
        }
    }

    private static class_304 key(String n) {
        int code = 320 + Integer.parseInt(n);
        return KeyBindingHelper.bindings().stream().filter(b -> b.getCode() == code).findFirst().orElseThrow(() -> new IllegalArgumentException("No key bound to keypad " + n));
    }

    private static double d(String s) { return Double.parseDouble(s); }

    private static String f(double v) { return String.format(Locale.ROOT, "%.3f", v); }

    private static class_2338 pos(String[] a) { return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    private static final String[] SLOTS = {"main hand", "off hand", "feet", "legs", "chest", "head"};

    private static String describe(class_1297 e) {
        StringBuilder sb = new StringBuilder("#" + e.method_5628() + " " + class_7923.field_41177.method_10221(e.method_5864()) + " at " + e.method_19538());
        if (e instanceof class_1309 living) {
            sb.append(" health ").append(living.getHealth()).append("/").append(living.getMaxHealth());
            living.effects().values().forEach(effect -> sb.append(", effect ").append(effect));
            for (class_1304 slot : class_1304.values()) {
                if (!living.method_6118(slot).isEmpty()) sb.append(", ").append(SLOTS[slot.ordinal()]).append(" ").append(living.method_6118(slot));
            }
        }
        if (e.getFireTicks() > 0) sb.append(", on fire ").append(e.getFireTicks());
        if (e.getFrozenTicks() > 0) sb.append(", frozen ").append(e.getFrozenTicks());
        return sb.toString();
    }
}
