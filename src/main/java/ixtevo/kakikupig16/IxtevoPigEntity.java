/*
 * Pig that names itself when it joins a world, cannot be hurt, and answers each attack by spawning
 * a zombified piglin at its position while staying alive itself. Attack handling never calls super
 * and always returns false after the sound and message. The spawn runs only when there is an
 * attacker, the difficulty is not peaceful and Forge's conversion check allows it. Lightning
 * strikes do nothing.
 */
package ixtevo.kakikupig16;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

//エンティティ自身を確定
public class IxtevoPigEntity extends PigEntity {
	
	/** コンストラクタ
	 * 
	 * @param type
	 * @param worldIn
	 */
	public IxtevoPigEntity(EntityType<? extends IxtevoPigEntity> type, World worldIn) {
		//PIG用子クラスとして初期化
		super(type, worldIn);
	}
	
	/** 属性データの初期化*/
	public static AttributeModifierMap.MutableAttribute createAttributes() {
		// Returns PigEntity's own attribute builder unchanged.
		return PigEntity.func_234215_eI_();
	}
	
    /** ワールドに追加されると呼ばれる*/
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // This runs on each addition to a world, so the name and flags are set again every time.
        this.func_200203_b(ITextComponent.func_244388_a("かきくピッグ"));
        this.func_174805_g(true);
        this.func_110163_bv();
    }
    
    /** 攻撃されると毎回ゾンビピグリンを生み出す。ダメージは受けない。
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        //ダメージ音を鳴らす
        this.func_184581_c(source);
        // func_76346_g may return null, so the spawn below checks for it; instanceof already
        // rejects null here.
        Entity entity = source.func_76346_g();
        if (entity instanceof ServerPlayerEntity) {
        		entity.func_145747_a(ITextComponent.func_244388_a("[かきくピッグ] 痛っ!"), Util.field_240973_b_);
        }
        //　攻撃者がいて、難易度が「ピースフル」でなければ
        World world = this.func_130014_f_();
        if (entity != null && world.func_175659_aa() != Difficulty.PEACEFUL) {
           //変換イベントが許可されるか？
           if (ForgeEventFactory.canLivingConvert(this, EntityType.field_233592_ba_, (timer) -> {})) {
        	  //ピッグ変換
              ZombifiedPiglinEntity zombifiedpiglinentity = EntityType.field_233592_ba_.func_200721_a(world);
              //変換先のエンティティのメインハンドに金の剣を持たせる
              zombifiedpiglinentity.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151010_B));
              //変換後のエンティティを移動
              zombifiedpiglinentity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
              //変換元のAI無効の状態を引き継ぐ
              zombifiedpiglinentity.func_94061_f(this.func_175446_cd());
              // The piglin copies the pig's child state.
              zombifiedpiglinentity.func_82227_f(this.func_70631_g_());
              zombifiedpiglinentity.func_110163_bv();
              // The post-conversion event fires before the piglin enters the world. The pig is
              // never removed, so every hit adds another piglin.
              ForgeEventFactory.onLivingConvert(this, zombifiedpiglinentity);
              //変換後エンティティをワールドに配置
              world.func_217376_c(zombifiedpiglinentity);
           }
        }
        // Because super is never called, the pig's health is untouched; false reports that the
        // attack was not applied.
        return false;
    }
    
	/** 雷に当たっても何も起こさない
	 */
    public void func_241841_a(ServerWorld pWorld, LightningBoltEntity pLightning) {
    }
}
