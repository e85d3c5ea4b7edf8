/*
 * Forwards world and client tick events from the Forge event bus to one IxtevoPig3Entity. When
 * that entity's world unloads, it removes both the entity and itself from the bus. The constructor
 * registers the instance at once, so the entity it is given must not be null before any tick
 * arrives.
 */
package ixtevo.kakikupig16;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = IxtevoPig16.MOD_ID)
public class IxtevoPig3Tick {
	IxtevoPig3Entity mIxtevoPig3Entity =null;

	public IxtevoPig3Tick( IxtevoPig3Entity pIxtevoPig3Entity ){
		mIxtevoPig3Entity = pIxtevoPig3Entity;
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@SubscribeEvent
	public void onWorldTick( TickEvent.WorldTickEvent event ){
    	mIxtevoPig3Entity.onWorldTick(event);
	}
	
	@SubscribeEvent
	public void onClientTick( TickEvent.ClientTickEvent event ){
		mIxtevoPig3Entity.onClientTick(event);
	}

	/** ピッグのワールドが閉じられたら、両方をイベントバスから外す
	 */
	@SubscribeEvent
	public void onWorldUnload( WorldEvent.Unload event ){
		// This is a reference comparison, so only the unload of the exact world object the entity
		// holds triggers removal.
		if (event.getWorld() == mIxtevoPig3Entity.field_70170_p) {
			MinecraftForge.EVENT_BUS.unregister(mIxtevoPig3Entity);
			MinecraftForge.EVENT_BUS.unregister(this);
		}
	}
}
