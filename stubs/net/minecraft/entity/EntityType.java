// Stand-in for Minecraft 1.16.5 (not the game): the entity type.
package net.minecraft.entity;

import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity>
{
    public static final EntityType<ZombifiedPiglinEntity> field_233592_ba_ = Builder.<ZombifiedPiglinEntity>func_220322_a(
            ZombifiedPiglinEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("zombified_piglin");

    /**
     * プレイヤー(型からは作れない)
     */
    public static final EntityType<PlayerEntity> PLAYER = Builder.<PlayerEntity>func_220322_a(
            (type, world) -> null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");

    private final Builder<T> builder;
    private final String id;

    private EntityType(Builder<T> builder, String id)
    {
        this.builder = builder;
        this.id = id;
    }

    public T func_200721_a(World world)
    {
        return builder.factory.create(this, world);
    }

    public float getWidth()
    {
        return builder.width;
    }

    @Override
    public String toString()
    {
        return id;
    }

    public interface IFactory<T extends Entity>
    {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity>
    {
        private final IFactory<T> factory;
        private float width = 0.6F;

        private Builder(IFactory<T> factory)
        {
            this.factory = factory;
        }

        // 分類・高さ・火耐性・追跡範囲はこのスタンドインで読まれないので持たない
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification)
        {
            return new Builder<>(factory);
        }

        public Builder<T> func_220321_a(float width, float height)
        {
            this.width = width;
            return this;
        }

        public Builder<T> func_220320_c()
        {
            return this;
        }

        public Builder<T> func_233606_a_(int trackingRange)
        {
            return this;
        }

        public EntityType<T> func_206830_a(String id)
        {
            return new EntityType<>(this, id);
        }
    }
}
