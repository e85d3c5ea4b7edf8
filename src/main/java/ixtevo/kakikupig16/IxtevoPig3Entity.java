/*
 * A pig that refuses removal, damage, the kill command, lightning and dimension changes, and puts
 * itself back into its world. The constructor takes the local client player's position when a
 * player exists, builds a spare renderer, and registers on the game event bus. World ticks (server
 * side, END phase) and client ticks (END phase, same world as the player) both call myTick. On
 * every 19th call, myTick re-adds the entity when its world no longer finds it by id or it is
 * flagged dead: on the server through its chunk and a reflected world method, on the client by
 * writing into the world's entity map, where it also restores this type's renderer if another one
 * replaced it. Position is guarded as in the god pig, but with a 20-block window and only once
 * isReady holds.
 */
package ixtevo.kakikupig16;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/**
 * かきくピッグ(∞)<br>
 */
@Mod.EventBusSubscriber(modid = IxtevoPig16.MOD_ID)
public class IxtevoPig3Entity extends PigEntity
{
    /**
     * 直前の座標
     */
    private double oldX = 0;
    /**
     * With oldX, the last accepted position; once isReady holds, jumps of more than 20 blocks from
     * it are rejected.
     */
    private double oldY = 0;
    private double oldZ = 0;

    /**
     * コンストラクタ
     *
     * @param entityType EntityType
     * @param world      World
     */
    public IxtevoPig3Entity(EntityType<? extends IxtevoPig3Entity> entityType, World world)
    {
        super(entityType, world);
        // Reset after super so the reference starts at the origin unless a local client player
        // exists below.
        this.oldX = 0;
        this.oldY = 0;
        this.oldZ = 0;

        // When a local client player exists, its coordinates become the stored reference before
        // func_82149_j is called with that player.
        if (Minecraft.func_71410_x().field_71439_g != null)
        {
            final PlayerEntity playerEntity = Minecraft.func_71410_x().field_71439_g;
            this.oldX = playerEntity.func_226277_ct_();
            this.oldY = playerEntity.func_226278_cu_();
            this.oldZ = playerEntity.func_226281_cx_();

            this.func_82149_j(playerEntity);
        }
        // Kept so myTick can put it back into the render manager's table.
        this.mRenderer = new IxtevoPig3Renderer(Minecraft.func_71410_x().func_175598_ae());

        this.func_82227_f(true);
        new IxtevoPig3Tick(this);

        // Registered so onWorldTick and onClientTick receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * 復活処理ができる状態ならtrue
     */
    private boolean isReady()
    {
        // An entity at exactly (0, 0, 0) counts as not placed, so neither the jump check nor
        // revival runs.
        if ((this.func_226277_ct_() == 0) && (this.func_226278_cu_() == 0) && (this.func_226281_cx_() == 0))
        {
            return false;
        }
        // Also not ready without a local client player, or when that player's world is null.
        if (Minecraft.func_71410_x().field_71439_g == null)
        {
            return false;
        }
        if (Minecraft.func_71410_x().field_71439_g.field_70170_p == null)
        {
            return false;
        }
        return true;
    }

    /**
     * ワールド追加時の処理
     */
    @Override
    public void onAddedToWorld()
    {
        super.onAddedToWorld();

        this.func_82227_f(true);
        // デスポーンさせない
        func_110163_bv();
    }

    /**
     * UUID設定時の処理<br>
     * クライアント側なら現在の座標を直前の座標として設定し直す
     */
    @Override
    public void func_184221_a(UUID uuid)
    {
        super.func_184221_a(uuid);
        // Client side only: the vector from func_242274_V becomes the reference and is applied
        // through super, skipping the jump check.
        if (this.field_70170_p.func_201670_d())
        {
            this.oldX = this.func_242274_V().func_82615_a();
            this.oldY = this.func_242274_V().func_82617_b();
            this.oldZ = this.func_242274_V().func_82616_c();
            super.func_226288_n_(oldX, oldY, oldZ);
        }
    }

    /**
     * ダメージを食らった際の処理<br>
     * ダメージを食らわず、攻撃者がプレイヤーならメッセージだけ送る
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        func_184581_c(source);

        // プレイヤーからの攻撃ならメッセージ
        Entity sourceEntity = source.func_76346_g();
        // As in the god pig, only a ServerPlayerEntity source gets the chat reply.
        if (sourceEntity instanceof ServerPlayerEntity)
        {
            sourceEntity.func_145747_a(ITextComponent.func_244388_a("[かきくピッグ(∞)] 痛っ!"), Util.field_240973_b_);
        }
        // False without calling super, so the damage is never applied.
        return false;
    }

    /**
     * 毎Tick処理
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Until isReady holds, only the superclass update runs; flags, persistence and the
        // position guard are skipped.
        if (!isReady())
        {
            return;
        }
        this.func_82227_f(true);
        func_110163_bv();

        this.func_82142_c(false);
        this.func_174810_b(false);

        // 大きく座標が動いてしまったら補正する
        if (isBigMove(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()))
        {
            // Calls the superclass setter directly so the restoring move is not itself filtered.
            super.func_226288_n_(oldX, oldY, oldZ);
        }
        else
        {
            // Each accepted tick moves the 20-block window along with the entity.
            oldX = this.func_226277_ct_();
            oldY = this.func_226278_cu_();
            oldZ = this.func_226281_cx_();
        }
    }

    /**
     * 透明化は禁止
     */
    @Override
    public void func_82142_c(boolean invisible)
    {
        super.func_82142_c(false);
    }

    /**
     * 無音化は禁止
     */
    @Override
    public void func_174810_b(boolean silent)
    {
        super.func_174810_b(false);
    }

    /**
     * killコマンドを無効にする
     */
    @Override
    public void func_174812_G()
    {
        // なにもしない
    }

    /**
     * 引数無しRemove禁止
     */
    @Override
    public void func_70106_y()
    {
        // なにもしない
    }

    /**
     * Remove禁止
     */
    @Override
    public void remove(boolean keepData)
    {
        // なにもしない
    }

    /**
     * DeSpown禁止
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        // 禁止
        return false;
    }

    /**
     * 設置座標変更
     */
    @Override
    public void func_226288_n_(double x, double y, double z)
    {
        // A rejected target leaves both the position and the reference unchanged.
        if (isBigMove(x, y, z))
        {
            // 準備チェック後、大きく(20を超えて)動いたら対応しない
            return;
        }
        super.func_226288_n_(x, y, z);
        oldX = this.func_226277_ct_();
        oldY = this.func_226278_cu_();
        oldZ = this.func_226281_cx_();
    }

    /**
     * 設置座標/回転変更
     */
    @Override
    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        if (isBigMove(x, y, z))
        {
            // 準備チェック後、大きく(20を超えて)動いたら対応しない
            return;
        }
        super.func_70012_b(x, y, z, yaw, pitch);
        oldX = this.func_226277_ct_();
        oldY = this.func_226278_cu_();
        oldZ = this.func_226281_cx_();
    }

    /**
     * 大きく設置座標を変更しようとしているならtrue
     *
     * @param x 対象X
     * @param y 対象Y
     * @param z 対象Z
     * @return 大きく3座標(x,y,z)を変更しようとしているのならtrue
     */
    private boolean isBigMove(double x, double y, double z)
    {
        // Unlike the god pig, readiness depends on the entity's own position and on the client
        // player, not on an all-zero reference.
        if (!isReady())
        {
            return false;
        }
        final double dist = 20.0;
        // Example from reference (10, 64, 10): target (31, 64, 10) is rejected (21 > 20), while
        // (30, 84, 30) passes at exactly 20 per axis; y at or below 0 always fails.
        if (Math.abs(x - oldX) > dist || Math.abs(y - oldY) > dist || y <= 0.0 || Math.abs(z - oldZ) > dist)
        {
            return true;
        }
        return false;
    }

    /**
     * 落雷時の処理を禁止する
     */
    @Override
    public void func_241841_a(ServerWorld serverWorld, LightningBoltEntity lightningBolt)
    {
        // なにもしない
    }

    /**
     * 別ディメンジョンへの移動を禁止する
     */
    @Override
    public Entity changeDimension(ServerWorld currentWorld, ITeleporter teleporter)
    {
        // Null for every target, without calling super.
        return null;
    }

    /**
     * ワールドの毎Tick処理<br>
     * (サーバー側で、自分のワールドのEND時のみ処理する)
     *
     * @param event イベント
     */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event)
    {
        // Skips client worlds, other worlds and the START phase, so each server tick of this world
        // calls myTick once.
        if (this.field_70170_p.func_201670_d() || event.world != this.field_70170_p || event.phase == TickEvent.Phase.START)
        {
            return;
        }
        myTick();
    }

    /**
     * クライアント側の毎Tick処理<br>
     * (プレイヤーと同じワールドにいる場合のみ処理する)
     *
     * @param event イベント
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        // Only the END phase goes on, so myTick runs at most once per client tick.
        if (event.phase == TickEvent.Phase.START)
        {
            return;
        }

        // ワールドの取得がエラーになることに対応する
        if (Minecraft.func_71410_x().field_71439_g == null)
        {
            // The null test must come before the world comparison, which reads the player's world.
            return;
        }
        // プレイヤーのいるワールドと異なるなら処理しない
        if (!Minecraft.func_71410_x().field_71439_g.field_70170_p.equals(this.field_70170_p))
        {
            return;
        }

        myTick();
    }

    /**
     * Shared by both tick listeners, so the 19-call spacing counts calls from either path
     * together.
     */
    private int mTickCounter = 0;

    /**
     * IxtevoPig3固有の毎Tick処理<br>
     * 19回に1回だけ処理して、ワールドから消えているか死亡していれば復活させる
     */
    private void myTick()
    {
        // Starting at 0, counter values 0, 19, 38 and so on do the work, i.e. the 1st, 20th and
        // 39th calls.
        if ((mTickCounter++ % 19) != 0)
        {
            return;
        }
        if (!isReady())
        {
            return;
        }
        // ワールドに自分がいない、または死亡しているなら復活させる
        final boolean bReborning = this.field_70170_p.func_73045_a(this.func_145782_y()) == null;
        if (bReborning || this.field_70128_L)
        {
            this.revive();

            // 大きく座標が動いてしまったら補正する
            if (isBigMove(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()))
            {
                super.func_226288_n_(oldX, oldY, oldZ);
            }

            if (!this.field_70170_p.func_201670_d())
            {
                // サーバー側
                ServerWorld sWorld = (ServerWorld) this.field_70170_p;
                // Tries the plain add first and rechecks; only if the world still can't find it,
                // or it is flagged dead, does the forced path run.
                sWorld.func_217376_c(this);
                final boolean bReborning2 = sWorld.func_73045_a(this.func_145782_y()) == null;
                if (bReborning2 || this.field_70128_L)
                {
                    // Removes any stale entry (keepData true) before re-adding, then revives and
                    // clears the death flag.
                    sWorld.removeEntity(this, true);
                    this.revive();
                    this.field_70128_L = false;

                    // 大きく座標が動いてしまったら補正する
                    if (isBigMove(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()))
                    {
                        super.func_226288_n_(oldX, oldY, oldZ);
                    }
                    // Chunk coordinates are the block coordinates divided by 16 and floored, so x
                    // = -1.5 gives -1 and x = 31.9 gives 1.
                    IChunk ichunk = sWorld.func_217353_a(MathHelper.func_76128_c(this.func_226277_ct_() / 16.0D), MathHelper.func_76128_c(this.func_226281_cx_() / 16.0D), ChunkStatus.field_222617_m, field_98038_p);
                    // Only a full Chunk gets the entity attached and the reflected world add.
                    if (ichunk instanceof Chunk)
                    {
                        ichunk.func_76612_a(this);
                        try
                        {
                            // The method is looked up by name on the runtime class on each call;
                            // any failure, including a missing method, is swallowed and the
                            // revival ends there.
                            Method serverWorld_add_method = ObfuscationReflectionHelper.findMethod(sWorld.getClass(),
                                    "func_217465_m", Entity.class);
                            serverWorld_add_method.invoke(sWorld, this);
                        }
                        catch (Exception e)
                        {
                            // 失敗しても無視する
                        }
                    }
                }
            }
            else
            {
                // クライアント側
                ClientWorld cWorld = (ClientWorld) this.field_70170_p;
                // Adds under its own id, then rechecks before the forced path.
                cWorld.func_217411_a(this.func_145782_y(), this);
                final boolean bReborning2 = cWorld.func_73045_a(this.func_145782_y()) == null;
                if (bReborning2 || this.field_70128_L)
                {
                    // Drops any entry under this id before writing the entity back.
                    cWorld.func_217413_d(this.func_145782_y());
                    this.revive();
                    this.field_70128_L = false;

                    // 大きく座標が動いてしまったら補正する
                    if (isBigMove(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()))
                    {
                        super.func_226288_n_(oldX, oldY, oldZ);
                    }

                    try
                    {
                        // クライアントワールドのEntity一覧へ直接登録する
                        final Field clientworld_entitiesById = ObfuscationReflectionHelper.findField(ClientWorld.class,
                                "field_217429_b");
                        // Unchecked cast of the map read from the client world; this entity is
                        // then put into it under its own id.
                        Int2ObjectMap<Entity> objMap = (Int2ObjectMap<Entity>) clientworld_entitiesById.get(cWorld);
                        objMap.put(this.func_145782_y(), this);
                    }
                    catch (Exception e)
                    {
                        // 失敗しても無視する
                    }
                    // Same chunk arithmetic as the server path, using the client chunk provider,
                    // and the entity is attached to the result.
                    cWorld.func_72863_F().func_212849_a_(MathHelper.func_76128_c(this.func_226277_ct_() / 16.0D), MathHelper.func_76128_c(this.func_226281_cx_() / 16.0D), ChunkStatus.field_222617_m, true).func_76612_a(this);
                    // Along with the call at the end of the revival, this makes onAddedToWorld run
                    // twice on this path.
                    onAddedToWorld();
                }
                // Only when the registered renderer for this type is not an IxtevoPig3Renderer is
                // mRenderer put back; replace does nothing if the type has no entry.
                if (Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(this.func_200600_R()) instanceof IxtevoPig3Renderer) {
                }
                else
                {
                    // レンダラーが差し替えられていたら戻す
                    Minecraft.func_71410_x().func_175598_ae().field_78729_o.replace(this.func_200600_R(), mRenderer);
                }
            }
            // Runs after every revival on both sides, reapplying the flag and persistence from
            // onAddedToWorld.
            onAddedToWorld();
        }
    }

    /**
     * 差し替え用のレンダラー
     */
    private EntityRenderer<IxtevoPig3Entity> mRenderer = null;
}
