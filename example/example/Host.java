// The host's part (Minecraft with Forge, not the game): loads the mod as Forge does and lets a user act as the player.
package example;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * ホスト役(統合サーバー付きのクライアント)<br>
 * MODをForgeと同じ順に読み込み、標準入力のコマンドをプレイヤーの操作として実行する
 */
public final class Host
{
    public static final String MOD_ID = "kakikupig16";

    /**
     * Static and non-null once loading has begun, so every later Host in the same JVM shares this
     * one mod bus and skips loading.
     */
    private static IEventBus modBus = null;

    /**
     * Each Host gets its own worlds, while the mod bus, the Forge event bus, the registries and
     * the Minecraft instance are shared by all of them.
     */
    public final ServerWorld overworld = new ServerWorld();
    public final ServerWorld nether = new ServerWorld();
    public final ClientWorld clientWorld = new ClientWorld();
    /**
     * The player lives in the overworld and is the damage source of the attack command.
     */
    public final ServerPlayerEntity player = new ServerPlayerEntity(overworld);
    /**
     * Insertion order sets the order of list output (overworld, nether, client), and the
     * difficulty command applies to every world in it.
     */
    private final Map<String, World> worlds = new LinkedHashMap<>();

    /**
     * MODを読み込み(まだなら)、ゲームを開く
     */
    public Host() throws Exception
    {
        // Runs first so the registries hold the mod's items and entity types before anything is
        // spawned.
        loadMod();
        worlds.put("overworld", overworld);
        worlds.put("nether", nether);
        worlds.put("client", clientWorld);
        player.func_70012_b(0, 64, 0, 0, 0);
        ClientPlayerEntity clientPlayer = new ClientPlayerEntity(clientWorld);
        clientPlayer.func_70012_b(0, 64, 0, 0, 0);
        // Stored on the shared Minecraft instance, so each new Host replaces the previous Host's
        // client player.
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        // Posted on every construction, unlike the loading events, so Forge-bus subscribers see a
        // server start for each Host.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
    }

    /**
     * FMLと同じくMODを1度だけ読み込む: @Modのクラスを作り、購読クラスをバスに登録し、登録とセットアップのイベントを送る
     */
    public static synchronized void loadMod() throws Exception
    {
        // Together with synchronized, this check makes the loading run once even when two threads
        // create Hosts at the same time.
        if (modBus != null)
        {
            return;
        }
        modBus = new EventBus();
        List<Class<?>> classes = findModClasses();
        for (Class<?> type : classes)
        {
            // Mod classes with another id are skipped; every matching one is constructed before
            // any subscriber is registered.
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(MOD_ID))
            {
                // Opened right before the constructor runs, so the mod being built is handed this
                // bus through the loading context.
                FMLJavaModLoadingContext.begin(modBus);
                // Needs a public no-argument constructor; otherwise the reflection exception
                // leaves loadMod and the Host constructor.
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes)
        {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only this mod's subscribers that list the client side are registered, because the
            // host plays the client; bus() picks the mod bus or the Forge bus.
            if (subscriber != null && subscriber.modid().equals(MOD_ID) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
            {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Registration comes before attribute creation and the setup events, so attributes are
        // attached to existing types and setup finds everything registered, with client setup
        // last.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    /**
     * META-INF/mods.toml のあるクラスパスの場所から、全クラスを(初期化せずに)読む
     */
    private static List<Class<?>> findModClasses() throws Exception
    {
        List<Class<?>> classes = new ArrayList<>();
        // Each classpath location that holds META-INF/mods.toml counts as a mod root.
        for (URL modsToml : Collections.list(Host.class.getClassLoader().getResources("META-INF/mods.toml")))
        {
            // Two parents up from the file: for .../classes/META-INF/mods.toml the root is
            // .../classes.
            Path root = Paths.get(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root))
            {
                // Sorted, so classes, and with them construction and subscriber order, come in the
                // same order on every run.
                for (Path file : (Iterable<Path>) files.sorted()::iterator)
                {
                    String name = root.relativize(file).toString();
                    // package-info and module-info files hold no classes to load.
                    if (name.endsWith(".class") && !name.endsWith("-info.class"))
                    {
                        // For example ixtevo/kakikupig16/IxtevoPigEntity.class becomes
                        // ixtevo.kakikupig16.IxtevoPigEntity; using the file system's separator
                        // makes this work with backslashes too.
                        name = name.substring(0, name.length() - ".class".length()).replace(file.getFileSystem().getSeparator(), ".");
                        // Loaded without initialising, so no static initialiser runs until the
                        // class is constructed or used.
                        classes.add(Class.forName(name, false, Host.class.getClassLoader()));
                    }
                }
            }
        }
        return classes;
    }

    /**
     * スポーンエッグを使う: サーバーにエンティティを置き、スポーンパケットと同じくクライアントにコピーを作る
     */
    public Entity spawn(String item, double x, double y, double z)
    {
        Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD_ID + ":" + item));
        // A name with no such item, or with an item that is not a spawn egg, ends here, and run
        // prints the message.
        if (!(egg instanceof SpawnEggItem))
        {
            throw new IllegalArgumentException("unknown spawn egg: " + item);
        }
        // With no NBT the egg gives its own entity type.
        EntityType<?> type = ((SpawnEggItem) egg).func_208076_b(null);
        Entity entity = type.func_200721_a(overworld);
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        overworld.func_217376_c(entity);

        // The client copy mirrors what a spawn packet carries: the same id, the packet
        // coordinates, the UUID, and the position with rotation.
        Entity copy = type.func_200721_a(clientWorld);
        // Sharing the id lets the remove and list commands find the copy by the server entity's
        // number.
        copy.setEntityId(entity.func_145782_y());
        // Read after the server add, so the copy takes whatever position the server entity has by
        // then, even if adding moved it.
        copy.setPacketCoordinates(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        copy.func_184221_a(entity.getUniqueID());
        copy.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
        clientWorld.func_217411_a(entity.func_145782_y(), copy);
        // Prints, for example, "spawned 3 kakikupig16:ixtevo_pig".
        System.out.println("spawned " + entity.func_145782_y() + " " + ForgeRegistries.ENTITIES.getKey(type));
        return entity;
    }

    /**
     * コマンドを1行実行する
     */
    public void run(String line)
    {
        // A blank line gives the single word "", which does nothing; "tp 3 5 64 5" gives five
        // words, with the arguments from words[1] on.
        String[] words = line.trim().split("\\s+");
        try
        {
            switch (words[0])
            {
                case "":
                    break;
                case "egg":
                    // Needs an item name and three numbers, or the first catch below reports the
                    // line.
                    spawn(words[1], number(words, 2), number(words, 3), number(words, 4));
                    break;
                case "attack":
                    // One point of damage, with the player as the source.
                    serverEntity(words[1]).func_70097_a(new DamageSource(player), 1.0F);
                    break;
                case "kill":
                    serverEntity(words[1]).func_174812_G();
                    break;
                case "tp":
                    Entity moved = serverEntity(words[1]);
                    // Only the position changes; the entity keeps its yaw and pitch.
                    moved.func_70012_b(number(words, 2), number(words, 3), number(words, 4), moved.field_70177_z, moved.field_70125_A);
                    break;
                case "lightning":
                    Entity struck = serverEntity(words[1]);
                    // The cast holds because serverEntity only finds entities in server worlds;
                    // the bolt is created with no entity type.
                    struck.func_241841_a((ServerWorld) struck.field_70170_p, new LightningBoltEntity(null, struck.field_70170_p));
                    break;
                case "nether":
                    Entity traveller = serverEntity(words[1]);
                    // A null result means the entity did not move; the teleporter overrides
                    // nothing.
                    System.out.println(traveller.changeDimension(nether, new ITeleporter()
                    {
                    }) == null ? "it stays" : "it is in the nether");
                    break;
                case "remove":
                    Entity removed = serverEntity(words[1]);
                    ((ServerWorld) removed.field_70170_p).removeEntity(removed, false);
                    // The client copy has the same id, so it goes too.
                    clientWorld.func_217413_d(removed.func_145782_y());
                    break;
                case "difficulty":
                    // Upper-cased, so "peaceful" gives PEACEFUL; an unknown name throws
                    // IllegalArgumentException, which is caught below.
                    Difficulty difficulty = Difficulty.valueOf(words[1].toUpperCase(Locale.ROOT));
                    worlds.values().forEach(world -> world.setDifficulty(difficulty));
                    break;
                case "tick":
                    // Without a count one tick runs, "tick 19" runs nineteen, and zero or a
                    // negative count runs none.
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
                    {
                        tick();
                    }
                    break;
                case "list":
                    list();
                    break;
                default:
                    System.out.println("unknown command: " + words[0]);
            }
        }
        catch (ArrayIndexOutOfBoundsException | NumberFormatException e)
        {
            // NumberFormatException is an IllegalArgumentException, so this catch has to come
            // first to give this message for bad numbers, entity ids included.
            System.out.println("missing or bad number: " + line);
        }
        catch (IllegalArgumentException e)
        {
            // Reached for an unknown egg, a missing entity or an unknown difficulty, and prints
            // only the exception's message.
            System.out.println(e.getMessage());
        }
    }

    private static double number(String[] words, int index)
    {
        // A missing word throws ArrayIndexOutOfBoundsException and non-numeric text throws
        // NumberFormatException; run turns both into one message.
        return Double.parseDouble(words[index]);
    }

    private Entity serverEntity(String id)
    {
        // The overworld is searched before the nether, and the client world never is, so commands
        // act only on server entities.
        for (ServerWorld world : Arrays.asList(overworld, nether))
        {
            Entity entity = world.func_73045_a(Integer.parseInt(id));
            if (entity != null)
            {
                return entity;
            }
        }
        throw new IllegalArgumentException("no entity " + id);
    }

    /**
     * Forgeの順で1tick進める: 各サーバーワールド、次にクライアント
     */
    private void tick()
    {
        // Both server worlds tick before the client, and the client world's tick falls between the
        // START and END client tick events.
        tickWorld(overworld);
        tickWorld(nether);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        tickWorld(clientWorld);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private static void tickWorld(World world)
    {
        // Each world's entity tick is wrapped in WorldTickEvent START and END on the Forge bus.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
        world.tickEntities();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
    }

    /**
     * The renderer taken from the map has a raw type, so its texture call needs these
     * suppressions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void list()
    {
        for (Map.Entry<String, World> world : worlds.entrySet())
        {
            // Copied into a list because the world gives an iterable; sorting by id keeps the
            // output in a stable order.
            List<Entity> entities = new ArrayList<>();
            world.getValue().getAllEntities().forEach(entities::add);
            entities.sort(Comparator.comparingInt(Entity::func_145782_y));
            for (Entity e : entities)
            {
                // An entity with no custom name shows "-".
                String line = String.format("%s %d %s name=%s shown=%b at %.1f %.1f %.1f invisible=%b silent=%b invulnerable=%b", world.getKey(),
                        e.func_145782_y(), ForgeRegistries.ENTITIES.getKey(e.func_200600_R()), e.getCustomName() == null ? "-" : e.getCustomName().getString(),
                        e.isCustomNameVisible(), e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_(), e.isInvisible(), e.isSilent(), e.isInvulnerable());
                // Health, child, persistence, no-AI and the main-hand item are printed only for
                // mobs.
                if (e instanceof MobEntity)
                {
                    MobEntity mob = (MobEntity) e;
                    line += String.format(" health=%.1f child=%b persistent=%b noAI=%b hand=%s", mob.getHealth(), mob.func_70631_g_(),
                            mob.isNoDespawnRequired(), mob.func_175446_cd(), Objects.toString(mob.getItemStackFromSlot(EquipmentSlotType.MAINHAND), "-"));
                }
                // Looked up by entity type in the shared Minecraft's renderer map.
                EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(e.func_200600_R());
                // The texture is added only for client-world entries whose type has a renderer.
                System.out.println(world.getValue() == clientWorld && renderer != null ? line + " texture=" + renderer.func_110775_a(e) : line);
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
        // Standard output is wrapped again as autoflushing UTF-8, so the Japanese names and chat
        // print correctly whatever the platform default is.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Host host = new Host();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Commands run one line at a time until the input ends.
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            host.run(line);
        }
    }
}
