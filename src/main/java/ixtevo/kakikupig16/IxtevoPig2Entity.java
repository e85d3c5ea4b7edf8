/*
 * A ghast-based entity built to stay in the world unharmed. Its damage handler applies nothing and
 * only answers player attackers in chat, its removal overrides do nothing, its despawn checks
 * return false, and invisibility and silence are forced off. It keeps the last accepted position
 * in oldX/oldY/oldZ and rejects any move that jumps more than 50 blocks on one axis or reaches y 0
 * or below, snapping back on the next tick if such a jump got through. Each instance registers
 * itself on the game event bus when constructed and unregisters when removed from the world. Its
 * world-tick listener revives it when its death flag is set.
 */
package ixtevo.kakikupig16;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * かきくピッグ(神)
 */
@Mod.EventBusSubscriber(modid = IxtevoPig16.MOD_ID)
public class IxtevoPig2Entity extends GhastEntity
{
    /**
     * 直前の座標
     */
    private double oldX = 0;
    /**
     * Together with oldX, the all-zero position marks "nothing accepted yet" and turns the jump
     * check off.
     */
    private double oldY = 0;
    private double oldZ = 0;

    /**
     * コンストラクタ
     *
     * @param entityType EntityType
     * @param world      World
     */
    public IxtevoPig2Entity(EntityType<? extends IxtevoPig2Entity> entityType, World world)
    {
        super(entityType, world);
        // Reset after super so the jump check stays off until the first placement, even if super
        // called the overridden setters.
        this.oldX = 0;
        this.oldY = 0;
        this.oldZ = 0;

        // Registers the instance so onWorldTick gets events; it stays registered until
        // onRemovedFromWorld runs.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Reuses the ghast attribute set unchanged; IxtevoEntityTypes builds it into the registered
     * map.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes()
    {
        return GhastEntity.func_234290_eH_();
    }

    /**
     * アイドル時の鳴き声
     */
    @Override
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187697_dL;
    }

    /**
     * ダメージを食らった際の鳴き声
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187703_dN;
    }

    /**
     * 死んだときの鳴き声
     */
    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187700_dM;
    }

    /**
     * ワールド追加時の処理
     */
    @Override
    public void onAddedToWorld()
    {
        super.onAddedToWorld();

        // 名前付け(かきくピッグ(神))
        super.func_200203_b(ITextComponent.func_244388_a("かきくピッグ(神)"));
        super.func_174805_g(true);
    }

    /**
     * ワールドから外されたら、イベントバスからも外す
     */
    @Override
    public void onRemovedFromWorld()
    {
        super.onRemovedFromWorld();
        // Without this, the event bus would keep a reference to the removed entity and keep
        // sending it world ticks.
        MinecraftForge.EVENT_BUS.unregister(this);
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
        // Only a ServerPlayerEntity as source entity gets the chat reply; any other source, or
        // none, gets no reply.
        if (sourceEntity instanceof ServerPlayerEntity)
        {
            sourceEntity.func_145747_a(ITextComponent.func_244388_a("[かきくピッグ(神)] 痛っ!"), Util.field_240973_b_);
        }
        // Returning false without calling super means no damage is applied, whatever the amount.
        return false;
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
    protected boolean func_225511_J_()
    {
        // 禁止
        return false;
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
        // A rejected jump returns before super, so both the position and the stored reference stay
        // unchanged.
        if (isBigMove(x, y, z))
        {
            // 0チェック後、大きく(50を超えて)動いたら対応しない
            return;
        }
        super.func_226288_n_(x, y, z);
        // Read back after super so the reference holds what super actually set.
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
        // Same guard as the three-argument setter; when the jump is rejected the rotation is
        // dropped too.
        if (isBigMove(x, y, z))
        {
            // 0チェック後、大きく(50を超えて)動いたら対応しない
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
        // All-zero reference means nothing has been accepted yet, so any target passes; a first
        // placement at (100, 70, -30) is accepted and becomes the reference.
        if ((oldX == 0) && (oldY == 0) && (oldZ == 0))
        {
            return false;
        }

        final double dist = 50.0;
        // Each axis is tested on its own: from (100, 70, 100), a move to (140, 110, 140) passes at
        // 40 per axis, but (151, 70, 100) fails on x alone; any y at or below 0 fails whatever the
        // distance.
        if (Math.abs(x - oldX) > dist || Math.abs(y - oldY) > dist || y <= 0.0 || Math.abs(z - oldZ) > dist)
        {
            return true;
        }
        return false;
    }

    /**
     * 毎Tick処理
     */
    @Override
    public void func_70071_h_()
    {
        // Super runs first so that movement made during this tick is checked afterwards.
        super.func_70071_h_();
        // 大きく座標が動いてしまったら補正する
        if (isBigMove(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()))
        {
            // Calls the superclass setter directly so the restoring move skips the override's
            // check.
            super.func_226288_n_(oldX, oldY, oldZ);
        }
        else
        {
            // An accepted position becomes the new reference, so the 50-block window follows the
            // entity tick by tick.
            oldX = this.func_226277_ct_();
            oldY = this.func_226278_cu_();
            oldZ = this.func_226281_cx_();
        }

        // Reasserted every tick on top of the overrides below, which already turn any requested
        // value into false.
        this.func_82142_c(false);
        // 無敵フラグ
        this.func_184224_h(true);
        this.func_174810_b(false);

        // Called every tick, as in the infinity pig's onAddedToWorld, to keep the entity from
        // despawning.
        func_110163_bv();
    }

    /**
     * 自分のワールドの毎Tick処理<br>
     * 10回に1回だけ処理して、死亡していれば復活させる.
     *
     * @param event イベント
     */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event)
    {
        // Because the world test short-circuits, the counter advances only on events from this
        // entity's own world, and both START and END phases count.
        if (event.world != this.field_70170_p || (mTickCounter++ % 10) != 0)
        {
            return;
        }
        if (this.field_70128_L)
        {
            // Order matters: revive, clear the death flag, then recheck the position so a revived
            // entity that was moved far is snapped back.
            this.revive();
            // 死亡フラグを強制的に戻す
            this.field_70128_L = false;

            // 大きく座標が動いてしまったら補正する
            if (isBigMove(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()))
            {
                super.func_226288_n_(oldX, oldY, oldZ);
            }
        }
    }

    /**
     * Per-instance counter starting at 0, so the first matching event already runs the check.
     */
    private int mTickCounter = 0;

    /**
     * 別ディメンジョンへの移動を処理する<br>
     * (移動先が現在のワールドでなければ移動しない)
     */
    @Override
    public Entity changeDimension(ServerWorld currentWorld, ITeleporter teleporter)
    {
        // Only a move whose target is the current world goes to super; for any other target null
        // is returned without calling super.
        if (this.field_70170_p != currentWorld)
        {
            // 現在のワールドではないので移動しない.
            return null;
        }
        return super.changeDimension(currentWorld, teleporter);
    }

    /**
     * 透明化は禁止
     */
    @Override
    public void func_82142_c(boolean invisible)
    {
        // Whatever value is requested, false is passed on.
        super.func_82142_c(false);
    }

    /**
     * 無音化は禁止
     */
    @Override
    public void func_174810_b(boolean silent)
    {
        // Same as the visibility override: silence is always passed on as false.
        super.func_174810_b(false);
    }
}
