/*
 * Tests the mod end to end. Each test gets a fresh Host, spawns pigs from their eggs, drives them
 * with command lines as the player would, and then checks entity state, world contents and the
 * printed sound and chat lines. The mod loads only for the first Host, so the registries and the
 * renderer map on the Minecraft instance are shared by all tests, while worlds and entities are
 * new each time. Entity ids come from a counter that keeps running across tests, so commands are
 * always built from func_145782_y and never from fixed numbers.
 */
package ixtevo.kakikupig16;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import example.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * MODをホスト役から読み込み、プレイヤーとして操作する
 */
class IxtevoPigTest
{
    /**
     * This is the shared map, so a change made in one test stays for the next.
     */
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = Minecraft.func_71410_x().func_175598_ae().field_78729_o;
    private Host host;

    @BeforeEach
    void openGame() throws Exception
    {
        // Gives new worlds and a new player; only the first Host loads the mod.
        host = new Host();
    }

    @Test
    void loadingGivesTypesEggsAttributesAndRenderers()
    {
        String[] names = {"ixtevo_pig", "ixtevo_pig_god", "ixtevo_pig_infinity"};
        // Matched by index with names, so each pig's type, egg and renderer class are checked
        // together.
        EntityType<?>[] types = {IxtevoEntityTypes.IXTEVO_PIG.get(), IxtevoEntityTypes.IXTEVO_PIG2.get(), IxtevoEntityTypes.IXTEVO_PIG3.get()};
        Class<?>[] rendererTypes = {IxtevoPigRenderer.class, IxtevoPig2Renderer.class, IxtevoPig3Renderer.class};
        for (int i = 0; i < names.length; i++)
        {
            assertSame(types[i], ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kakikupig16:" + names[i])));
            Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("kakikupig16:" + names[i] + "_spawn_egg"));
            assertSame(ItemGroup.field_78026_f, egg.getGroup());
            assertSame(types[i], ((SpawnEggItem) egg).func_208076_b(null));
            // Creating the entity also shows that its attributes were registered; all three pigs
            // start at 10 health.
            assertEquals(10.0F, ((LivingEntity) types[i].func_200721_a(host.overworld)).getHealth());
            assertInstanceOf(rendererTypes[i], renderers.get(types[i]));
        }
    }

    @Test
    void entityOfTypeWithoutAttributesCannotBeCreated()
    {
        // This type is built here and gets no attributes from the mod's loading, so creating an
        // entity of it has to fail.
        EntityType<IxtevoPigEntity> type = EntityType.Builder.<IxtevoPigEntity>func_220322_a(IxtevoPigEntity::new, EntityClassification.CREATURE)
                .func_206830_a("ixtevo_pig");
        assertThrows(IllegalStateException.class, () -> type.func_200721_a(host.overworld));
    }

    @Test
    void pigSpawnsArmedPiglinWhenHitExceptAtPeacefulAndNeverDies() throws Exception
    {
        Entity pig = host.spawn("ixtevo_pig_spawn_egg", 2, 64, 2);
        assertEquals("かきくピッグ", pig.getCustomName().getString());
        // The pig is named, shows its name and is never despawned.
        assertTrue(pig.isCustomNameVisible() && ((MobEntity) pig).isNoDespawnRequired());

        // Captures what the hit prints so the sound and chat lines can be checked.
        String said = output("attack " + pig.func_145782_y());
        assertTrue(said.contains("sound: minecraft:entity.pig.hurt") && said.contains("chat: [かきくピッグ] 痛っ!"), said);
        // The hit leaves health at 10 but adds one piglin, holding the checked item, at the pig's
        // x of 2.
        assertEquals(10.0F, ((LivingEntity) pig).getHealth());
        List<LivingEntity> piglins = piglins();
        assertEquals(1, piglins.size());
        assertSame(Items.field_151010_B, piglins.get(0).getItemStackFromSlot(EquipmentSlotType.MAINHAND).getItem());
        assertEquals(2.0, piglins.get(0).func_226277_ct_());

        // Lightning, kill and a tick leave the same pig in the world, add no piglin and keep its
        // health.
        host.run("lightning " + pig.func_145782_y());
        host.run("kill " + pig.func_145782_y());
        host.run("tick");
        assertSame(pig, host.overworld.func_73045_a(pig.func_145782_y()));
        assertEquals(1, piglins().size());
        assertEquals(10.0F, ((LivingEntity) pig).getHealth());

        // At peaceful a hit adds no piglin.
        host.run("difficulty peaceful");
        int before = piglins().size();
        host.run("attack " + pig.func_145782_y());
        assertEquals(before, piglins().size());
    }

    @Test
    void godPigTakesNoDamageStaysAndClearsItsRemovedFlag() throws Exception
    {
        Entity god = host.spawn("ixtevo_pig_god_spawn_egg", 5, 64, 5);
        String said = output("attack " + god.func_145782_y());
        assertTrue(said.contains("sound: minecraft:entity.pig.hurt") && said.contains("chat: [かきくピッグ(神)] 痛っ!"), said);
        assertEquals(10.0F, ((LivingEntity) god).getHealth());

        // After one tick the god pig is invulnerable, and kill, nether travel and a direct removal
        // all leave it in the overworld with its removed flag clear.
        host.run("tick");
        assertTrue(god.isInvulnerable());
        host.run("kill " + god.func_145782_y());
        host.run("nether " + god.func_145782_y());
        god.func_70106_y();
        assertFalse(god.field_70128_L);
        assertSame(god, host.overworld.func_73045_a(god.func_145782_y()));

        // When the flag is set directly, world-tick START events alone clear it again.
        god.field_70128_L = true;
        for (int i = 0; i < 10; i++)
        {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, host.overworld));
        }
        assertFalse(god.field_70128_L);

        // Once the pig is removed from the world, the flag stays set through ten ticks, so the
        // clearing applies only to a pig that is still in a world.
        host.run("remove " + god.func_145782_y());
        god.field_70128_L = true;
        host.run("tick 10");
        assertTrue(god.field_70128_L);
    }

    @Test
    void bigMovesAreRefusedAndShortOnesDone()
    {
        Entity god = host.spawn("ixtevo_pig_god_spawn_egg", 5, 64, 5);
        Entity infinity = host.spawn("ixtevo_pig_infinity_spawn_egg", 3, 64, 3);
        // The god pig at x 5 may move 50 blocks to 55 but not 51 to 56, nor 64 down to y 0; the
        // infinity pig at x 3 may move 20 to 23 but not 21 to 24.
        host.run("tp " + god.func_145782_y() + " 56 64 5");
        host.run("tp " + god.func_145782_y() + " 5 0 5");
        host.run("tp " + infinity.func_145782_y() + " 24 64 3");
        assertEquals(5.0, god.func_226277_ct_());
        assertEquals(64.0, god.func_226278_cu_());
        assertEquals(3.0, infinity.func_226277_ct_());

        host.run("tp " + god.func_145782_y() + " 55 64 5");
        host.run("tp " + infinity.func_145782_y() + " 23 64 3");
        assertEquals(55.0, god.func_226277_ct_());
        assertEquals(23.0, infinity.func_226277_ct_());
    }

    @Test
    void infinityPigStaysByThePlayerAndComesBackToBothWorlds() throws Exception
    {
        // Although it is spawned at x 100, the infinity pig stands at x 0, the player's x, right
        // after spawning, and it is a child.
        Entity pig = host.spawn("ixtevo_pig_infinity_spawn_egg", 100, 64, 100);
        int id = pig.func_145782_y();
        // Kept so the test can later check that this same client object comes back.
        Entity copy = host.clientWorld.func_73045_a(id);
        assertEquals(0.0, pig.func_226277_ct_());
        assertTrue(((LivingEntity) pig).func_70631_g_());
        assertTrue(output("attack " + id).contains("chat: [かきくピッグ(∞)] 痛っ!"));
        host.run("kill " + id);
        host.run("lightning " + id);
        host.run("nether " + id);
        assertEquals(10.0F, ((LivingEntity) pig).getHealth());

        // Swaps in another renderer to check that the infinity pig's own renderer is put back.
        renderers.put(pig.func_200600_R(), new IxtevoPigRenderer(Minecraft.func_71410_x().func_175598_ae()));
        // Removal takes the pig out of both worlds, and nineteen ticks bring back the same server
        // and client objects.
        host.run("remove " + id);
        assertNull(host.overworld.func_73045_a(id));
        assertNull(host.clientWorld.func_73045_a(id));
        host.run("tick 19");
        assertSame(pig, host.overworld.func_73045_a(id));
        assertSame(copy, host.clientWorld.func_73045_a(id));
        assertInstanceOf(IxtevoPig3Renderer.class, renderers.get(pig.func_200600_R()));
    }

    /**
     * Counts zombified piglins in the overworld only.
     */
    private List<LivingEntity> piglins()
    {
        List<LivingEntity> piglins = new ArrayList<>();
        for (Entity entity : host.overworld.getAllEntities())
        {
            if (entity instanceof ZombifiedPiglinEntity)
            {
                piglins.add((LivingEntity) entity);
            }
        }
        return piglins;
    }

    private String output(String command) throws Exception
    {
        // System.out is swapped for a buffer and restored in finally even if run throws; the bytes
        // are read back as UTF-8 to keep the Japanese text.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try
        {
            host.run(command);
        }
        finally
        {
            System.setOut(out);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
