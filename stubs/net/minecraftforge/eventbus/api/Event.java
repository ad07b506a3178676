// Stand-in for Forge 1.19.2: base event (none is cancelable here).
package net.minecraftforge.eventbus.api;
public class Event {}
