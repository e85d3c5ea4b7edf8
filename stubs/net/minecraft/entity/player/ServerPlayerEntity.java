// Stand-in for Minecraft 1.16.5 (not the game): the player on the server.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * サーバー側のプレイヤー(チャットは標準出力に書く)
 */
public class ServerPlayerEntity extends PlayerEntity
{
    public ServerPlayerEntity(ServerWorld world)
    {
        super(world);
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender)
    {
        System.out.println("chat: " + message.getString());
    }
}
