// Stand-in for Forge 36 (not Forge): an event.
package net.minecraftforge.eventbus.api;

public class Event
{
}
