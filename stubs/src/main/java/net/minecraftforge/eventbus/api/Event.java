// Stand-in for Forge 47: an event, dispatched by the event bus package of Maven Central.
package net.minecraftforge.eventbus.api;

public abstract class Event extends net.neoforged.bus.api.Event {
}
