// Stand-in for Minecraft 1.16.5 (not the game): the entity.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity
{
    private static int nextId = 0;

    public World field_70170_p;
    public boolean field_70128_L;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_98038_p;

    private final EntityType<?> type;
    /**
     * Ids start at 0 here; the game's ids start at 1.
     */
    private int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private Vector3d packetPosition = new Vector3d(0, 0, 0);
    private ITextComponent customName;
    private boolean customNameVisible;
    private boolean invisible;
    private boolean silent;
    private boolean invulnerable;

    public Entity(EntityType<?> type, World world)
    {
        this.type = type;
        this.field_70170_p = world;
    }

    public double func_226277_ct_()
    {
        return x;
    }

    public double func_226278_cu_()
    {
        return y;
    }

    public double func_226281_cx_()
    {
        return z;
    }

    public void func_226288_n_(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_226288_n_(x, y, z);
    }

    public void func_82149_j(Entity entity)
    {
        func_70012_b(entity.x, entity.y, entity.z, entity.field_70177_z, entity.field_70125_A);
    }

    /**
     * Does nothing here; the game's version runs the entity's base update.
     */
    public void func_70071_h_()
    {
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    public void func_70106_y()
    {
        remove(false);
    }

    public void remove(boolean keepData)
    {
        this.field_70128_L = true;
    }

    public void revive()
    {
        this.field_70128_L = false;
    }

    public void func_174812_G()
    {
        func_70106_y();
    }

    /**
     * Only deals damage here; the game's version also sets the entity on fire.
     */
    public void func_241841_a(ServerWorld world, LightningBoltEntity lightning)
    {
        func_70097_a(DamageSource.LIGHTNING_BOLT, 5.0F);
    }

    /**
     * 移動先のワールドへ移して返す(removedなら移さない)
     */
    public Entity changeDimension(ServerWorld destination, ITeleporter teleporter)
    {
        if (field_70128_L)
        {
            return null;
        }
        ((ServerWorld) field_70170_p).removeEntity(this, true);
        revive();
        // Moves this same object and ignores the teleporter; the game's version creates a new
        // entity in the destination, copies the data over and removes this one.
        destination.func_217376_c(this);
        return this;
    }

    public void onAddedToWorld()
    {
    }

    public void onRemovedFromWorld()
    {
    }

    public void func_184221_a(UUID uuid)
    {
        this.uuid = uuid;
    }

    public UUID getUniqueID()
    {
        return uuid;
    }

    /**
     * サーバーから最後に受け取った座標を設定する(スポーンパケット)
     */
    public void setPacketCoordinates(double x, double y, double z)
    {
        this.packetPosition = new Vector3d(x, y, z);
    }

    public Vector3d func_242274_V()
    {
        return packetPosition;
    }

    public int func_145782_y()
    {
        return id;
    }

    public void setEntityId(int id)
    {
        this.id = id;
    }

    public EntityType<?> func_200600_R()
    {
        return type;
    }

    public World func_130014_f_()
    {
        return field_70170_p;
    }

    public void func_145747_a(ITextComponent message, UUID sender)
    {
    }

    /**
     * 音を鳴らす(ここでは標準出力に書く)
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
        if (!silent)
        {
            System.out.println("sound: " + sound + " from " + id);
        }
    }

    public void func_200203_b(ITextComponent name)
    {
        this.customName = name;
    }

    public ITextComponent getCustomName()
    {
        return customName;
    }

    public void func_174805_g(boolean visible)
    {
        this.customNameVisible = visible;
    }

    public boolean isCustomNameVisible()
    {
        return customNameVisible;
    }

    public void func_82142_c(boolean invisible)
    {
        this.invisible = invisible;
    }

    public boolean isInvisible()
    {
        return invisible;
    }

    public void func_174810_b(boolean silent)
    {
        this.silent = silent;
    }

    public boolean isSilent()
    {
        return silent;
    }

    public void func_184224_h(boolean invulnerable)
    {
        this.invulnerable = invulnerable;
    }

    public boolean isInvulnerable()
    {
        return invulnerable;
    }

    /**
     * 描画距離内ならtrue(幅の64倍まで)
     */
    public boolean func_70112_a(double distanceSq)
    {
        // The game uses the bounding box's average edge length and a render-distance weight rather
        // than the type's width.
        double range = type.getWidth() * 64.0;
        return distanceSq < range * range;
    }
}
